/*
 * Map marker tooltip view. The constructor inflates view_marker_time_tooltip into itself on a
 * red_circle background and keeps the brick, white ring and text views. setTime then picks which
 * of them is visible from one int code.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import telsanix.taxi711.R;

public final class MarkerTimeTooltip extends FrameLayout {
    public ImageView brickView;
    public ImageView whiteRingView;
    public TextView timeTextView;

    public MarkerTimeTooltip(Context context) {
        super(context);
        View inflate = View.inflate(context, R.layout.view_marker_time_tooltip, this);
        setBackground(ClientUtilsKt.getDrawableOrThrow(context, R.drawable.red_circle));
        brickView = inflate.findViewById(R.id.marker_time_tooltip_brick);
        whiteRingView = inflate.findViewById(R.id.marker_time_tooltip_white_ring);
        timeTextView = inflate.findViewById(R.id.marker_time_tooltip_text);
    }

    /**
     * A value of -1 shows only the brick, -2 only the white ring, and 0 or more only the text.
     * Other negatives hide all three.
     */
    public final void setTime(int i) {
        ImageView imageView = brickView;
        if (imageView != null) {
            ViewUtils.setVisible(imageView, i == -1);
        }
        ImageView imageView2 = whiteRingView;
        if (imageView2 != null) {
            ViewUtils.setVisible(imageView2, i == -2);
        }
        TextView textView = timeTextView;
        if (textView != null) {
            ViewUtils.setVisible(textView, i >= 0);
        }
        TextView textView2 = timeTextView;
        if (textView2 != null) {
            // The text is formatted for every value, so setTime(5) writes 5 through
            // duration_driver, and setTime(-1) still writes -1 into the hidden text.
            textView2.setText(getContext().getString(R.string.duration_driver, new Object[]{Integer.valueOf(i)}));
        }
    }
}
