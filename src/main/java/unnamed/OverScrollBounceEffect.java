/*
 * Rubber-band over-scroll for a horizontal scroll view: a drag past the start or the end of the
 * content moves the view itself, at a third of the finger's travel, and on release the view
 * springs back into place. Drags within the content scroll as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class OverScrollBounceEffect implements View.OnTouchListener {
    public static final float DRAG_RATIO = 1f / 3f;
    public static final long BOUNCE_BACK_DURATION = 300L;

    public final ScrollViewOverScrollAdapter adapter;
    private float lastX;
    private boolean tracking;
    private boolean overScrolling;

    public OverScrollBounceEffect(ScrollViewOverScrollAdapter adapter) {
        this.adapter = adapter;
        adapter.getView().setOnTouchListener(this);
        adapter.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View view = this.adapter.getView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.tracking = true;
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (!this.tracking) {
                    this.lastX = event.getX();
                    this.tracking = true;
                    return false;
                }
                float dx = event.getX() - this.lastX;
                this.lastX = event.getX();
                float offset = view.getTranslationX();
                boolean pullStart = dx > 0 && this.adapter.isInAbsoluteStart();
                boolean pullEnd = dx < 0 && this.adapter.isInAbsoluteEnd();
                if (this.overScrolling || pullStart || pullEnd) {
                    float next = offset + dx * DRAG_RATIO;
                    // Stop over-scrolling once the view is dragged back past its resting place.
                    if ((offset > 0 && next < 0) || (offset < 0 && next > 0)) {
                        next = 0;
                    }
                    view.setTranslationX(next);
                    this.overScrolling = next != 0;
                    return this.overScrolling;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                this.tracking = false;
                boolean consumed = this.overScrolling;
                this.overScrolling = false;
                if (view.getTranslationX() != 0) {
                    view.animate().translationX(0).setDuration(BOUNCE_BACK_DURATION)
                            .setInterpolator(new DecelerateInterpolator()).start();
                }
                return consumed;
            }
            default:
                return false;
        }
    }
}
