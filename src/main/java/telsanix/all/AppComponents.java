/*
 * Holds the app-wide dependency graph and builds two scoped subcomponents on top of it when first
 * asked for. The constructor builds the root graph from a ServiceModule that wraps the
 * application. Each getter creates its subcomponent from the root graph's appComponent only while
 * its cached field is null. resetComponent clears one cache, so the next getter call builds a
 * fresh subcomponent, while the root graph is final and can never be cleared.
 */
package telsanix.all;

import unnamed.AppInjector;
import unnamed.AppComponent2;
import unnamed.ServiceModule;
import unnamed.SettingsModule;
import unnamed.AuthorizedComponent;
import unnamed.EnterPhoneAndPassComponent;
import unnamed.EnterPhoneAndPassModule;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponents {
    /**
     * Null until the matching getter first runs, and null again after resetComponent for its
     * scope.
     */
    public AuthorizedComponent authorizedComponent;
    public EnterPhoneAndPassComponent enterPhoneComponent;
    public final AppInjector appGraph;

    public AppComponents(TelsaNixApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        ServiceModule appModule = new ServiceModule(application);
        this.appGraph = new AppComponent2(appModule, null);
    }

    /**
     * Base throws because appGraph is final. The other scopes only drop the cached reference, so
     * code that still holds the old component keeps its instance.
     */
    public final void resetComponent(AppComponents.ComponentScope component) {
        Intrinsics.checkNotNullParameter(component, "component");
        switch (component) {
            case Base :
                throw new RuntimeException("Can not destroy singleton BaseComponent");
            case Authorized:
                this.authorizedComponent = null;
                break;
            case EnterPhoneAndPass:
                this.enterPhoneComponent = null;
        }
    }

    public final AppInjector getAppGraph() {
        return this.appGraph;
    }

    public final AuthorizedComponent getAuthorizedComponent() {
        if (this.authorizedComponent == null) {
            SettingsModule module = new SettingsModule();
            // The cast relies on appGraph being the AppComponent2 built in the constructor; its
            // appComponent field becomes the parent of the new subcomponent.
            AppComponent2 graph = (AppComponent2) this.appGraph;
            this.authorizedComponent = new AppComponent2.ActivityComponentImpl(graph.appComponent, module, null);
        }

        AuthorizedComponent component = this.authorizedComponent;
        Intrinsics.checkNotNull(component);
        return component;
    }

    public final EnterPhoneAndPassComponent getEnterPhoneComponent() {
        if (this.enterPhoneComponent == null) {
            EnterPhoneAndPassModule module = new EnterPhoneAndPassModule();
            AppComponent2 graph = (AppComponent2) this.appGraph;
            this.enterPhoneComponent = new AppComponent2.EnterPhoneAndPassComponentImpl(graph.appComponent, module, null);
        }

        EnterPhoneAndPassComponent component = this.enterPhoneComponent;
        Intrinsics.checkNotNull(component);
        return component;
    }

    public static enum ComponentScope {
        Base,
        Authorized,
        EnterPhoneAndPass
    }
}
