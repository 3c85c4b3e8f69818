/*
 * Application that calls BaseContextInstaller.install with itself right after its base context is attached.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        BaseContextInstaller.install(this);
    }
}
