/*
 * Gives the screens' graph (AppComponent2.ActivityComponentImpl): the signed-in scope's component
 * that AppComponents.getAuthorizedComponent builds on first use (with a SettingsModule) and drops
 * when that scope is reset; get and getComponent both give it.
 */
package unnamed;

import telsanix.all.AppComponents;
import telsanix.all.TelsaNixApplication;

public final class AppComponentHolder {
    private static AppComponent2.ActivityComponentImpl component;

    private AppComponentHolder() {
    }

    public static synchronized ActivityInjector getComponent() {
        TelsaNixApplication application = (TelsaNixApplication) AppUtils.application;
        AppComponents components = (AppComponents) application.components.getValue();
        component = (AppComponent2.ActivityComponentImpl) components.getAuthorizedComponent();
        return component;
    }

    public static ActivityInjector get() {
        return getComponent();
    }
}
