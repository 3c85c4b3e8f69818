/*
 * Hands the Application to the holders that give the app context to code without a Context of its
 * own (ContextHolder, AppContextHolder, ContextStore, DrawableSpec), so they are set even when the init providers
 * ran in another process.
 */
package unnamed;

import android.app.Application;

import java.lang.ref.WeakReference;

public final class ContextInitializer {

    private ContextInitializer() {
    }

    public static void init(Application application) {
        ContextHolder.contextRef = new WeakReference<>(application);
        ContextStore.weakContext = new WeakReference<>(application);
        DrawableSpec.app = application;
        if (AppContextHolder.application == null) {
            AppContextHolder.application = application;
        }
    }
}
