/*
 * Click on the first route point's marker: shows the time tooltip when it is hidden and hides it
 * when it is shown. The tooltip is held weakly, so a click after its screen is gone does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewClickListener implements View.OnClickListener {
    public final WeakReference<MarkerTimeTooltip> tooltipRef;

    public ViewClickListener(WeakReference<MarkerTimeTooltip> tooltipRef) {
        this.tooltipRef = tooltipRef;
    }

    @Override
    public void onClick(View view) {
        MarkerTimeTooltip tooltip = this.tooltipRef.get();
        if (tooltip == null) {
            return;
        }
        tooltip.setVisibility(tooltip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
