// Stand-in for the Aliyun number-auth SDK (carrier one-click login, com.mobile.auth.gatewayauth; local AAR, not served):
// there is no carrier here, so one-click login is unavailable: the environment check and getLoginToken
// report failure (no SIM / token failed) and the SMS login stays the way in. A test that calls
// setTestToken(token) makes the check pass and getLoginToken answer that token (as if the user tapped
// the login button). Results reach the listener on the main thread, as the SDK's do.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private static String testToken;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    /** Test hook: a token makes one-click login available and answers it; null makes it unavailable again. */
    public static synchronized void setTestToken(String token) {
        testToken = token;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    /**
     * In this stub the type argument is ignored and nothing about the device is checked: the
     * answer rests only on whether a test token is set.
     */
    public void checkEnvAvailable(int type) {
        String token = testToken;
        if (token != null) success(ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端环境检查支持认证", null);
        else failure(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡");
    }

    /**
     * Unlike the SDK, no login page appears and context and timeout are ignored; both results are
     * posted at once, start-page success and then token success, in that order.
     */
    public void getLoginToken(Context context, int timeout) {
        String token = testToken;
        if (token == null) {
            failure(ResultCode.CODE_GET_TOKEN_FAIL, "获取token失败");
            return;
        }
        success(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null);
        success(ResultCode.CODE_SUCCESS, "获取token成功", token);
    }

    /**
     * Does nothing in this stub, whereas the SDK's quitLoginPage closes its login page.
     */
    public void quitLoginPage() {
    }

    private void success(String code, String msg, String token) {
        String json = new TokenRet(code, msg, token, UUID.randomUUID().toString()).toJsonString();
        main.post(() -> {
            if (listener != null) listener.onTokenSuccess(json);
        });
    }

    private void failure(String code, String msg) {
        String json = new TokenRet(code, msg, null, UUID.randomUUID().toString()).toJsonString();
        main.post(() -> {
            if (listener != null) listener.onTokenFailed(json);
        });
    }
}
