// Part of the stand-in for the WeBank cloud face SDK (WbCloudFaceLiveSdk / WbCloudNormal AARs, not served; face liveness needs a camera and WeBank's service):
// the liveness screen. Without a camera and WeBank's service no face is checked: the screen ends at once and
// reports the result a test set with answerNext(result), or else that the user cancelled (code 41000).
package com.webank.facelight.ui;

import android.app.Activity;
import android.os.Bundle;

import com.webank.facelight.api.WbCloudFaceVerifySdk;

import callback.ResultListener;
import errors.FaceError;
import verify.FaceResult;

public class FaceVerifyActivity extends Activity {
    private static FaceResult nextAnswer;

    /** Test hook: the next liveness screen reports this result. */
    public static synchronized void answerNext(FaceResult result) {
        nextAnswer = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceResult result;
        synchronized (FaceVerifyActivity.class) {
            result = nextAnswer;
            nextAnswer = null;
        }
        if (result == null) {
            FaceError cancelled = new FaceError();
            cancelled.setDomain("WBFaceErrorDomainNativeProcess");
            cancelled.setCode("41000");
            cancelled.setDesc("用户取消");
            cancelled.setReason("no camera in this environment");
            result = new FaceResult(false, null, null, null, null, cancelled);
        }
        finish();
        ResultListener listener = WbCloudFaceVerifySdk.getInstance().getResultListener();
        if (listener != null) listener.onFinish(result);
    }
}
