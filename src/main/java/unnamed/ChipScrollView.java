/*
 * A horizontal scroll view whose content is one row: a left spacer image, a layout of text items
 * built from an ItemAdapter, and a right spacer image. Setting an adapter rebuilds every item view
 * and lets the adapter bind each one by index, while the two content offsets set the spacer
 * widths. The constructor registers the view as the TextSizeChanger callback, and later size
 * changes resize its Chip children. Scroll changes go to a ScrollXNotifier built on this view, the
 * scroll bar and platform overscroll are turned off, and an OverScrollBounceEffect is created
 * around the view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.chip.Chip;

import java.util.Map;
import java.util.WeakHashMap;

import telsanix.taxi711.R;

public final class ChipScrollView extends HorizontalScrollView implements TextSizeAware {
    /**
     * Null until setAdapter is called. The build loop reads it back through getAdapter.
     */
    public ItemAdapter adapter;
    /**
     * Left spacer width in pixels. It is never negative once set through setContentOffsetLeft.
     */
    public int contentOffsetLeft;
    public int contentOffsetRight;
    public final LinearLayout itemsLayout;
    public final ImageView leftSpacer;
    public final LinearLayout outerLayout;
    public final ImageView rightSpacer;
    /**
     * Stored and returned through the getter and setter; no method of this class calls it
     * directly.
     */
    public Function1<? super Integer, Unit> scrollXListener;

    /**
     * Supplies the item count and fills each created TextView by its index. setAdapter calls
     * bindView once per index, after the view is added.
     */
    public static abstract class ItemAdapter {
        public abstract void bindView(TextView textView, int i);

        public abstract int getItemCount();
    }

    public ChipScrollView(Context context) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        linearLayout.setId(View.generateViewId());
        this.outerLayout = linearLayout;
        LinearLayout linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout2.setId(View.generateViewId());
        this.itemsLayout = linearLayout2;
        ImageView image = new ImageView(getContext());
        image.setId(View.generateViewId());
        // Both offsets are still 0 here, so the spacers start at zero width until an offset setter
        // runs.
        image.setLayoutParams(new LinearLayout.LayoutParams(getContentOffsetLeft(), -2));
        this.leftSpacer = image;
        ImageView image1 = new ImageView(getContext());
        image1.setId(View.generateViewId());
        image1.setLayoutParams(new LinearLayout.LayoutParams(getContentOffsetRight(), -2));
        this.rightSpacer = image1;
        // Child order matters: updateSpacers finds the spacers at indexes 0 and 2 of the outer
        // layout.
        addView(linearLayout);
        linearLayout.addView(image);
        linearLayout.addView(linearLayout2);
        linearLayout.addView(image1);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        new OverScrollBounceEffect(new ScrollViewOverScrollAdapter(this));
        getViewTreeObserver().addOnScrollChangedListener(new ScrollXNotifier(this));
        int initialValue = TextSizeChanger.DEFAULT_MODE;
        // TextSizeChanger must be initialized before this view is constructed; otherwise
        // construction fails with IllegalStateException.
        TextSizeChanger changer = TextSizeChanger.Companion.instance;
        if (changer == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        changer.setCallback(this);
    }

    // The outer layout holds the left spacer, the items and the right spacer.
    public final void updateSpacers() {
        // The layout params are replaced rather than edited, so setLayoutParams triggers a new
        // layout pass with the new widths.
        this.outerLayout.getChildAt(0).setLayoutParams(new LinearLayout.LayoutParams(this.contentOffsetLeft, -2));
        this.outerLayout.getChildAt(2).setLayoutParams(new LinearLayout.LayoutParams(this.contentOffsetRight, -2));
    }

    @Override
    public void onTextSizesChanged(Map<TextSize, Float> map) {
        Intrinsics.checkNotNullParameter(map, "sizes");
        // The map is only null-checked. Each Chip child gets the changer's current M unit value.
        int j = this.itemsLayout.getChildCount();
        for (int i = 0; i < j; i++) {
            Chip chip = null;
            View child = this.itemsLayout.getChildAt(i);
            // Children that are not Chip instances are skipped and keep their size.
            if (child instanceof Chip) {
                chip = (Chip) child;
            }
            if (chip != null) {
                int initialValue = TextSizeChanger.DEFAULT_MODE;
                TextSizeChanger changer = TextSizeChanger.Companion.instance;
                if (changer == null) {
                    throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
                }
                chip.setTextSize(AppUtilsKt.floatOrZero((Float) changer.getUnitValues().get(TextSize.M)));
            }
        }
    }

    public final ItemAdapter getAdapter() {
        return this.adapter;
    }

    public final int getContentOffsetLeft() {
        return this.contentOffsetLeft;
    }

    public final int getContentOffsetRight() {
        return this.contentOffsetRight;
    }

    public final Function1<Integer, Unit> getScrollXListener() {
        return (Function1<Integer, Unit>) this.scrollXListener;
    }

    public final void setAdapter(ItemAdapter itemAdapter) {
        this.adapter = itemAdapter;
        Integer num = null;
        if (getAdapter() != null) {
            ItemAdapter adapter2 = getAdapter();
            num = adapter2 == null ? null : Integer.valueOf(adapter2.getItemCount());
        }
        int c = AppUtilsKt.intOrZero(num);
        // Old items are always removed first, so a second call, even with the same adapter,
        // rebuilds every view.
        this.itemsLayout.removeAllViews();
        // count is the last index. If c is 3, count is 2 and the loop builds indexes 0, 1 and 2.
        // If c is 0 or less, nothing is built and the row stays empty.
        int count = c - 1;
        if (count >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                AppCompatTextView textView = new AppCompatTextView(getContext(), null);
                // Each item is wrap-content wide and 48 dp tall, with 4 dp side margins and an 8
                // dp bottom margin; gravity 16 is Gravity.CENTER_VERTICAL.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, ClientUtilsKt.dpToPx(48));
                layoutParams.leftMargin = ClientUtilsKt.dpToPx(4);
                layoutParams.rightMargin = ClientUtilsKt.dpToPx(4);
                layoutParams.bottomMargin = ClientUtilsKt.dpToPx(8);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(16);
                AppUtilsKt.setTouchBehavior(textView, new TouchBehavior.Scale(0.94f, 1.0f));
                // The text color is resolved from the application context held in AppUtils, not
                // from this view's context.
                Context context = AppUtils.application;
                textView.setTextColor(ClientUtilsKt.getColorCompat(context, R.color.colorBlack));
                textView.setCompoundDrawablePadding(ClientUtilsKt.dpToPx(4));
                textView.setPadding(ClientUtilsKt.dpToPx(8), ClientUtilsKt.dpToPx(8), ClientUtilsKt.dpToPx(8), ClientUtilsKt.dpToPx(8));
                textView.setId(View.generateViewId());
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                textView.setTypeface(ClientUtilsKt.getFontOrThrow(context2, R.font.ios_text), Typeface.BOLD);
                int initialValue = TextSizeChanger.DEFAULT_MODE;
                TextSizeChanger changer = TextSizeChanger.Companion.instance;
                if (changer == null) {
                    throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
                }
                // The initial text size is the same M unit value that onTextSizesChanged applies
                // later.
                textView.setTextSize(AppUtilsKt.floatOrZero((Float) changer.getUnitValues().get(TextSize.M)));
                // Elevation is set only from API 21, where View.setElevation exists.
                if (Build.VERSION.SDK_INT >= 21) {
                    textView.setElevation(ClientUtilsKt.dpToPxFloat(3.0f));
                }
                // The view is added before bindView runs, so the adapter receives a view already
                // in the items layout.
                this.itemsLayout.addView(textView);
                ItemAdapter adapter3 = getAdapter();
                if (adapter3 != null) {
                    adapter3.bindView(textView, i);
                }
                // The loop ends after binding the last index instead of testing a bound at the
                // top.
                if (i != count) {
                    i = i2;
                } else {
                    return;
                }
            }
        }
    }

    public final void setContentOffsetLeft(int value) {
        // Negative offsets are clamped to 0 (for example, -12 becomes 0), and then both spacers
        // are resized.
        this.contentOffsetLeft = Math.max(value, 0);
        updateSpacers();
    }

    public final void setContentOffsetRight(int value) {
        this.contentOffsetRight = Math.max(value, 0);
        updateSpacers();
    }

    public final void setScrollXListener(Function1<? super Integer, Unit> function1) {
        this.scrollXListener = function1;
    }
}
