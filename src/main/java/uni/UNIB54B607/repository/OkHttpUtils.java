/*
 * Wraps a single OkHttpClient behind a lazily created, synchronized singleton. post sends the map
 * as a form body and get adds it as query parameters; both hand the request to enqueue, which runs
 * the call off the main thread. Every outcome, whether a transport failure, a non-2xx status or a
 * success, is posted to the main looper before the listener sees it.
 */
package uni.UNIB54B607.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Plain form POST and query GET for the calls outside the Retrofit API; callbacks run on the main thread. */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    /**
     * One client for all calls, so connections and threads are shared between requests.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Posting through this handler moves listener calls from OkHttp's worker thread to the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface CallbackListener {
        void onSuccess(String response);

        void onError(int code, String msg);

        void onFailure(Exception e);
    }

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public void post(String url, Map<String, String> params, CallbackListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        // The map's iteration order becomes the order of the form fields.
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), listener);
    }

    public void get(String url, Map<String, String> params, CallbackListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, before any
        // request is made.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).build(), listener);
    }

    private void enqueue(Request request, CallbackListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Only I/O failures reach onFailure; HTTP error statuses go to onError instead.
                mainHandler.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here on the worker thread, since string() does network I/O and
                // also closes the body.
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    mainHandler.post(() -> listener.onSuccess(body));
                } else {
                    // For error statuses only the code and reason phrase are passed on; the body
                    // read above is dropped.
                    mainHandler.post(() -> listener.onError(response.code(), response.message()));
                }
            }
        });
    }
}
