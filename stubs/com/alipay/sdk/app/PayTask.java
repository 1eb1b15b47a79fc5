// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (com.alipay.sdk:alipaysdk-android; billing, so not used):
// no payment happens here. payV2 answers as if the user cancelled (resultStatus 6001) unless a test has
// called answerNext(...) first, which sets the answer of the next payV2 call only.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 call answers with this status ("9000" paid) and result string. */
    public static synchronized void answerNext(String resultStatus, String result) {
        nextAnswer = answer(resultStatus, result, "");
    }

    static Map<String, String> answer(String resultStatus, String result, String memo) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("result", result);
        map.put("memo", memo);
        return map;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> answer = nextAnswer;
            nextAnswer = null;
            return answer != null ? answer : answer("6001", "", "用户取消");
        }
    }

    public String getVersion() {
        return "15.8.40";
    }
}
