/*
 * Carries UI events from screens to the window registered last in WindowHolder (see
 * WindowUtils.styleWindow). A SystemBars.Colors event sets the status bar and navigation bar
 * colors from two color resources; with no live window the event is dropped.
 */
package unnamed;

import android.view.Window;

import androidx.core.content.ContextCompat;

public final class UiEventBus {
    public static final UiEventBus INSTANCE = new UiEventBus();

    private UiEventBus() {
    }

    public void post(Object event) {
        Window window = WindowHolder.INSTANCE.getWindow();
        if (window == null) {
            return;
        }
        if (event instanceof SystemBars.Colors) {
            SystemBars.Colors colors = (SystemBars.Colors) event;
            window.setStatusBarColor(ContextCompat.getColor(window.getContext(), colors.statusBarColor));
            window.setNavigationBarColor(ContextCompat.getColor(window.getContext(), colors.navigationBarColor));
        }
    }

    /** Events about the system bars. */
    public static final class SystemBars {
        private SystemBars() {
        }

        /** Color resources for the status bar and the navigation bar. */
        public static final class Colors {
            public final int statusBarColor;
            public final int navigationBarColor;

            public Colors(int statusBarColor, int navigationBarColor) {
                this.statusBarColor = statusBarColor;
                this.navigationBarColor = navigationBarColor;
            }
        }
    }
}
