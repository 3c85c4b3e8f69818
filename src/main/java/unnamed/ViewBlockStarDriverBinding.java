/*
 * View binding of the block/star driver card (view_block_star): the card, and its two actions,
 * each an icon with a label, for blocking the ride's driver and for adding the driver to the
 * favourites. bind looks the children up in the card and throws naming the first one missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telsanix.taxi711.R;

/**
 * bind is the only method that looks children up; the constructor accepts views that were found
 * elsewhere.
 */
public final class ViewBlockStarDriverBinding implements ViewBinding {
    public final CardView rootView;
    public final LinearLayout blockDriver;
    public final ImageView blockIcon;
    public final TextView blockText;
    public final LinearLayout starDriver;
    public final ImageView starIcon;
    public final TextView starText;

    public ViewBlockStarDriverBinding(CardView rootView, LinearLayout blockDriver, ImageView blockIcon, TextView blockText, LinearLayout starDriver, ImageView starIcon, TextView starText) {
        this.rootView = rootView;
        this.blockDriver = blockDriver;
        this.blockIcon = blockIcon;
        this.blockText = blockText;
        this.starDriver = starDriver;
        this.starIcon = starIcon;
        this.starText = starText;
    }

    /**
     * Narrows the return type to CardView, so callers need no cast to reach the card.
     */
    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each of the six children in a fixed order, inside nested ifs, so the first child
     * that is missing stops the search. id is set before each lookup, so when the code reaches the
     * throw it still holds the ID of the view that was not found.
     */
    public static ViewBlockStarDriverBinding bind(View view) {
        // This starts the chain. If block_driver is missing, the later IDs are never looked up,
        // and the error names block_driver.
        int id = R.id.block_driver;
        LinearLayout blockDriver = ViewBindings.findChildViewById(view, id);
        if (blockDriver != null) {
            id = R.id.block_icon;
            ImageView blockIcon = ViewBindings.findChildViewById(view, id);
            if (blockIcon != null) {
                id = R.id.block_text;
                TextView blockText = ViewBindings.findChildViewById(view, id);
                if (blockText != null) {
                    id = R.id.star_driver;
                    LinearLayout starDriver = ViewBindings.findChildViewById(view, id);
                    if (starDriver != null) {
                        id = R.id.star_icon;
                        ImageView starIcon = ViewBindings.findChildViewById(view, id);
                        if (starIcon != null) {
                            id = R.id.star_text;
                            TextView starText = ViewBindings.findChildViewById(view, id);
                            if (starText != null) {
                                // The root is cast to CardView only after all the children have
                                // been found, so a root of another type throws ClassCastException
                                // instead of the missing-view error.
                                return new ViewBlockStarDriverBinding((CardView) view, blockDriver, blockIcon, blockText, starDriver, starIcon, starText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, in the form package:type/entry. For example, if the
        // first four lookups succeed and star_icon is missing, the message ends in id/star_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
