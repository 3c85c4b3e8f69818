/*
 * Provider of the app graph's bindings that are built from one other binding, chosen by kind:
 * 0 the firms repository and 4 the settings service, both from the application context and both
 * over the module's one settings repository; 1 and 3 the firm-choice interactor over the firms service. Each get reads the source again and builds a new
 * object; the graph wraps these providers in SingletonProvider.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppSingleDependencyProvider implements ValueHolder {
    public final ServiceModule module;
    public final ValueHolder source;
    public final int kind;

    public AppSingleDependencyProvider(ServiceModule module, ValueHolder source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.source.get();
                Intrinsics.checkNotNullParameter(context, "context");
                return new FirmsRepositoryImpl(this.module.settingsRepository());
            }
            case 1:
            case 3:
                return new ServiceChooseInteractorImpl((AppComponent) this.source.get());
            case 4: {
                Context context = (Context) this.source.get();
                Intrinsics.checkNotNullParameter(context, "context");
                return new SettingsServiceImpl(this.module.settingsRepository());
            }
            default:
                throw new IllegalArgumentException("No single-dependency binding of kind " + this.kind);
        }
    }
}
