/*
 * Holds the views of one of several item layouts in four untyped slots, with kind recording which
 * constructor filled them. Each constructor pairs a root with three child views of fixed types, so
 * the kind value tells which casts are valid. getRoot and getLinearLayout read the slots back and
 * use kind to choose the slot.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;
import com.calrarex.viewsset.plus_minus_picker.PlusMinusPicker;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import telsanix.all.ui.custom_views.BottomSheetViewPager;

public final class ViewHolderBindings implements ViewBinding {
    /**
     * Set only by the constructors, one value per overload: 0 and 2 through 9. No constructor
     * assigns 1.
     */
    public final int kind;
    public final Object first, second, third, root;

    public ViewHolderBindings(LinearLayout root, BottomSheetArrow first, MaterialButton second, TextView third) {
        this.kind = 2;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ViewHolderBindings(FrameLayout root, BottomSheetArrow first, ScrollingPagerIndicator second, BottomSheetViewPager third) {
        this.kind = 3;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ViewHolderBindings(LinearLayout root, CheckBox first, TextView second, TextView third) {
        this.kind = 5;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ViewHolderBindings(LinearLayout root, TextView first, TextView second, TextView third) {
        this.kind = 6;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For kind 7 the arguments come in a different order: the LinearLayout comes first and the
     * root View third. The first slot still holds the LinearLayout, and getLinearLayout returns it
     * for this kind.
     */
    public ViewHolderBindings(LinearLayout first, TextView second, View root, FloatingActionButton third) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.root = root;
        this.third = third;
    }

    public ViewHolderBindings(View root, PlusMinusPicker first, TextView second, TextView third) {
        this.kind = 8;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ViewHolderBindings(FrameLayout root, AppCompatImageView first, TextView second, TextView third) {
        this.kind = 9;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ViewHolderBindings(View root, AppCompatImageView first, TextView second, TextView third) {
        this.kind = 4;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ViewHolderBindings(View root, AppCompatImageView first, AppCompatImageView second, AppCompatTextView third) {
        this.kind = 0;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Both branches cast root, so the result depends only on root being a FrameLayout. Only kinds
     * 3 and 9 guarantee that by parameter type; for any other root type the cast throws
     * ClassCastException.
     */
    public FrameLayout getRoot() {
        switch (this.kind) {
            case 3:
                return (FrameLayout)this.root;
            default:
                return (FrameLayout)this.root;
        }
    }

    /**
     * Kinds 2, 5 and 6 were built with a LinearLayout root. Every other kind casts first, which
     * only kind 7 declares as a LinearLayout, so the remaining kinds throw ClassCastException.
     */
    public LinearLayout getLinearLayout() {
        switch (this.kind) {
            default:
                return (LinearLayout)this.first;
            case 6:
            case 5:
            case 2:
                return (LinearLayout)this.root;
        }
    }
}
