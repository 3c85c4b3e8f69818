/*
 * View binding of fragment_rating_google_play: the root LinearLayout, the "ask later" and "don't ask
 * again" texts, the rating bar, the continue button, and the subtitle and title.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentRatingGooglePlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView askLater;
    public final TextView dontAskAgain;
    public final MaterialRatingBar ratingBar;
    public final MaterialButton ratingContinue;
    public final TextView ratingSubtitle;
    public final TextView ratingTitle;

    public FragmentRatingGooglePlayBinding(LinearLayout rootView, TextView askLater, TextView dontAskAgain, MaterialRatingBar ratingBar, MaterialButton ratingContinue, TextView ratingSubtitle, TextView ratingTitle) {
        this.rootView = rootView;
        this.askLater = askLater;
        this.dontAskAgain = dontAskAgain;
        this.ratingBar = ratingBar;
        this.ratingContinue = ratingContinue;
        this.ratingSubtitle = ratingSubtitle;
        this.ratingTitle = ratingTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
