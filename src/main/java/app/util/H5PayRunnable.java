/*
 * Runs one H5 payment through a PayTask on whatever thread executes this runnable. It then logs
 * the result status under the tag mspl and hands the H5PayResult to the callback. The same url
 * goes both into the ActInfo and into h5Pay's url argument, and showLoading is passed through
 * unchanged.
 */
package app.util;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

import app.motion.Logger;
import payinfo.ActInfo;
import payresult.H5PayResult;

public final class H5PayRunnable implements Runnable {
    public final H5PayCallback callback;
    public final PayTask payTask;
    public final boolean showLoading;
    public final String url;

    public H5PayRunnable(PayTask payTask, String url, boolean showLoading, H5PayCallback callback) {
        this.payTask = payTask;
        this.url = url;
        this.showLoading = showLoading;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PayTask payTask = this.payTask;
        // h5Pay runs synchronously here, so the log and callback below only happen after it
        // returns a result.
        H5PayResult h5Pay = payTask.h5Pay(new ActInfo(PayTask.a(payTask), this.url, "payInterceptorWithUrl"), this.url, this.showLoading);
        Logger.log("mspl", "inc finished: " + h5Pay.resultStatus);
        this.callback.onPayResult(h5Pay);
    }
}
