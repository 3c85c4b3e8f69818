/*
 * Holds the screens' graph (AppComponent2.ActivityComponentImpl). It is built on first use from
 * the application's graph (AppComponents.getAppGraph) with a new SettingsModule and then kept for
 * the process; get and getComponent both give it.
 */
package unnamed;

import telsanix.all.AppComponents;
import telsanix.all.TelsaNixApplication;

public final class AppComponentHolder {
    private static AppComponent2.ActivityComponentImpl component;

    private AppComponentHolder() {
    }

    public static synchronized ActivityInjector getComponent() {
        if (component == null) {
            TelsaNixApplication application = (TelsaNixApplication) AppUtils.application;
            AppComponents components = (AppComponents) application.components.getValue();
            component = new AppComponent2.ActivityComponentImpl((AppComponent2) components.getAppGraph(), new SettingsModule(), null);
        }
        return component;
    }

    public static ActivityInjector get() {
        return getComponent();
    }
}
