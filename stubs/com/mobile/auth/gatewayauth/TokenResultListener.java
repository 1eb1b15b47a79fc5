// Stand-in for the Aliyun number-auth SDK (carrier one-click login, com.mobile.auth.gatewayauth; local AAR, not served):
// receives the SDK's results as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
