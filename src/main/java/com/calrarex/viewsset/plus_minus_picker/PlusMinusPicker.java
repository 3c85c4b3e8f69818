/*
 * A stepper widget: the layout it inflates holds a minus button, a plus button and a text view,
 * and the constructor resolves all three or fails. The constructor sets colours, button size, text
 * style and the starting range from XML attributes, then calls setValues. setValues keeps
 * currentValue inside [minValue, maxValue], shows it as text, and tells the listener when it
 * changes. setupButtons then enables each button only while a step in its direction stays in
 * range, and redraws its icon in the available or unavailable colour.
 */
package com.calrarex.viewsset.plus_minus_picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBindings;

import unnamed.AppUtilsKt;
import unnamed.ClientUtilsKt;
import unnamed.DrawableSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlusMinusClickListener;
import kotlin.Unit;
import unnamed.ViewHolderBindings;

import telsanix.taxi711.R;

/**
 * The button drawables depend on availableColor, unavailableColor and buttonsSize, so changing any
 * of these after a redraw only shows on the next redraw.
 */
public final class PlusMinusPicker extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    public final ViewHolderBindings binding;
    public AppCompatTextView plusMinusValue;
    public AppCompatImageView plusButton;
    public AppCompatImageView minusButton;
    public Function1<? super Integer, Unit> valueChangedListener;
    public int buttonsSize;
    /**
     * Starts at Java's default of 0, so the first setValues reports a change only when the clamped
     * value differs from 0.
     */
    public int currentValue;
    public int minValue;
    public int maxValue;
    public int availableColor;
    public int unavailableColor;

    public PlusMinusPicker(final Context context, final AttributeSet set) {
        super(context, set);
        final Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        // The layout is inflated straight into this view, so the three lookups below search this
        // view's own children.
        ClientUtilsKt.getLayoutInflater(viewContext).inflate(R.layout.plus_minus_picker, this);
        // Id of the child view currently being looked up, reported if it is missing
        int missingId = R.id.minus;
        final AppCompatImageView minusView = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.minus);
        if (minusView != null) {
            missingId = R.id.plus;
            final AppCompatImageView plusView = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.plus);
            if (plusView != null) {
                missingId = R.id.plus_minus_value;
                final AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.plus_minus_value);
                if (valueView != null) {
                    // Created only once all three views are found; any missing one skips to the
                    // throw at the end of the constructor.
                    this.binding = new ViewHolderBindings(this, minusView, plusView, valueView);
                    // Defaults used when no AttributeSet is given; the attribute block below
                    // overwrites them.
                    this.buttonsSize = ClientUtilsKt.dpToPx(32);
                    this.availableColor = R.color.colorPrimary;
                    this.unavailableColor = R.color.colorGrey;
                    final AppCompatImageView minus = minusView;
                    Intrinsics.checkNotNullExpressionValue(minus, "binding.minus");
                    this.minusButton = minus;
                    final AppCompatTextView plusMinusValue = valueView;
                    Intrinsics.checkNotNullExpressionValue(plusMinusValue, "binding.plusMinusValue");
                    this.plusMinusValue = plusMinusValue;
                    final AppCompatImageView plus = plusView;
                    Intrinsics.checkNotNullExpressionValue(plus, "binding.plus");
                    this.plusButton = plus;
                    final ImageView minusButton = this.minusButton;
                    if (minusButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("minusButton");
                    }
                    minusButton.setOnClickListener(new PlusMinusClickListener(this, 0));
                    final ImageView plusButton = this.plusButton;
                    if (plusButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("plusButton");
                    }
                    plusButton.setOnClickListener(new PlusMinusClickListener(this, 1));
                    // Without attributes, setValues is never called here, so min, max and current
                    // all stay 0 and the buttons get no icon from this class until a caller
                    // invokes setValues.
                    if (set != null) {
                        final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, R.styleable.PlusMinusPicker);
                        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(set, R.styleable.PlusMinusPicker)");
                        try {
                            this.setAvailableColor(obtainStyledAttributes.getResourceId(0, R.color.colorPrimary));
                            this.setUnavailableColor(obtainStyledAttributes.getResourceId(5, R.color.colorGrey));
                            this.setButtonsSize(obtainStyledAttributes.getDimensionPixelSize(1, ClientUtilsKt.dpToPx(32)));
                            TextViewCompat.setTextAppearance(this.plusMinusValue, obtainStyledAttributes.getResourceId(6, R.style.TextViewStyle));
                            // Applied after the text appearance, so this fixed size replaces
                            // whatever size that style sets.
                            this.plusMinusValue.setTextSize(22.0f);
                            // Styleable index 3 supplies the minimum, index 2 the maximum and
                            // index 4 the starting value, each defaulting to 0. The force flag
                            // draws both icons even when a button's enabled state already matches.
                            this.setValues(obtainStyledAttributes.getInt(3, PlusMinusPicker.DEFAULT_VALUE), obtainStyledAttributes.getInt(2, PlusMinusPicker.DEFAULT_VALUE), obtainStyledAttributes.getInt(4, PlusMinusPicker.DEFAULT_VALUE), true);
                        }
                        finally {
                            // In finally, so the TypedArray is released even if a setter above
                            // throws.
                            obtainStyledAttributes.recycle();
                        }
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names the first view that could
        // not be found.
        final String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resizes both buttons at once so they stay square and equal in size; the drawables are not
     * rebuilt here.
     */
    private final void setButtonsSize(final int buttonsSize) {
        this.buttonsSize = buttonsSize;
        AppUtilsKt.setSize(this.plusButton, buttonsSize, buttonsSize);
        AppUtilsKt.setSize(this.minusButton, this.buttonsSize, this.buttonsSize);
    }

    /**
     * Updates the field and the text only; it does no range check and does not notify the
     * listener, which setValues handles.
     */
    private final void setCurrentValue(final int currentValue) {
        this.plusMinusValue.setText((CharSequence)String.valueOf(this.currentValue = currentValue));
    }

    /**
     * Plus is enabled while currentValue < maxValue, and minus while currentValue > minValue. A
     * button's icon is rebuilt only when that state flips or the force flag b is set, which avoids
     * needless drawable creation on every change. For example, with min 0, max 3 and current 3,
     * plus becomes disabled and grey while minus stays enabled.
     */
    private final void setupButtons(final boolean b) {
        final boolean enabled = this.plusButton.isEnabled();
        final boolean enabled2 = this.minusButton.isEnabled();
        final int currentValue = this.currentValue;
        final boolean b2 = currentValue < this.maxValue;
        final boolean b3 = currentValue > this.minValue;
        if (b2 != enabled || b) {
            this.plusButton.setImageDrawable(this.createIconDrawable(R.drawable.ic_plus, b2));
            // The size is set again after the new drawable is in place, so the button keeps
            // buttonsSize.
            AppUtilsKt.setSize(this.plusButton, this.buttonsSize, this.buttonsSize);
            this.plusButton.setEnabled(b2);
        }
        if (b3 != enabled2 || b) {
            this.minusButton.setImageDrawable(this.createIconDrawable(R.drawable.ic_minus, b3));
            AppUtilsKt.setSize(this.minusButton, this.buttonsSize, this.buttonsSize);
            this.minusButton.setEnabled(b3);
        }
    }

    public final int getAvailableColor() {
        return this.availableColor;
    }

    public final int getCurrentValue() {
        return this.currentValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    public final int getUnavailableColor() {
        return this.unavailableColor;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getValueChangedListener() {
        return (Function1<Integer, Unit>) this.valueChangedListener;
    }

    /**
     * Builds a layered drawable: the icon resource n, a rounded background with 12dp corners in
     * the available or unavailable colour, and a ripple outline only when enabled. The last
     * argument is buttonsSize / 2.5 truncated, so an 80 px button gives 32.
     */
    public final Drawable createIconDrawable(final int n, final boolean enabled) {
        return new DrawableSpec.GradientLayer(new DrawableSpec.ResourceSpec(n, Integer.valueOf(R.color.colorLightBackground), null, 0, 12), new DrawableSpec.RoundedSpec(Integer.valueOf(enabled ? this.availableColor : this.unavailableColor), null, new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(12.0f)), enabled ? new DrawableSpec.Outline2(R.color.colorPrimaryRipple, new DrawableSpec.Corners(this.buttonsSize)) : null, null, 18), (int) (this.buttonsSize / 2.5)).createDrawable();
    }

    /**
     * Stores the value only; nothing is redrawn until setupButtons rebuilds an icon.
     */
    public final void setAvailableColor(final int availableColor) {
        this.availableColor = availableColor;
    }

    public final void setUnavailableColor(final int unavailableColor) {
        this.unavailableColor = unavailableColor;
    }

    public final void setValueChangedListener(final Function1<? super Integer, Unit> valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    /**
     * Both n and the stored maximum are compared with the minimum first. For example, setValues(1,
     * 5, 7, false) stores 5, and setValues(1, 5, -3, false) stores 1. The listener is called only
     * when the clamped value differs from currentValue, and it runs before the text and buttons
     * are updated, so getCurrentValue still returns the old value inside the callback. Pass b =
     * true to force both icons to be redrawn.
     */
    public final void setValues(int minValue, final int maxValue, final int n, final boolean b) {
        this.minValue = minValue;
        this.maxValue = Math.max(minValue, maxValue);
        if (n >= minValue) {
            minValue = ((n > maxValue) ? maxValue : n);
        }
        if (minValue != this.currentValue) {
            final Function1<? super Integer, Unit> valueChangedListener = this.valueChangedListener;
            if (valueChangedListener != null) {
                valueChangedListener.invoke(minValue);
            }
        }
        this.setCurrentValue(minValue);
        this.setupButtons(b);
    }
}
