/*
 * Reports how far an AppBarLayout is collapsed to a callback, as a fraction from 0 to 1 of its
 * total scroll range: COLLAPSED_PERCENT gives 0 when expanded and 1 when collapsed,
 * EXPANDED_PERCENT the reverse. A report is sent only when the fraction changes.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppBarCollapseHelper implements AppBarLayout.OnOffsetChangedListener {
    public final Function1<? super Float, Unit> callback;
    public final CollapseMode mode;
    public Float lastFraction;

    public AppBarCollapseHelper(Function1<? super Float, Unit> callback, CollapseMode mode) {
        this.callback = callback;
        this.mode = mode;
    }

    public final void attach(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float collapsed = range == 0 ? 0.0f : Math.min(1.0f, Math.abs(verticalOffset) / (float) range);
        float fraction = this.mode == CollapseMode.COLLAPSED_PERCENT ? collapsed : 1.0f - collapsed;
        if (this.lastFraction == null || this.lastFraction != fraction) {
            this.lastFraction = fraction;
            this.callback.invoke(fraction);
        }
    }

    public enum CollapseMode {
        COLLAPSED_PERCENT,
        EXPANDED_PERCENT
    }
}
