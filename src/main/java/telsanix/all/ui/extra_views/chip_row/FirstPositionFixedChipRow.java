/*
 * Builds a vertical row made of an invisible placeholder, a horizontally scrolling ChipScrollView
 * and one fixed first chip whose text, icon, color and click action are set by the caller. The
 * chip's text size follows the TextSizeChanger singleton: it is read once at build time and then
 * updated through onTextSizesChanged, because this view registers itself as the changer's
 * callback. Whenever the chip's text or size changes, setupChipRowOffsets waits for the next
 * layout pass, measures the chip and moves the scroll view's left content offset past it.
 * setAdapter stores the chip data source and plays a short fade-out then fade-in.
 */
package telsanix.all.ui.extra_views.chip_row;

import static unnamed.AppUtilsKt.setTouchBehavior;
import static unnamed.ClientUtilsKt.dpToPx;
import static unnamed.ClientUtilsKt.dpToPxFloat;
import static unnamed.ClientUtilsKt.getColorCompat;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import java.util.Map;

import unnamed.AppUtils;
import unnamed.AppUtilsKt;
import unnamed.ChipRowAlphaListener;
import unnamed.ChipRowAnimatorListener;
import unnamed.ChipScrollListener;
import unnamed.ChipScrollView;
import unnamed.ClientUtilsKt;
import unnamed.DrawableSpec;
import unnamed.ChipClickDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TextViewDrawables;
import unnamed.TextSize;
import unnamed.TextSizeAware;
import unnamed.TextSizeChanger;
import unnamed.TouchBehavior;
import kotlin.Unit;

import telsanix.taxi711.R;

public final class FirstPositionFixedChipRow extends LinearLayout implements TextSizeAware {
    public static final int ZERO_INDEX = 0;

    /**
     * Assigned once at the end of inflate; every accessor below throws
     * UninitializedPropertyAccessException if it finds either view field still null.
     */
    public TextView firstChip;
    public ChipScrollView chipRow;
    /**
     * Keeps the set started by setAdapter so the next setAdapter call can cancel it before
     * starting another.
     */
    public Animator animator;
    public Animator secondaryAnimator;

    public ChipRowAdapter adapter;
    public boolean visible = true;

