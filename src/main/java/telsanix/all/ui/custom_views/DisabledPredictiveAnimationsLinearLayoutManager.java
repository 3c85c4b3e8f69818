/*
 * Vertical, non-reversed LinearLayoutManager that reports no support for predictive item
 * animations, so RecyclerView skips predictive animations.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class DisabledPredictiveAnimationsLinearLayoutManager extends LinearLayoutManager {
    public DisabledPredictiveAnimationsLinearLayoutManager(Context context) {
        super(context, 1, false);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
