// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (com.alipay.sdk:alipaysdk-android; sign-in, so not
// used): authV2 answers as if the user cancelled (resultStatus 6001) unless a test has called answerNext(...)
// first, which sets the answer of the next authV2 call only.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    private static Map<String, String> nextAnswer;

    public AuthTask(Activity activity) {
    }

    /** Test hook: the next authV2 call answers with this status and result (e.g. "result_code=200&auth_code=..."). */
    public static synchronized void answerNext(String resultStatus, String result) {
        nextAnswer = PayTask.answer(resultStatus, result, "");
    }

    /**
     * authInfo and the loading flag are ignored here, whereas the real AuthTask sends authInfo to
     * Alipay.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        synchronized (AuthTask.class) {
            Map<String, String> answer = nextAnswer;
            nextAnswer = null;
            return answer != null ? answer : PayTask.answer("6001", "", "用户取消");
        }
    }
}
