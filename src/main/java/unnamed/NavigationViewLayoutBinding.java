/*
 * Binding of the navigation drawer's menu (general_view_navigation_view_layout_root): the
 * user's title block and one entry per menu item, with their badges.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per view, set once in the constructor and never reassigned, so a
 * binding stays tied to the view tree it was built for; to work with another inflated menu, build
 * a new binding rather than changing this one.
 */
public final class NavigationViewLayoutBinding implements ViewBinding {
    /**
     * The menu's outermost LinearLayout, which getRoot hands out typed as View, so code that only
     * knows ViewBinding can still attach or measure the whole menu through it.
     */
    public final LinearLayout rootView;
    public final LinearLayout generalNavigationAboutAppContainer;
    public final View generalNavigationAboutAppDivider;
    public final TextView generalNavigationAboutAppTitle;
    public final TextView generalNavigationAboutAppVersion;
    public final LinearLayout generalNavigationChangeServiceContainer;
    public final TextView generalNavigationChangeServiceServiceName;
    public final TextView generalNavigationChangeServiceTitle;
    public final TextView generalNavigationDriverManagement;
    public final TextView generalNavigationFavoriteAddresses;
    public final TextView generalNavigationForDevelopers;
    public final TextView generalNavigationHelp;
    public final TextView generalNavigationNewsBadge;
    public final FrameLayout generalNavigationNewsContainer;
    public final TextView generalNavigationNewsTitle;
    public final TextView generalNavigationOrderHistory;
    public final FrameLayout generalNavigationPayments;
    public final AppCompatImageView generalNavigationPaymentsIcon;
    public final TextView generalNavigationPaymentsSelected;
    public final TextView generalNavigationPaymentsTitle;
    public final TextView generalNavigationPromoActionsBadge;
    public final FrameLayout generalNavigationPromoActionsContainer;
    public final ProgressBar generalNavigationPromoActionsProgress;
    public final TextView generalNavigationPromoActionsTitle;
    public final ScrollView generalNavigationScrollBody;
    public final TextView generalNavigationSettingsBadge;
    public final TextView generalNavigationSettingsTitle;
    public final FrameLayout generalNavigationTitleContainer;
    public final View generalNavigationTitleDivider;
    public final TextView generalNavigationTitleEmail;
    public final TextView generalNavigationTitlePhone;
    public final TextView generalNavigationTitleUsername;
    public final TextView generalNavigationTravelGuide;
    public final TextView generalNavigationWhoInvitedYou;

    /**
     * Each argument is stored in the field of the same name, in declaration order, with no checks,
     * so whatever the caller passes, null included, is what the field holds. The arguments are
     * positional, and many share a type (TextView, FrameLayout, LinearLayout), so two of them
     * swapped in a call still compile and end up in each other's fields.
     */
    public NavigationViewLayoutBinding(LinearLayout rootView, LinearLayout generalNavigationAboutAppContainer, View generalNavigationAboutAppDivider, TextView generalNavigationAboutAppTitle, TextView generalNavigationAboutAppVersion, LinearLayout generalNavigationChangeServiceContainer, TextView generalNavigationChangeServiceServiceName, TextView generalNavigationChangeServiceTitle, TextView generalNavigationDriverManagement, TextView generalNavigationFavoriteAddresses, TextView generalNavigationForDevelopers, TextView generalNavigationHelp, TextView generalNavigationNewsBadge, FrameLayout generalNavigationNewsContainer, TextView generalNavigationNewsTitle, TextView generalNavigationOrderHistory, FrameLayout generalNavigationPayments, AppCompatImageView generalNavigationPaymentsIcon, TextView generalNavigationPaymentsSelected, TextView generalNavigationPaymentsTitle, TextView generalNavigationPromoActionsBadge, FrameLayout generalNavigationPromoActionsContainer, ProgressBar generalNavigationPromoActionsProgress, TextView generalNavigationPromoActionsTitle, ScrollView generalNavigationScrollBody, TextView generalNavigationSettingsBadge, TextView generalNavigationSettingsTitle, FrameLayout generalNavigationTitleContainer, View generalNavigationTitleDivider, TextView generalNavigationTitleEmail, TextView generalNavigationTitlePhone, TextView generalNavigationTitleUsername, TextView generalNavigationTravelGuide, TextView generalNavigationWhoInvitedYou) {
        this.rootView = rootView;
        this.generalNavigationAboutAppContainer = generalNavigationAboutAppContainer;
        this.generalNavigationAboutAppDivider = generalNavigationAboutAppDivider;
        this.generalNavigationAboutAppTitle = generalNavigationAboutAppTitle;
        this.generalNavigationAboutAppVersion = generalNavigationAboutAppVersion;
        this.generalNavigationChangeServiceContainer = generalNavigationChangeServiceContainer;
        this.generalNavigationChangeServiceServiceName = generalNavigationChangeServiceServiceName;
        this.generalNavigationChangeServiceTitle = generalNavigationChangeServiceTitle;
        this.generalNavigationDriverManagement = generalNavigationDriverManagement;
        this.generalNavigationFavoriteAddresses = generalNavigationFavoriteAddresses;
        this.generalNavigationForDevelopers = generalNavigationForDevelopers;
        this.generalNavigationHelp = generalNavigationHelp;
        this.generalNavigationNewsBadge = generalNavigationNewsBadge;
        this.generalNavigationNewsContainer = generalNavigationNewsContainer;
        this.generalNavigationNewsTitle = generalNavigationNewsTitle;
        this.generalNavigationOrderHistory = generalNavigationOrderHistory;
        this.generalNavigationPayments = generalNavigationPayments;
        this.generalNavigationPaymentsIcon = generalNavigationPaymentsIcon;
        this.generalNavigationPaymentsSelected = generalNavigationPaymentsSelected;
        this.generalNavigationPaymentsTitle = generalNavigationPaymentsTitle;
        this.generalNavigationPromoActionsBadge = generalNavigationPromoActionsBadge;
        this.generalNavigationPromoActionsContainer = generalNavigationPromoActionsContainer;
        this.generalNavigationPromoActionsProgress = generalNavigationPromoActionsProgress;
        this.generalNavigationPromoActionsTitle = generalNavigationPromoActionsTitle;
        this.generalNavigationScrollBody = generalNavigationScrollBody;
        this.generalNavigationSettingsBadge = generalNavigationSettingsBadge;
        this.generalNavigationSettingsTitle = generalNavigationSettingsTitle;
        this.generalNavigationTitleContainer = generalNavigationTitleContainer;
        this.generalNavigationTitleDivider = generalNavigationTitleDivider;
        this.generalNavigationTitleEmail = generalNavigationTitleEmail;
        this.generalNavigationTitlePhone = generalNavigationTitlePhone;
        this.generalNavigationTitleUsername = generalNavigationTitleUsername;
        this.generalNavigationTravelGuide = generalNavigationTravelGuide;
        this.generalNavigationWhoInvitedYou = generalNavigationWhoInvitedYou;
    }

    /**
     * Meets ViewBinding by returning the rootView field itself, the same object on every call,
     * with no lookup or inflation.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
