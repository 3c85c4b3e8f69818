/*
 * Shows a driver manager page's progress overlay while the drivers service is busy.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

public final class LoadingStateObserver implements Observer<Boolean> {
    public final PagerFragment fragment;

    public LoadingStateObserver(PagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        this.fragment.getBinding().pagerFragmentProgress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
