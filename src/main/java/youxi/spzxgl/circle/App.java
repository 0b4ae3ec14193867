package youxi.spzxgl.circle;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        // The config server's address: the system property config.server, else the bundled setting.
        RxHttp.setBaseUrl(System.getProperty("config.server", getString(R.string.config_server)));
    }
}
