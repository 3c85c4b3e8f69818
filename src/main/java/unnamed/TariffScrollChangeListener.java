/*
 * Scroll listener of a car class page of the tariff sheet (ExpandedTariffInfoFragment): the fade
 * at the bottom of the page dims as the content scrolls towards its end and is gone once the end
 * is reached, so it only shows while there is more content below.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class TariffScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final ExpandedTariffInfoFragment fragment;

    public TariffScrollChangeListener(ExpandedTariffInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View lastChild = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        // How far the content can scroll: the bottom of the last child below the visible height.
        int scrollRange = (lastChild == null ? 0 : lastChild.getBottom()) - nestedScrollView.getHeight();
        float alpha = scrollRange <= 0 ? 0.0F : 1.0F - (float) scrollY / scrollRange;
        this.fragment.getBinding().gradientBottom.setAlpha(Math.max(0.0F, Math.min(1.0F, alpha)));
    }
}
