// Stand-in for the Alipay SDK's PayTask (not served by Maven Central), a billing stand-in: every
// payment answers unpaid, resultStatus "6001" (user cancelled). Only a test's own call to
// setNextResult gives the next payV2 call another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests: the answer of the next payV2 call; later calls answer unpaid again. */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /**
     * Answers at once and shows no screen, while the Alipay SDK opens its payment flow.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            Map<String, String> result = nextResult;
            nextResult = null;
            if (result != null) {
                return new HashMap<>(result);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "user cancelled");
        return result;
    }
}
