/*
 * Wraps network calls for the whole app through static state: init stores the application context,
 * obtains the RetrofitClient and builds the ApiService, and every later call reads those fields.
 * request checks connectivity, runs the given Observable on the IO scheduler, delivers on the main
 * thread, and unwraps BaseResponse: code 200 goes to onSuccess, 200002 clears the stored login and
 * reopens MainActivity, and any other code or thrown error goes through handleError, which turns
 * it into a user-facing message passed to onError. Each subscription is kept in one shared
 * CompositeDisposable so that clearAllRequests can cancel every pending call.
 */
package uni.UNIB54B607.repository;


import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.HttpException;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.MainActivity;
import uni.UNIB54B607.repository.net.ApiService;
import uni.UNIB54B607.repository.net.BaseResponse;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.repository.net.RetrofitClient;
import uni.UNIB54B607.utils.LogUtils;
import uni.UNIB54B607.utils.SharedPrefUtils;

public class NetworkUtils {
    private static final String TAG = "RetrofitLog";
    /**
     * Set by init from context.getApplicationContext(), so the static field does not hold an
     * Activity; it stays null until init runs, which makes isNetworkAvailable return false.
     */
    private static Context appContext;
    private static ApiService apiService;
    /**
     * Created eagerly and shared by every request; clear() in clearAllRequests disposes its
     * members but leaves the container usable for later requests, which dispose() would not.
     */
    private static CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null before init; removeAuthorizationHeader and updateAuthorizationHeader call it directly,
     * so init must run first.
     */
    private static RetrofitClient retrofitClient;

    
    public static Context getAppContext() {
        return appContext;
    }
    
    /**
     * Maps any failure to a single message and ends in networkCallback.onError, except for HTTP
     * code 200002, which logs the user out and returns without calling the callback.
     */
    private static <T> void handleError(Throwable e, NetworkCallback<T> networkCallback) {
        String message;

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();

            LogUtils.e(TAG, "HTTP错误: " + code + " - " + httpException.getMessage());

            // Logout path: the stored user info and token are cleared, the auth header is removed
            // and the in-memory user is dropped before MainActivity is brought forward.
            if (code == 200002) {
                SharedPrefUtils.saveObject("userInfo", null);
                SharedPrefUtils.saveToken(null);
                removeAuthorizationHeader();
                Constants.userInfo = null;
                Intent intent = new Intent(appContext, MainActivity.class);
                // An existing MainActivity is reused and the screens above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // started from the application context, so a new task is required
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
                return;
            }

            switch (code) {
                case 400:
                    message = "请求参数错误";
                    break;
                case 401:
                    message = "未授权，请重新登录";
                    break;
                case 403:
                    message = "禁止访问";
                    break;
                case 404:
                    message = "资源不存在";
                    break;
                case 408:
                    message = "请求超时";
                    break;
                case 500:
                    message = "服务器内部错误";
                    break;
                default:
                    // Codes the first switch does not match fall through to this one; e.g. 503
                    // gives 服务不可用, while 418 reaches the inner default and gives 错误码：418.
                    switch (code) {
                        case 502:
                            message = "网关错误";
                            break;
                        case 503:
                            message = "服务不可用";
                            break;
                        case 504:
                            message = "网关超时";
                            break;
                        default:
                            // 201 is the only code that keeps the exception's own message instead
                            // of the numeric text.
                            if (code != 201) {
                                message = "错误码：" + code;
                            } else {
                                message = httpException.getMessage();
                            }
                            break;
                    }
            }
        } else if (e instanceof IOException) {
            LogUtils.e(TAG, "网络IO错误: " + e.getMessage());
            message = "网络连接失败，请检查网络设置";
        } else {
            LogUtils.e(TAG, "未知错误: " + e.getMessage());
            // With a null message the fallback text is used, so this branch never passes onError a
            // Throwable whose message is null.
            if (e.getMessage() == null) {
                message = "未知错误";
            } else {
                message = e.getMessage();
            }
        }

        // The new Throwable carries only the message; the original exception and its stack trace
        // are not passed on.
        networkCallback.onError(new Throwable(message));
    }
    
    public static void clearAllRequests() {
        CompositeDisposable disposables = compositeDisposable;
        // Clearing is skipped once the container has been disposed; otherwise every pending
        // subscription is disposed, so its callbacks no longer fire.
        if (disposables != null && !disposables.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    
    public static ApiService getApiService() {
        return apiService;
    }
    
    /**
     * Must be called before any other method here; the context may be an Activity, because only
     * its application context is kept.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        retrofitClient = RetrofitClient.getInstance(context);
        apiService = retrofitClient.createService(ApiService.class);
    }

    /**
     * Returns false when there is no active network or when the active one is not yet connected.
     */
    public static boolean isNetworkAvailable() {
        if (appContext == null) {
            LogUtils.e(TAG, "Context is null, cannot check network status");
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void removeAuthorizationHeader() {
        retrofitClient.removeAuthorizationHeader();
    }

    public static void updateAuthorizationHeader() {
        retrofitClient.updateAuthorizationHeader();
    }



    /**
     * Callbacks run on the main thread; when offline, onError is called at once on the caller's
     * thread and nothing is subscribed.
     */
    public static <T> Disposable request(Observable<BaseResponse<T>> observable, final NetworkCallback<T> networkCallback) {
        if (!isNetworkAvailable()) {
            networkCallback.onError(new Throwable("网络连接不可用，请检查网络设置"));
            return Disposable.empty();
        }
        Disposable disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<T>>() {
            @Override
            public void accept(@NonNull BaseResponse<T> baseResponse) throws Throwable {
                LogUtils.d(NetworkUtils.TAG, "请求成功: " + baseResponse.getCode() + " - " + baseResponse.getMessage());
                // Checked only after the call itself succeeds: 200 hands getData() to onSuccess;
                // 200002 performs the same logout as handleError, plus a toast, and again skips
                // the callback; any other code becomes an Exception carrying the server's message.
                if (baseResponse.getCode() == 200) {
                    networkCallback.onSuccess(baseResponse.getData());
                } else if (baseResponse.getCode() == 200002) {
                    Toast.makeText(NetworkUtils.getAppContext(), "请重新登录", Toast.LENGTH_SHORT).show();
                    SharedPrefUtils.saveObject("userInfo", null);
                    SharedPrefUtils.saveToken(null);
                    NetworkUtils.removeAuthorizationHeader();
                    Constants.userInfo = null;
                    Intent intent = new Intent(NetworkUtils.getAppContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // started from the application context, so a new task is required
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    NetworkUtils.getAppContext().startActivity(intent);
                } else {
                    // As a plain Exception, not an HttpException or IOException, this lands in
                    // handleError's last branch, so the server's message reaches onError
                    // unchanged, or 未知错误 when that message is null.
                    NetworkUtils.reportError(new Exception(baseResponse.getMessage()), networkCallback);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable e) throws Throwable {
                // HttpException and IOException raised by the call arrive here and take the same
                // mapping as business errors.
                NetworkUtils.reportError(e, networkCallback);
            }
        }, () -> { }, compositeDisposable);
        // Held in compositeDisposable until it ends, so clearAllRequests can cancel it; results
        // arrive on the main thread.
        return disposable;
    }

    /**
     * Public entry used by both consumers in request; the raw NetworkCallback type lets callers
     * pass a callback without a type argument.
     */
    public static void reportError(Throwable e, NetworkCallback networkCallback) {
        handleError(e, networkCallback);
    }
}
