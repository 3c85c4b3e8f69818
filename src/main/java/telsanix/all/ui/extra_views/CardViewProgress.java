/*
 * A small card with a spinning progress indicator in its middle, shown over a screen while it
 * waits for the server; screens show and hide it as a whole.
 */
package telsanix.all.ui.extra_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

public final class CardViewProgress extends CardView {

    public CardViewProgress(Context context) {
        this(context, null);
    }

    public CardViewProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setPadding(padding, padding, padding, padding);
        addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }
}
