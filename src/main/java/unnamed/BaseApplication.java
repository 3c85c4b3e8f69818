/*
 * Base of the app's Application: opens attachBaseContext to subclasses, which install their base
 * context helpers right after the framework attaches the context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public abstract class BaseApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
