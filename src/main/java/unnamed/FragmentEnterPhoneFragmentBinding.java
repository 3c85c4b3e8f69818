/*
 * View binding of fragment_enter_phone_fragment: the phone entry screen's back arrow, background,
 * language button, 'next' arrow, offer text, the barrier under the phone widget, the phone widget,
 * the progress card, title and subtitle; the root ConstraintLayout is held twice, as root and as
 * the layout the screen moves its views in.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.all.ui.extra_views.telsanix_enter_phone_widget.TelsaNixEnterPhoneWidget;

/**
 * Holds twelve views of a phone-entry screen under a ConstraintLayout, among them a barrier and a
 * progress card, each reachable through a final field. The constructor stores its arguments as
 * given and getRoot returns root. The class performs no lookups, so whoever builds it decides what
 * fills each field.
 */
public final class FragmentEnterPhoneFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView enterPhoneBack;
    public final View enterPhoneBackground;
    public final MaterialButton enterPhoneLanguageChange;
    public final AppCompatImageView enterPhoneNextArrow;
    public final AppCompatTextView enterPhoneOfert;
    /**
     * A Barrier is a ConstraintLayout helper that draws nothing itself. Views constrained to it
     * follow the outer edge of the views it references.
     */
    public final Barrier enterPhonePhoneBarrier;
    public final TelsaNixEnterPhoneWidget enterPhonePhoneWidget;
    public final CardViewProgress enterPhoneProgress;
    /**
     * The constructor does not check that this is the same object as root; both fields simply keep
     * what was passed.
     */
    public final ConstraintLayout enterPhoneRoot;
    public final AppCompatTextView enterPhoneSubtitle;
    public final AppCompatTextView enterPhoneTitle;

    /**
     * Several parameters share a type: three AppCompatTextViews, two AppCompatImageViews and two
     * ConstraintLayouts. A swapped pair compiles and binds the wrong view.
     */
    public FragmentEnterPhoneFragmentBinding(ConstraintLayout root, AppCompatImageView enterPhoneBack,
                                             View enterPhoneBackground, MaterialButton enterPhoneLanguageChange,
                                             AppCompatImageView enterPhoneNextArrow, AppCompatTextView enterPhoneOfert,
                                             Barrier enterPhonePhoneBarrier, TelsaNixEnterPhoneWidget enterPhonePhoneWidget,
                                             CardViewProgress enterPhoneProgress, ConstraintLayout enterPhoneRoot,
                                             AppCompatTextView enterPhoneSubtitle, AppCompatTextView enterPhoneTitle) {
        this.root = root;
        this.enterPhoneBack = enterPhoneBack;
        this.enterPhoneBackground = enterPhoneBackground;
        this.enterPhoneLanguageChange = enterPhoneLanguageChange;
        this.enterPhoneNextArrow = enterPhoneNextArrow;
        this.enterPhoneOfert = enterPhoneOfert;
        this.enterPhonePhoneBarrier = enterPhonePhoneBarrier;
        this.enterPhonePhoneWidget = enterPhonePhoneWidget;
        this.enterPhoneProgress = enterPhoneProgress;
        this.enterPhoneRoot = enterPhoneRoot;
        this.enterPhoneSubtitle = enterPhoneSubtitle;
        this.enterPhoneTitle = enterPhoneTitle;
    }

    /**
     * Returned as View; the root field keeps the ConstraintLayout type.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
