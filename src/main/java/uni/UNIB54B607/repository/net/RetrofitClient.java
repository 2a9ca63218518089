/*
 * Builds one process-wide OkHttp and Retrofit stack and hands out API service proxies from it.
 * getInstance creates the single instance on first use, and the constructor sets up a synchronized
 * header map before initRetrofit wires the interceptors, timeouts, lenient Gson and the RxJava3
 * adapter. Every outgoing request goes through the header interceptor first, then the failure
 * logger, then the body logger. The static headers map is the only state shared with callers:
 * addHeader, updateAuthorizationHeader and removeAuthorizationHeader change it, and each new
 * request reads it, so a change applies to the next request without rebuilding the client.
 */
package uni.UNIB54B607.repository.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import uni.UNIB54B607.utils.LogUtils;
import uni.UNIB54B607.utils.SharedPrefUtils;

/**
 * Retrofit客户端封装类
 * 单例模式实现，提供设置拦截器、日志、超时等网络请求相关配置
 */
public class RetrofitClient {
    private static final String TAG = "RetrofitLog";
    
    private static volatile RetrofitClient instance;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static Map<String,String> headers;
    /**
     * Returns the live synchronized map itself, not a copy, so code that iterates it must hold its
     * lock as the header interceptor does.
     */
    public static Map getHeaders() {
        return headers;
    }


    /**
     * All three timeouts are in seconds, because the builder calls below pass TimeUnit.SECONDS.
     */
    private static final int CONNECT_TIMEOUT = 30;
    private static final int READ_TIMEOUT = 30;
    private static final int WRITE_TIMEOUT = 30;

    /**
     * Holds the application context taken from whatever context the first getInstance call
     * supplied.
     */
    private static Context mContext;





    
    private void initRetrofit() {
        //请求头拦截器
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                

                // The map is read on the OkHttp dispatch thread while addHeader and
                // updateAuthorizationHeader may write it from another thread, so it is copied
                // under its lock first.
                Map snapshot;
                synchronized (getHeaders()) {
                    snapshot = new HashMap<>(getHeaders());
                }
                // Headers are added with addHeader, so a name the request already carries gets a
                // second value instead of being replaced.
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
                
                return chain.proceed(builder.build());
            }
        };
        
        // 响应拦截器
        Interceptor responseInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                if (!response.isSuccessful()) {
                    LogUtils.e(TAG, "请求失败: " + response.code() + " - " + response.message());
                }
                return response;
            }
        };
        
        // HTTP 日志拦截器 - 这是主要的日志记录器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                // 使用LogUtils记录网络请求日志
                LogUtils.d(TAG, message);
            }
        });
        // BODY level logs request and response lines, headers and full bodies through LogUtils.d.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中不输出token
        loggingInterceptor.redactHeader("token");
        
        // 创建OkHttpClient
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(responseInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
        
        // 创建Gson实例
        GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names or
                // single-quoted strings, instead of failing the call.
                gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        
        // 创建Retrofit实例
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.base.url", "https://www.api-host.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
    
    /**
     * 私有构造函数
     */
    private RetrofitClient(Context context) {
        // Keeping the application context rather than the caller's means the static field does not
        // pin an activity.
        mContext = context.getApplicationContext();
        headers = Collections.synchronizedMap(new HashMap<>());
        initRetrofit();
    }
    
    // Unicode转义解码工具方法
    private String decodeUnicode(String unicode) {
        if (unicode == null || unicode.isEmpty()) {
            return unicode;
        }
        
        try {
            // 处理Unicode转义序列 (\u6570\u636e -> 汉字)
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < unicode.length(); ) {
                if (i + 5 < unicode.length() && unicode.charAt(i) == '\\' && unicode.charAt(i + 1) == 'u') {
                    // 找到Unicode转义序列
                    String hex = unicode.substring(i + 2, i + 6);
                    sb.append((char) Integer.parseInt(hex, 16));
                    i += 6;
                } else {
                    sb.append(unicode.charAt(i));
                    i++;
                }
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.e(TAG, "Unicode解码失败: " + e.getMessage());
            return unicode; // 解码失败返回原字符串
        }
    }
    
    // URL解码工具方法
    private String decodeUrl(String url) {
        try {
            // 处理 Unicode 转义序列
            if (url.contains("\\u")) {
                return decodeUnicode(url);
            }
            
            // 处理 URL 编码
            int queryStartIndex = url.indexOf('?');
            if (queryStartIndex != -1) {
                String baseUrl = url.substring(0, queryStartIndex);
                String queryString = url.substring(queryStartIndex + 1);
                String decodedQueryString = URLDecoder.decode(queryString, "UTF-8");
                return baseUrl + "?" + decodedQueryString;
            } else {
                return URLDecoder.decode(url, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(TAG, "URL解码失败: " + e.getMessage());
            return url; // 解码失败返回原URL
        }
    }
    
    /**
     * 获取单例实例（双重检查锁定）
     */
    public static RetrofitClient getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    // The context is used only on this first creation, and later calls ignore
                    // their argument; the volatile field makes the finished instance visible to
                    // threads that skip the lock.
                    instance = new RetrofitClient(context);
                }
            }
        }
        return instance;
    }
    
    /**
     * 添加请求头
     */
    public void addHeader(String key, String value) {
        // Putting an existing key replaces its value, which takes effect on the next request.
        headers.put(key, value);
    }
    
    /**
     * 创建API服务接口实例
     */
    public <T> T createService(Class<T> serviceClass) {
        // Each call builds a new proxy, and all proxies share the same client, headers and base
        // URL.
        return retrofit.create(serviceClass);
    }
    
    /**
     * 更新请求头中的授权信息
     */
    public void updateAuthorizationHeader() {
        String token = SharedPrefUtils.getToken();
        // An empty stored token leaves any existing "token" header unchanged, so
        // removeAuthorizationHeader is the only way to drop it.
        if (!token.isEmpty()) {
            headers.put("token", token);
        }
    }
    
    /**
     * 清除请求头中的授权信息
     */
    public void removeAuthorizationHeader() {
        headers.remove("token");
    }
}
