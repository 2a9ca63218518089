/*
 * Runs an Alipay app payment off the main thread and reports the outcome through a
 * PayResultListener. payV2 starts a thread that calls the SDK's PayTask.payV2 with the order
 * string, which blocks until the payment ends. The raw result map is then sent to a Handler, which
 * wraps it in PayResult and branches on resultStatus. The Handler is created inside payV2 with no
 * explicit Looper, so payV2 must be called on a thread that has one, normally the UI thread, and
 * the callbacks arrive there.
 */
package uni.UNIB54B607.health.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNIB54B607.utils.LogUtils;

public class AlipayUtil {
    /**
     * Message code that links the worker thread's message to the matching branch in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Activity activity;
    private PayResultListener listener;

    public AlipayUtil(Activity activity, PayResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void payV2(final String orderInfo) {
        // A new Handler is created on each call and bound to the calling thread's Looper.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // obj is the map set by the worker thread. A null map leaves every
                        // PayResult field null, and a null status falls through to onPayFailure.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();

                        LogUtils.d("支付回调信息", "code:" + resultStatus + "   信息  " + resultInfo);
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            if (listener != null) {
                                try {
                                    // On success, result is a JSON string whose
                                    // alipay_trade_app_pay_response object holds the merchant and
                                    // Alipay order numbers. A missing key gives an empty string.
                                    JSONObject jsonObject = new JSONObject(resultInfo).getJSONObject("alipay_trade_app_pay_response");
                                    String outTradeNo = jsonObject.optString("out_trade_no", "");
                                    String tradeNo = jsonObject.optString("trade_no", "");
                                    listener.onPaySuccess(outTradeNo, tradeNo);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            // "8000"代表支付结果还在等待确认
                            if (TextUtils.equals(resultStatus, "8000")) {
                                if (listener != null) {
                                    // Status 8000 is reported apart from failure, so the caller
                                    // can treat the order as pending.
                                    listener.onPayProcessing();
                                }
                            } else {
                                // 其他值判断为支付失败
                                if (listener != null) {
                                    listener.onPayFailure();
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // Passing true asks the SDK to show its loading indicator while the payment runs.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The result goes through the Handler instead of calling the listener here,
                // because this code runs on the worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface PayResultListener {
        void onPaySuccess(String outTradeNo, String tradeNo);

        void onPayFailure();

        void onPayProcessing();
    }

    /**
     * 支付宝支付结果实体类
     */
    public static class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        /**
         * Copies only the three known keys. Other keys are ignored, and absent keys leave their
         * fields null.
         */
        public PayResult(Map<String, String> rawResult) {
            if (rawResult == null) {
                return;
            }
            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("resultStatus={").append(resultStatus).append("};memo={")
                    .append(memo).append("};result={").append(result).append("}");
            return sb.toString();
        }

        /**
         * @return the resultStatus
         */
        public String getResultStatus() {
            return resultStatus;
        }

        /**
         * @return the memo
         */
        public String getMemo() {
            return memo;
        }

        /**
         * @return the result
         */
        public String getResult() {
            return result;
        }
    }
}
