/*
 * The app graph as the Application sees it: inject fills the Application's service fields from
 * the graph's bindings.
 */
package unnamed;

import telsanix.all.TelsaNixApplication;

public interface AppInjector {
    void inject(TelsaNixApplication application);
}
