/*
 * View binding of recycler_view_news_item: the root FrameLayout, the card with the title, date,
 * short text, image and the "new" sign. inflate builds the row from the layout; bind finds the
 * views under a row and throws naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telsanix.taxi711.R;

/**
 * Keeps direct references to one news row's views, found once in bind, so the row can be filled
 * without searching its tree again.
 */
public final class NewsItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final CardView newsItemCardView;
    public final TextView newsItemDate;
    public final ImageView newsItemImage;
    public final ImageView newsItemNewElementSign;
    public final TextView newsItemShortText;
    public final TextView newsItemTitle;

    public NewsItemBinding(FrameLayout root, CardView newsItemCardView, TextView newsItemDate, ImageView newsItemImage,
                           ImageView newsItemNewElementSign, TextView newsItemShortText, TextView newsItemTitle) {
        this.root = root;
        this.newsItemCardView = newsItemCardView;
        this.newsItemDate = newsItemDate;
        this.newsItemImage = newsItemImage;
        this.newsItemNewElementSign = newsItemNewElementSign;
        this.newsItemShortText = newsItemShortText;
        this.newsItemTitle = newsItemTitle;
    }

    /**
     * Returns the FrameLayout that bind required as the row's outermost view.
     */
    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static NewsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the row itself rather than the
        // parent, so bind always receives the row's own root; attaching is then done by hand,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_view_news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewsItemBinding bind(View rootView) {
        // id is set before each lookup, so after a failure it still holds the view that was not
        // found; for example, with the card and date present but no image, id stays
        // news_item_image and the exception names it.
        int id = R.id.news_item_card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.news_item_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date != null) {
                id = R.id.news_item_image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.news_item_new_element_sign;
                    ImageView newSign = ViewBindings.findChildViewById(rootView, id);
                    if (newSign != null) {
                        id = R.id.news_item_short_text;
                        TextView shortText = ViewBindings.findChildViewById(rootView, id);
                        if (shortText != null) {
                            id = R.id.news_item_title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // rootView is cast to FrameLayout, so a row whose root is another
                                // view type fails here with a ClassCastException instead of the
                                // missing-view message.
                                return new NewsItemBinding((FrameLayout) rootView, cardView, date, image, newSign, shortText, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the id, which becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
