/*
 * One Observer class serves three kinds of observed values for a PromocodeFragment2, and the mode
 * fixed at construction picks which. Mode 0 shows a promo code and makes it clickable. Mode 1
 * applies a loading state to the progress bar, the overlay and the inputs. Any other mode lays out
 * the description and the buttons for a PromoAction. The mode decides the cast in onChanged, so
 * each observer must be registered with the mode that matches the type of its values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

public final class ObservableBinder implements Observer {
    public final int mode;
    public final PromocodeFragment2 fragment;

    /**
     * mode selects the branch in onChanged: 0, 1, or any other value for the default branch.
     */
    public ObservableBinder(PromocodeFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                PromocodeFragment2 promoActionFragment = this.fragment;
                // The value must be a Promocode; the new click listener captures this
                // instance, so each update replaces the one before it.
                Promocode promoCodeInfo = (Promocode) obj;
                PromocodeFragment2.Companion companion = PromocodeFragment2.companion;
                Intrinsics.checkNotNullParameter(promoActionFragment, "this$0");
                promoActionFragment.getBinding().promoCodeText.setText(promoCodeInfo.getCode());
                promoActionFragment.getBinding().promoCodeText.setOnClickListener(new ClickListener2(promoCodeInfo));
                return;
            }
            case 1: {
                PromocodeFragment2 promoActionFragment = this.fragment;
                Boolean loading = (Boolean) obj;
                PromocodeFragment2.Companion companion = PromocodeFragment2.companion;
                Intrinsics.checkNotNullParameter(promoActionFragment, "this$0");
                ProgressBar progressBar = promoActionFragment.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
                // A null value fails this check before any view is changed.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                ViewUtils.setVisible(progressBar, loading);
                View alphaBackground = promoActionFragment.getBinding().alphaBackground;
                Intrinsics.checkNotNullExpressionValue(alphaBackground, "binding.alphaBackground");
                ViewUtils.setVisible(alphaBackground, loading);
                // While loading, every interactive control is disabled; they are all enabled again
                // when the value becomes false.
                promoActionFragment.getBinding().editPromocode.setEnabled(!loading);
                promoActionFragment.getBinding().extraButton.setEnabled(!loading);
                promoActionFragment.getBinding().moreInformation.setEnabled(!loading);
                promoActionFragment.getBinding().actionButton.setEnabled(!loading);
                return;
            }
            default: {
                PromocodeFragment2 promoActionFragment = this.fragment;
                PromoAction promoAction = (PromoAction) obj;
                PromocodeFragment2.Companion companion = PromocodeFragment2.companion;
                Intrinsics.checkNotNullParameter(promoActionFragment, "this$0");
                MaterialButton materialButton = promoActionFragment.getBinding().moreInformation;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.moreInformation");
                // The more-information button is visible only when the amount is neither null nor
                // zero.
                ViewUtils.setVisible(materialButton, !AppUtilsKt.isNullOrZero(promoAction.getAmount()));
                TextView textView = promoActionFragment.getBinding().description;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.description");
                String description = promoAction.getDescription();
                ViewUtils.setVisible(textView, !(description == null || description.length() == 0));
                promoActionFragment.getBinding().description.setText(promoAction.getDescription());
                CardView cardView = promoActionFragment.getBinding().descriptionCard;
                Intrinsics.checkNotNullExpressionValue(cardView, "binding.descriptionCard");
                String description2 = promoAction.getDescription();
                // The card needs both a non-empty description and a non-zero amount; with a
                // description and amount 0, the text view is set visible but its card is hidden.
                ViewUtils.setVisible(cardView, ((description2 == null || description2.length() == 0) ^ true) && !AppUtilsKt.isNullOrZero(promoAction.getAmount()));
                // Listeners are attached again on every value, so the action button always
                // dispatches the latest PromoAction.
                promoActionFragment.getBinding().moreInformation.setOnClickListener(new PromocodeClickListener(promoActionFragment, 1));
                promoActionFragment.getBinding().extraButton.setOnClickListener(new PromocodeClickListener(promoActionFragment, 2));
                promoActionFragment.getBinding().actionButton.setOnClickListener(new DispatchClickListener(promoActionFragment, promoAction));
                return;
            }
        }
    }
}
