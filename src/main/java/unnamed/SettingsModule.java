/*
 * Module of the screens' graph (AppComponent2.ActivityComponentImpl). It holds no state: its
 * providers build each binding from the bindings they are given and only check that the module
 * is there.
 */
package unnamed;

public final class SettingsModule {
    public static final SettingsModule INSTANCE = new SettingsModule();
}
