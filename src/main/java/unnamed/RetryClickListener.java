/*
 * The retry button of PreferencesFragment's connection-error panel: loads the preference state
 * again, forced when the last load ended in a connection error.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final PreferencesFragment fragment;
    public final boolean connectionError;

    public RetryClickListener(PreferencesFragment fragment, boolean connectionError) {
        this.fragment = fragment;
        this.connectionError = connectionError;
    }

    @Override
    public void onClick(View view) {
        this.fragment.secondaryFeaturesViewModel.loadData(this.connectionError);
    }
}
