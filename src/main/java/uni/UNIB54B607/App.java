package uni.UNIB54B607;

import android.app.Application;

import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.utils.SharedPrefUtils;

/** Start wiring: the stored preferences and the network layer (Retrofit client, API service) are set up once per process. */
public class App extends Application {

    @Override
    public void onCreate() {
        // Runs once per process before any activity starts, so every screen can use stored
        // preferences and the network layer without setting them up itself.
        super.onCreate();
        SharedPrefUtils.init(this);
        NetworkUtils.init(this);
    }
}
