package uni.UNIB54B607;

import android.app.Application;

import uni.UNIB54B607.repository.NetworkUtils;

/** Start wiring: the network layer (Retrofit client, API service, stored token) is set up once per process. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        NetworkUtils.init(this);
    }
}
