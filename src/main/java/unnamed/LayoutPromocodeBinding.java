/*
 * View binding of layout_promocode: the promo screen with the client's promocode card (its text
 * and an edit icon), the promo action's description card, the invite / invited-friends / more
 * information buttons, and a progress bar over a dimming background. Built by
 * PromocodeBindingFactory in the order of its lookups.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LayoutPromocodeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View alphaBackground;
    public final TextView description;
    public final CardView descriptionCard;
    public final ImageView editPromocode;
    // invite_friends: sends the current promo action.
    public final MaterialButton actionButton;
    // invited_friends: opens the list of invited friends.
    public final MaterialButton extraButton;
    public final MaterialButton moreInformation;
    public final ProgressBar progress;
    public final CardView promocodeCardView;
    public final LinearLayout promocodeContainer;
    public final TextView promoCodeText;
    public final TextView promocodeTitle;
    public final ScrollView scrollView;
    public final Toolbar toolbar;

    public LayoutPromocodeBinding(FrameLayout rootView, View alphaBackground, TextView description, CardView descriptionCard,
                                  ImageView editPromocode, MaterialButton actionButton, MaterialButton extraButton,
                                  MaterialButton moreInformation, ProgressBar progress, CardView promocodeCardView,
                                  LinearLayout promocodeContainer, TextView promoCodeText, TextView promocodeTitle,
                                  ScrollView scrollView, Toolbar toolbar) {
        this.rootView = rootView;
        this.alphaBackground = alphaBackground;
        this.description = description;
        this.descriptionCard = descriptionCard;
        this.editPromocode = editPromocode;
        this.actionButton = actionButton;
        this.extraButton = extraButton;
        this.moreInformation = moreInformation;
        this.progress = progress;
        this.promocodeCardView = promocodeCardView;
        this.promocodeContainer = promocodeContainer;
        this.promoCodeText = promoCodeText;
        this.promocodeTitle = promocodeTitle;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
