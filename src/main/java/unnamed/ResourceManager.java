/*
 * Gives code without a Context of its own the app's strings and numbers. Holder.INSTANCE.init, called in
 * Application.onCreate, creates the shared instance in Companion.instance over the Application's
 * resources.
 */
package unnamed;

import android.content.Context;

public final class ResourceManager {
    public final Context context;

    public ResourceManager(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return this.context.getString(resId, formatArgs);
    }

    /** Id of the app's string resource with this name; 0 when there is none. */
    public final int getIdentifier(String name) {
        return this.context.getResources().getIdentifier(name, "string", this.context.getPackageName());
    }

    public final int getInt(int resId) {
        return this.context.getResources().getInteger(resId);
    }

    public final String[] getStringArray(int resId) {
        return this.context.getResources().getStringArray(resId);
    }

    public static final class Companion {
        public static ResourceManager instance;
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final void init(Context context) {
            Companion.instance = new ResourceManager(context.getApplicationContext());
        }
    }
}
