package uni.UNIB54B607;

/** Robolectric uses this in place of App in tests: the replacement server is up before the network layer is built. */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // Must run before super.onCreate() so the app reads the server's URL.
        TestServer.get();
        super.onCreate();
    }
}
