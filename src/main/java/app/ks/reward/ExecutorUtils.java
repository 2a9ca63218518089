/*
 * Shares one lazily built executor and one main-thread Handler among the reward classes. submit
 * and execute both create the pool on first use. The pool has one thread and an unbounded queue,
 * so tasks run one at a time in submission order. runOnMainThread posts to the main looper, and
 * saveSampled stores a value in preferences on about one call in twenty.
 */
package app.ks.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 单线程池与主线程调度工具
 */
public abstract class ExecutorUtils {
    
    
    public static Future submit(Callable task) {
        // This null check is not synchronized, so two first calls racing on different threads can
        // each build a pool; later calls use whichever reference was written last.
        if (executor == null) {
            executor =
                    new ThreadPoolExecutor(
                            //核心线程数量，也就是线程池中常驻的线程数
                            1,
                            //线程池能创建线程的最大数量
                            1,
                            30L,
                            TimeUnit.SECONDS,
                            //缓存队列, 缓存中未执行的任务数量，等待执行的任务队列
                            new LinkedBlockingQueue<>());
        }
        return executor.submit(task);
    }

    public static void saveSampled(Context context, String aid) {
        if (context == null) {
            return;
        }
        // nextInt(100) yields 0 to 99. Only 0 to 4 pass, which gives five chances in a hundred.
        int sampled = random.nextInt(100);

        if (sampled < 5) { //采样概率是5%
            try {
                // Each value that is kept replaces the earlier one under the same key.
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE)
                        .edit().putString("ks", aid).apply();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void execute(Runnable runnable) {
        if (executor == null) {
            executor =
                    new ThreadPoolExecutor(
                            //核心线程数量，也就是线程池中常驻的线程数
                            1,
                            //线程池能创建线程的最大数量
                            1,
                            30L,
                            TimeUnit.SECONDS,
                            //缓存队列, 缓存中未执行的任务数量，等待执行的任务队列
                            new LinkedBlockingQueue<>()); //无界队列，无界队列也不会大量创建线程
        }
        executor.execute(runnable);
    }
    
    public static final Handler mainHandler;
    
    public static volatile ThreadPoolExecutor executor;
    public static final Random random;
    
    public static void runOnMainThread(Runnable r) {
        mainHandler.post(r);
    }
    
    static {
        mainHandler = new Handler(Looper.getMainLooper());
        random = new Random();
    }
}
