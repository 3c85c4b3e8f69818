/*
 * Provider of the app graph's bindings that need nothing but the module, chosen by kind: 0 the
 * account repository that talks to the profile API, 1 the deep link service, 3 the main-thread
 * Handler, 4 the app's resource manager (set up by the Application before it injects), 5 the
 * application context.
 * Each get builds the value again; the graph wraps these providers in SingletonProvider.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AppModuleProvider implements ValueHolder {
    public final ServiceModule module;
    public final int kind;

    public AppModuleProvider(ServiceModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new AccountRepositoryImpl();
            case 1:
                return new DeepLinkService();
            case 3:
                return new Handler(Looper.getMainLooper());
            case 4:
                return ResourceManager.Companion.instance;
            case 5:
                return this.module.application;
            default:
                throw new IllegalArgumentException("No module binding of kind " + this.kind);
        }
    }
}
