/*
 * Holds a root view and a text-bearing view, for the simple text item layout and similar
 * single-view layouts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import telsanix.taxi711.R;
import androidx.viewbinding.ViewBinding;

/**
 * View holder pair for the simple text item layout and similar single-view layouts.
 */
public final class SimpleTextItemBinding implements ViewBinding {
    /**
     * Typed as Object because the constructors store a View, an AppCompatTextView or a
     * RecyclerView here.
     */
    public final Object rootView;

    public final Object textView;

    public SimpleTextItemBinding(View rootView, RecyclerView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static SimpleTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_view_simple_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is itself the text view, so both binding fields refer to the same
        // object; any other root type fails this cast.
        AppCompatTextView textViewSimpleTextItem = (AppCompatTextView) root;
        return new SimpleTextItemBinding(textViewSimpleTextItem, textViewSimpleTextItem);
    }

    public SimpleTextItemBinding(AppCompatTextView rootView, AppCompatTextView textViewSimpleTextItem) {
        this.rootView = rootView;
        this.textView = textViewSimpleTextItem;
    }

    public SimpleTextItemBinding(View rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return (View) this.rootView;
    }
}
