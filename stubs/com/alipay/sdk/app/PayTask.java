// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (com.alipay.sdk:alipaysdk-android; billing, so not used):
// no payment happens here. payV2 answers as if the user cancelled (resultStatus 6001) unless a test has
// called answerNext(...) first, which sets the answer of the next payV2 call only. A paid answer given
// without a result text gets the one the SDK reports: alipay_trade_app_pay_response naming the
// out_trade_no and total_amount of the order string's biz_content.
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
            if (answer == null) return answer("6001", "", "用户取消");
            if ("9000".equals(answer.get("resultStatus")) && answer.get("result") == null) {
                answer.put("result", paidResult(orderInfo));
            }
            return answer;
        }
    }

    /**
     * The built result lacks the trade_no, app and seller fields and the sign that the SDK's own
     * success result carries alongside alipay_trade_app_pay_response.
     */
    private static String paidResult(String orderInfo) {
        try {
            org.json.JSONObject biz = new org.json.JSONObject();
            for (String pair : orderInfo.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0 && pair.substring(0, i).equals("biz_content")) {
                    biz = new org.json.JSONObject(java.net.URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            org.json.JSONObject response = new org.json.JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("out_trade_no", biz.optString("out_trade_no"));
            response.put("total_amount", biz.optString("total_amount"));
            org.json.JSONObject result = new org.json.JSONObject();
            result.put("alipay_trade_app_pay_response", response);
            result.put("sign_type", "RSA2");
            return result.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A fixed string here; the real PayTask reports the version of the SDK built into the app.
     */
    public String getVersion() {
        return "15.8.40";
    }
}
