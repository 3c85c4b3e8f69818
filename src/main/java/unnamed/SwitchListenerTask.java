/*
 * Runs after a preference state has been shown on PreferencesFragment: puts the switch listener back
 * on the call notifications switch, which was taken off while the switch was set from the state, so
 * that only the user's own changes reach the listener.
 */
package unnamed;

public final class SwitchListenerTask implements Runnable {

    public final PreferencesFragment fragment;

    public SwitchListenerTask(PreferencesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.getBinding().disableCallNotifications.setOnCheckedChangeListener(new PreferenceSwitchListener(this.fragment, 0));
    }
}
