/*
 * Holds the views of one of several small layouts in three untyped fields. kind records which
 * constructor built the holder, and getRoot switches on it to cast the container back to its type.
 * Each constructor sets a fixed kind (0, 1, 2, 3, 4 or 6). All of them except the NumberPicker one
 * store the root container in first.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

public final class BindingHolder implements ViewBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set only by the constructors: 0, 1, 2, 3, 4 or 6. No constructor uses 5.
     */
    public final int kind;

    /**
     * Unlike the other constructors, this one puts the plain View in second and a NumberPicker in
     * first.
     */
    public BindingHolder(View second, NumberPicker first, NumberPicker third) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public BindingHolder(LinearLayout linearLayout, View view, TextViewRichDrawable textViewRichDrawable) {
        this.kind = 0;
        this.first = linearLayout;
        this.second = view;
        this.third = textViewRichDrawable;
    }

    public BindingHolder(LinearLayout linearLayout, TextView textView, TextView otherTextView) {
        this.kind = 1;
        this.first = linearLayout;
        this.second = textView;
        this.third = otherTextView;
    }

    public BindingHolder(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.kind = 2;
        this.first = linearLayout;
        this.second = imageView;
        this.third = textView;
    }

    public BindingHolder(LinearLayout linearLayout, MaterialButton materialButton, TextView textView) {
        this.kind = 4;
        this.first = linearLayout;
        this.second = materialButton;
        this.third = textView;
    }

    public BindingHolder(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.kind = 6;
        this.first = frameLayout;
        this.second = imageView;
        this.third = textView;
    }

    @Override
    public View getRoot() {
        // Cases 0, 1 and 2 and the default all cast first to LinearLayout, and only kind 6 casts
        // it to FrameLayout. Kind 4, or any value with no case, reaches the default.
        switch (kind) {
            case 0:
                return (LinearLayout) this.first;
            case 1:
                return (LinearLayout) this.first;
            case 2:
                return (LinearLayout) this.first;
            case 6:
                return (FrameLayout) this.first;
            default:
                return (LinearLayout) this.first;
        }
    }
}
