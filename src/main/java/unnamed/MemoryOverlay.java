/*
 * Shows a small rounded overlay in the centre of an activity's content view, with a line of text
 * reporting native heap figures in megabytes. Only weak references to the activity, overlay and
 * text view are held, so the overlay does not keep them from being garbage-collected. When a
 * reference has cleared, the step that needs it is skipped. setVisible(true) builds and attaches
 * the views and fills the text once, and updateText refreshes it on later calls.
 */
package unnamed;

import com.mapbox.mapboxsdk.utils.FontUtils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

import telsanix.taxi711.R;

public final class MemoryOverlay {

    public WeakReference<Activity> activityRef;
    public WeakReference<FrameLayout> overlayRef;
    public WeakReference<TextView> textRef;
    public StateHolder2 refreshJob;

    public MemoryOverlay(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final void setVisible(boolean visible) {
        WeakReference<Activity> ref = this.activityRef;
        // If the activity has been collected, nothing happens and the stored references stay as
        // they are.
        Activity activity = ref != null ? ref.get() : null;
        if (activity != null) {
            if (visible) {
                WeakReference<FrameLayout> temp = this.overlayRef;
                // A new overlay is built only when none is held or the held one has been
                // collected.
                if ((temp != null
                        ? temp.get()
                        : null)
                     == null) {
                    FrameLayout overlay = new FrameLayout(activity);

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    overlay.setLayoutParams(params);

                    DrawableSpec.RoundedSpec spec = new DrawableSpec.RoundedSpec(null,
                            Integer.valueOf(Color.parseColor("#88888888")),
                            new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(4F)), null, null, 25);
                    Drawable drawable = spec.createDrawable();
                    overlay.setBackground(drawable);
                    this.overlayRef = new WeakReference<>(overlay);

                    AppCompatTextView textView = new AppCompatTextView(activity, null);
                    // -2 is the platform WRAP_CONTENT value, used here for both width and height.
                    AppUtilsKt.setSize(textView, -2, -2);
                    int topMargin = ClientUtilsKt.dpToPx(8);
                    int leftMargin = ClientUtilsKt.dpToPx(8);
                    int bottomMargin = ClientUtilsKt.dpToPx(8);
                    int rightMargin = ClientUtilsKt.dpToPx(8);
                    ViewGroup.MarginLayoutParams margins = AppUtilsKt.getMarginParams(textView);
                    margins.bottomMargin = bottomMargin;
                    margins.topMargin = topMargin;
                    margins.leftMargin = leftMargin;
                    margins.rightMargin = rightMargin;
                    textView.setLayoutParams(margins);
                    textView.setTypeface(ClientUtilsKt.getFontOrThrow(AppUtils.application, R.font.ios_text));
                    textView.setTextColor(ClientUtilsKt.getColorCompat(AppUtils.application, R.color.colorWhite));

                    overlay.addView(textView);
                    this.textRef = new WeakReference<>(textView);
                    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay);
                    // Fills the text right after the views are attached; later refreshes need
                    // further updateText calls.
                    this.updateText();
                    return;
                }
                return;
            }

            // Removes the overlay from the content view if it still exists, then clears both view
            // references so the next setVisible(true) builds a new one.
            WeakReference<FrameLayout> overlay = overlayRef;
            FrameLayout local = overlay != null ? overlay.get() : null;
            if (local != null) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(local);
            }

            this.overlayRef = null;
            this.textRef = null;
        }
    }

    public final long bytesToMegabytes(long bytes) {
        // Integer division truncates: 3,145,727 bytes gives 2 MB.
        return bytes / 1024L / 1024L;
    }

    public final void updateText() {
        long free = Debug.getNativeHeapFreeSize();
        long total = Debug.getNativeHeapSize();
        long limit = Debug.getNativeHeapAllocatedSize();
        // Used memory is the heap size minus its free part; the figure labelled Limit is the
        // allocated size reported by Debug.getNativeHeapAllocatedSize.
        long used = total - free;
        String text = "Occupied " + this.bytesToMegabytes(used) + " MB of " + this.bytesToMegabytes(total) + ". Limit " + this.bytesToMegabytes(limit);
        WeakReference<TextView> textReference = this.textRef;
        TextView textView = textReference != null ? textReference.get() : null;
        // Does nothing when the text view has been collected or was never created.
        if (textView != null) {
            textView.setText((CharSequence) text);
        }
    }
}