    public FirstPositionFixedChipRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Context c = context;
        // inflate is the only place that creates the children and fills the firstChip and chipRow
        // fields, so this constructor must run before any setter is used.
        inflate(c);
    }

    //region Constructor
    private void inflate(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Sizes are converted from dp to pixels once here; the fixed chip is 48dp tall with an 8dp
        // bottom margin and 32dp square compound icons.
        int chipHeight = dpToPx(48);
        int topMargin = dpToPx(8);
        final int iconSize = dpToPx(32);

        LinearLayout.LayoutParams firstChipParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, chipHeight);
        firstChipParams.gravity = Gravity.CENTER_VERTICAL;
        firstChipParams.bottomMargin = topMargin;

        TextViewRichDrawable firstChip = new TextViewRichDrawable(getContext());
        firstChip.setLayoutParams(firstChipParams);
        // Translation moves the drawn chip 8dp right without changing the bounds the LinearLayout
        // measures for it.
        firstChip.setTranslationX(dpToPxFloat(8));
        firstChip.setCompoundDrawableWidth(iconSize);
        firstChip.setCompoundDrawableHeight(iconSize);
        firstChip.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        firstChip.setGravity(Gravity.CENTER_VERTICAL);
        setTouchBehavior(firstChip, new TouchBehavior.Scale(0.94f, 1.0f));
        Context chipContext = getContext();
        Intrinsics.checkNotNullExpressionValue(chipContext, "context");
        firstChip.setTypeface(ClientUtilsKt.getFontOrThrow(chipContext, R.font.ios_text), Typeface.BOLD);
        firstChip.setTextColor(getColorCompat(AppUtils.application, R.color.colorBlack));
        int textSizeFlags = TextSizeChanger.DEFAULT_MODE;
        TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
        // Precondition: TextSizeChanger must be initialized before this view is built, or
        // construction fails here with IllegalStateException.
        if (textSizeChanger == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        // Uses the changer's current TextSize.M value, the same key onTextSizesChanged reads
        // later, so the initial size and later updates agree.
        firstChip.setTextSize(AppUtilsKt.floatOrZero((Float) textSizeChanger.getUnitValues().get(TextSize.M)));
        firstChip.setId(View.generateViewId());
        // Elevation exists only from API 21; on older devices the chip is drawn with no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            firstChip.setElevation(dpToPxFloat(3));
        }
        final ChipScrollView chipRow = new ChipScrollView(getContext());
        chipRow.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        chipRow.setId(View.generateViewId());
        LinearLayout.LayoutParams chipRowPlaceHolderParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, dpToPx(56));
        chipRowPlaceHolderParams.gravity = Gravity.CENTER_VERTICAL;
        chipRowPlaceHolderParams.bottomMargin = dpToPx(8);

        TextView chipRowPlaceHolder = new TextView(getContext());
        chipRowPlaceHolder.setLayoutParams(chipRowPlaceHolderParams);
        // Fully transparent and disabled, the placeholder only takes up a 56dp-tall slot with an
        // 8dp bottom margin in the vertical stack.
        chipRowPlaceHolder.setAlpha(0);
        chipRowPlaceHolder.setGravity(Gravity.CENTER_VERTICAL);
        chipRowPlaceHolder.setTextColor(getColorCompat(AppUtils.application, R.color.colorBlack));
        chipRowPlaceHolder.setEnabled(false);
        chipRowPlaceHolder.setId(View.generateViewId());
        // Children are stacked top to bottom in this order: placeholder, scroll row, fixed chip.
        addView(chipRowPlaceHolder);
        addView(chipRow);
        addView(firstChip);
        this.firstChip = firstChip;
        this.chipRow = chipRow;
        chipRow.setScrollXListener(new ChipScrollListener(this));
        ChipRowRegisterSizeChanges(firstChip);
    }
    //endregion

    private void ChipRowRegisterSizeChanges(TextView textView) {
        TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
        if (textSizeChanger == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        // Registers this view itself, so the changer calls back into onTextSizesChanged; the
        // textView argument is not used here.
        textSizeChanger.setCallback(this);
    }

    @Override
    public void onTextSizesChanged(Map<TextSize, Float> sizes) {
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        TextView textView = firstChip;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstChip");
            throw null;
        }
        // A new text size changes the chip's width, so the scroll row's offset is recomputed right
        // after.
        textView.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        setupChipRowOffsets(false);
    }

    public final void setFixedChipText(CharSequence text) {
        TextView textView = firstChip;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstChip");
            throw null;
        }
        textView.setText(text);
        // New text can change the chip width, so the offset must be measured again after the next
        // layout.
        setupChipRowOffsets(false);
    }

    public final void setFixedChipIcon(Drawable drawable) {
        TextView textView = firstChip;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstChip");
            throw null;
        }
        // Unlike the text setter, changing the icon does not schedule an offset update.
        TextViewDrawables.setDrawable(textView, drawable);
    }

    public final void setFixedChipColor(int color) {
        TextView textView = firstChip;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstChip");
            throw null;
        }
        // Each call builds a new rounded background with 8dp corners and a grey outline around the
        // given fill color.
        DrawableSpec.RoundedSpec spec = new DrawableSpec.RoundedSpec(
                color,
                null,
                new DrawableSpec.Corners(dpToPxFloat(8)),
                new DrawableSpec.Outline2(R.color.colorGrey, new DrawableSpec.Corners(0f)),
                null,
                18);
        Drawable drawable = spec.createDrawable();
        textView.setBackground(drawable);
    }

    public final void setFixedChipClickListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Function0<Unit> function = listener;
        TextView textView = firstChip;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstChip");
            throw null;
        }
        ChipClickDispatcher clickListener = new ChipClickDispatcher(function, 0);
        textView.setOnClickListener(clickListener);
    }

    public final void setAdapter(ChipRowAdapter adapter) {
        this.adapter = adapter;
        // Cancelling first stops an older fade from running alongside the new one and fighting
        // over the same update listener.
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        final AnimatorSet animatorSet = new AnimatorSet();
        final ChipRowAlphaListener alphaUpdateListener = new ChipRowAlphaListener(this);
        ValueAnimator hideAnimation = ValueAnimator.ofFloat(1.0f, 0.0f);
        ValueAnimator showAnimation = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The two halves run back to back, 150ms each, so a full swap takes 300ms: alpha goes 1 to
        // 0, then 0 to 1.
        animatorSet.playSequentially(hideAnimation, showAnimation);
        hideAnimation.setDuration(150);
        // Only the fade-out half carries the ChipRowAnimatorListener, so its end and cancel events
        // fire between the two halves.
        hideAnimation.addListener(new ChipRowAnimatorListener(this));
        showAnimation.setDuration(150);
        hideAnimation.addUpdateListener(alphaUpdateListener);
        showAnimation.addUpdateListener(alphaUpdateListener);
        animatorSet.start();
        this.animator = animatorSet;
    }

    public final Drawable getFixedChipIcon() {
        TextView textView = firstChip;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstChip");
            throw null;
        }
        return TextViewDrawables.getDrawable(textView);
    }

    public final CharSequence getFixedChipText() {
        TextView textView = firstChip;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstChip");
            throw null;
        }
        return textView.getText();
    }

    public final ChipRowAdapter getAdapter() {
        return adapter;
    }

    /**
     * Static forwarder that lets other classes trigger the private offset update with the chosen
     * fromChipRow flag.
     */
    public static final void applyChipRowOffsets(FirstPositionFixedChipRow row, boolean fromChipRow) {
        row.setupChipRowOffsets(fromChipRow);
    }

    private void setupChipRowOffsets(final boolean fromChipRow) {
        View view;
        // fromChipRow only picks which view's ViewTreeObserver hosts the one-shot listener; the
        // measured view is always firstChip.
        if (fromChipRow) {
            view = chipRow;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chipRow");
                throw null;
            }
        } else {
            view = firstChip;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstChip");
                throw null;
            }
        }
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Waiting for a global layout matters because getWidth returns 0 until the chip has been
        // measured and laid out.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextView textView = firstChip;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstChip");
                    throw null;
                }
                int width = textView.getWidth();
                ChipScrollView scrollView = chipRow;
                if (scrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chipRow");
                    throw null;
                }
                int fixedWidth = dpToPx(8) + width;
                // The offset is the chip width plus 8dp twice; at 2 pixels per dp a 100px chip
                // gives 16 + 16 + 100 = 132px.
                scrollView.setContentOffsetLeft(dpToPx(8) + fixedWidth);
                View chipRowView;
                if (fromChipRow) {
                    chipRowView = chipRow;
                    if (chipRowView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chipRow");
                        throw null;
                    }
                } else {
                    chipRowView = firstChip;
                    if (chipRowView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firstChip");
                        throw null;
                    }
                }
                ViewTreeObserver viewTreeObserver2 = chipRowView.getViewTreeObserver();
                // Removing itself makes the listener run once per setupChipRowOffsets call instead
                // of on every later layout.
                viewTreeObserver2.removeOnGlobalLayoutListener(this);
            }
        });
    }

    //region Nested type
    public abstract static class ChipRowAdapter {
        /**
         * Each getter returns a function from chip position to that chip's text, icon, click
         * action or color, and getChipCount gives the number of positions.
         */
        public abstract Function1<Integer, CharSequence> getChipText();

        public abstract Function1<Integer, Drawable> getChipIcon();

        public abstract Function1<Integer, Unit> getOnChipClick();

        public abstract Function1<Integer, Integer> getChipColor();

        public abstract int getChipCount();
    }
    //endregion
}
