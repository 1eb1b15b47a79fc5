// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the login request to WeBank's face service. There is no such service here: the request fails as a network
// error, unless a test has called answerNext(result), which answers the next request with that result
// (encrypted with the session key, as the service does).
package com.webank.facelight.net;

import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.net.model.result.LoginResult;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

import crypto.CryptoHelper;
import http.HttpClient;

public class LoginRequest {
    private static LoginResult nextAnswer;

    /** Test hook: the next login request is answered with this result. */
    public static synchronized void answerNext(LoginResult result) {
        nextAnswer = result;
    }

    public static void requestExec(HttpClient client, String url, WeReq.a_2<LoginResponse> callback) {
        LoginResult answer;
        // The answer is taken and cleared when requestExec is called, not when the posted work
        // runs, so a later answerNext applies only to the following request.
        synchronized (LoginRequest.class) {
            answer = nextAnswer;
            nextAnswer = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            WeReq req = new WeReq();
            callback.a();
            if (answer == null) {
                callback.c(req, WeReq.ErrType.NETWORK, -1, "no face service", new IOException("no face service"));
            } else {
                LoginResponse response = new LoginResponse();
                response.enMsg = CryptoHelper.getInstance().encrypt(answer);
                callback.b(req, response);
            }
            callback.d(req);
        });
    }

    public static class LoginResponse {
        public String enMsg;
    }
}
