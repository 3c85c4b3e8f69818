/*
 * A shimmering button that can show a running action: while loading it takes no clicks and is
 * dimmed, and it comes back as it was when loading ends.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.romainpiel.shimmer.ShimmerButton;

public class LoadingButton extends ShimmerButton {
    private boolean loading;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        setClickable(!loading);
        setAlpha(loading ? 0.6f : 1f);
    }
}
