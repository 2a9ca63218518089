package uni.UNIB54B607;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import uni.UNIB54B607.repository.net.NetworkCallback;
import server.StubServer;

/**
 * The replacement server, started once per test JVM on a free loopback port; the app is pointed at it through
 * app.base.url. When app.base.url is given from outside (the start command), that server is used instead.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null && System.getProperty("app.base.url") == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.base.url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), failing after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What a request handed to its callback: the value, or the error. */
    public static final class Reply<T> {
        public T value;
        public Throwable error;
        boolean done;
    }

    /** Runs one DataRepository request and waits for its callback. */
    public static <T> Reply<T> call(Consumer<NetworkCallback<T>> request) {
        Reply<T> reply = new Reply<>();
        request.accept(new NetworkCallback<T>() {
            @Override
            public void onSuccess(T result) {
                reply.value = result;
                reply.done = true;
            }

            @Override
            public void onError(Throwable throwable) {
                reply.error = throwable;
                reply.done = true;
            }
        });
        await(() -> reply.done);
        return reply;
    }
}
