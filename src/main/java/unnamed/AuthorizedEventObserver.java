/*
 * Turns each screen message from the main view model into something visible on the authorized
 * activity: a dialog, a bottom sheet, a snackbar, a camera move or the top banner. onChanged
 * checks the message kind in turn, and for dialog messages it branches again on the numeric id.
 * Every branch reads and drives the one activity kept in the field. Most sheets and dialogs go
 * into general_view_fragment_container. Some receive their data and callbacks through putArgument
 * on the activity before they are shown, and others through fields set on the new fragment.
 * Messages that match no branch are ignored, and so are route messages while no banner is set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.List;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;

/**
 * Наблюдатель за общими событиями
 */
public final class AuthorizedEventObserver<T> implements androidx.lifecycle.Observer<T> {
    /**
     * The activity that every branch reads from and shows its fragments in; it is set once in the
     * constructor.
     */
    public final AuthorizedActivity activity;

    @Override
    public final void onChanged(T o) {
        // Only MainViewModel.ScreenMessage values are handled; any other type fails this cast with
        // a ClassCastException. A null value passes the cast, matches no branch and is ignored.
        MainViewModel.ScreenMessage screenMessage = (MainViewModel.ScreenMessage) o;
        boolean isDialog = screenMessage instanceof MainViewModel.ScreenMessage.DialogMessage;
        int i = 0;
        // Dialog messages are dispatched by id: 2 opens the increased-cost sheet, 8 the options
        // sheet and 9 a styled snackbar, and any other id a plain info dialog. For example, the
        // alert built with id -1 and one OK button in OrderScreenObserver case 18 lands in the
        // info dialog.
        if (isDialog) {
            MainViewModel.ScreenMessage.DialogMessage msg = (MainViewModel.ScreenMessage.DialogMessage) screenMessage;
            int type = msg.getId();
            if (type != 2) {
                if (type != 8) {
                    if (type != 9) {
                        // Only the message text comes from the message; the remaining newInstance
                        // arguments are fixed.
                        InfoDialogFragment alert = InfoDialogFragment.Companion.newInstance(InfoDialogFragment.Companion, msg.getMessage(), false, null, 6);
                        androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        alert.showDialog(fragmentManager, R.id.general_view_fragment_container);
                    } else {
                        BaseActivity activityView = this.activity;
                        Intrinsics.checkNotNullParameter(activityView, "<this>");
                        // Snackbar.make needs a view to find its parent, and the activity's
                        // content root is used for it.
                        View view = activityView.findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(view, "findViewById(android.R.id.content)");

                        String messageText = msg.getMessage();
                        Intrinsics.checkNotNullParameter(messageText, "message");
                        // A positive duration is taken as milliseconds, so the snackbar stays for
                        // 3 seconds.
                        Snackbar snackbar = Snackbar.make(view, messageText, 3000);
                        // The action text and the message text both get colorDarkBackground on a
                        // colorPrimary background. Both views are reached inside the
                        // SnackbarContentLayout that is the snackbar view's first child.
                        int num_2 = ContextCompat.getColor(snackbar.getContext(), R.color.colorDarkBackground);
                        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(num_2);
                        View view2 = snackbar.getView();
                        Intrinsics.checkNotNullExpressionValue(view2, "view");
                        Context context = snackbar.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        int num2 = ContextCompat.getColor(context, R.color.colorDarkBackground);

                        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(num2);
                        view2.setBackgroundColor(ContextCompat.getColor(snackbar.getContext(), R.color.colorPrimary));
                        // The same two views are looked up again by their Material ids so that
                        // both get a 15 sp text size and the ios_text font.
                        TextView textView = (TextView) view2.findViewById(R.id.snackbar_text);
                        TextView textView2 = (TextView) view2.findViewById(R.id.snackbar_action);
                        textView.setTextSize(15f);
                        textView2.setTextSize(15f);

                        textView.setTypeface(ResourcesCompat.getFont(snackbar.getContext(), R.font.ios_text));
                        textView2.setTypeface(ResourcesCompat.getFont(snackbar.getContext(), R.font.ios_text));

                        snackbar.show();
                    }
                } else {
                    // Options sheet (id 8): both callbacks are bound to the activity and stored
                    // under OptionsAlertFragment keys with putArgument. The sheet is then shown
                    // under the tag OptionsAlertFragment. Unlike id 2 and the rating sheet, no
                    // isFragmentShown check is made here.
                    AuthorizedActivity activityRef = this.activity;
                    OptionsAlertFragment.Companion companion1 = OptionsAlertFragment.companion;
                    SendStateLambda orderClickCallback = new SendStateLambda(activityRef);
                    MainScreenClickListener openOptionsCallback = new MainScreenClickListener(activityRef, 6);
                    companion1.getClass();
                    Intrinsics.checkNotNullParameter(activityRef, "parentActivity");

                    AppUtilsKt.putArgument(activityRef, "OptionsAlertFragment::orderClickCallback", orderClickCallback);
                    AppUtilsKt.putArgument(activityRef, "OptionsAlertFragment::openOptionsCallback", openOptionsCallback);

                    BaseFragment fragment = new OptionsAlertFragment();

                    int id = AuthorizedActivity.DEFAULT_INDEX;

                    androidx.fragment.app.FragmentManager fragmentManager =
                            activityRef.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    fragment.showSheet(fragmentManager, R.id.general_view_fragment_container, "OptionsAlertFragment");
                }
            } else {
                // Increased-cost sheet (id 2): the tag IncreasedCostAlert::TAG is checked before
                // the sheet is created. While one is already shown, a further id 2 message is
                // dropped together with its data.
                IncreasedCostAlertFragment.Companion companion = IncreasedCostAlertFragment.Companion;
                BaseActivity parent = this.activity;
                companion.getClass();
                Intrinsics.checkNotNullParameter(parent, "parent");

                if (!FragmentUtils.isFragmentShown(parent, "IncreasedCostAlert::TAG")) {
                    // The whole dialog message is handed to the sheet, not only its text.
                    AppUtilsKt.putArgument(parent, "IncreasedCostAlert::alert", msg);
                    BaseFragment alertFragment = new IncreasedCostAlertFragment();

                    androidx.fragment.app.FragmentManager fragmentManager =
                            parent.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "parent.supportFragmentManager");
                    alertFragment.showSheet(fragmentManager, R.id.general_view_fragment_container, "IncreasedCostAlert::TAG");
                }
            }
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.OrderMessage) {
            // A finished order opens the rating sheet, unless one tagged OrderRatingFragment is
            // already shown.
            if (!FragmentUtils.isFragmentShown(this.activity, "OrderRatingFragment")) {
                BaseActivity parent = this.activity;
                RateMyRideFragment.Companion companion = RateMyRideFragment.Companion;
                Order o1 = ((MainViewModel.ScreenMessage.OrderMessage) screenMessage).getOrder();
                companion.getClass();

                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(o1, "o");

                BaseFragment ratingFragment = new RateMyRideFragment();
                AppUtilsKt.putArgument(parent, "OrderRatingFragment::orderData", o1);

                int id = AuthorizedActivity.DEFAULT_INDEX;
                androidx.fragment.app.FragmentManager fragmentManager =
                        parent.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                ratingFragment.showSheet(fragmentManager, R.id.general_view_fragment_container, "OrderRatingFragment");

                // The completed-order counter grows only when a rating sheet is actually shown: a
                // stored 4 becomes 5. The stored value goes through intOrZero before the +1.
                Persistence prefs = Persistence.instance;
                prefs.putInt("orderCountCompleted", AppUtilsKt.intOrZero(prefs.getInt("orderCountCompleted")) + 1);
            }
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.CancelMessage) {
            // A cancellation moves the map camera back to the pickup location; the second argument
            // is true while no pickup has been selected.
            AuthorizedActivity activityRef = this.activity;
            int id = AuthorizedActivity.DEFAULT_INDEX;
            activityRef.moveCameraTo(activityRef.getMainViewModel().getPickupLocation(), !this.activity.getMainViewModel().isPickupSelected());
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.ShowDialog) {
            // ShowDialog asks the user to confirm order creation, with a "don't ask anymore"
            // option. Only the yes listener is set, to a ConfirmCallback holding the settings
            // service and the activity.
            YandexLikeAlertFragment.Companion companion = YandexLikeAlertFragment.companion;

            SettingsService settings = this.activity.settingsService;
            ResourceManager.Holder resourceFlag = ResourceManager.Holder.INSTANCE;
            ResourceManager resourceManager = ResourceManager.Companion.instance;
            // Each lookup of the ResourceManager singleton throws
            // UninitializedPropertyAccessException if it has not been set, so this branch needs it
            // initialised earlier.
            if (resourceManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }

            resourceManager.getString(R.string.dont_ask_anymore);
            ResourceManager resourceManager2 = ResourceManager.Companion.instance;
            if (resourceManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }

            String t = resourceManager2.getString(R.string.are_you_confirm_order_creation);
            Intrinsics.checkNotNullParameter(t, "title");
            ResourceManager resourceManager3 = ResourceManager.Companion.instance;
            if (resourceManager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }

            String d = resourceManager3.getString(R.string.dont_ask_anymore);
            Intrinsics.checkNotNullParameter(d, "title");
            ConfirmCallback confirmCallback = new ConfirmCallback(settings, this.activity);
            YandexLikeAlertFragment confirm = new YandexLikeAlertFragment();
            confirm.onYesListener = confirmCallback;
            confirm.onNoListener = null;
            // The yes and no texts are set empty and no hint or title resource is given; the title
            // and the don't-ask text come from the strings read above.
            confirm.yesText = "";
            confirm.hint = null;
            confirm.noText = "";
            confirm.title = t;
            confirm.hasDontAsk = true;
            confirm.textFieldVisible = false;
            confirm.dontAskVisible = true;
            confirm.dontAskText = d;
            confirm.skipReorder = true;
            confirm.cancelable = true;
            confirm.checkboxVisible = false;
            confirm.titleResId = null;
            androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            confirm.show(fragmentManager, R.id.general_view_fragment_container);
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.HideProgress) {
            // A HideProgress message opens a TypeHouseFragment sheet under the tag TypeHouse. Its
            // listener is a ProgressCallback on the activity.
            TypeHouseFragment.Companion companion = TypeHouseFragment.companion;
            ProgressCallback progressCallback = new ProgressCallback(this.activity);
            companion.getClass();

            TypeHouseFragment progress = new TypeHouseFragment();
            progress.listener = progressCallback;

            androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            progress.showSheet(fragmentManager, R.id.general_view_fragment_container, "TypeHouse");
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.ShowProgress) {
            // ShowProgress opens EntranceFragment through FragmentUtils.show rather than into the
            // container. It gets the first entry of the view model's addresses, or null when that
            // list is empty.
            EntranceFragment.Companion companion = EntranceFragment.Companion;

            AuthorizedActivity activityRef = this.activity;
            EntranceConsumer entranceCallback = new EntranceConsumer(activityRef);
            int id = AuthorizedActivity.DEFAULT_INDEX;
            EntranceFragment entranceFragment = companion.newInstance(activityRef, entranceCallback, CollectionsKt.getOrNull(activityRef.getMainViewModel().getAddresses().getValue(), 0));

            androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

            FragmentUtils.show(entranceFragment, fragmentManager, "EntranceFragment");
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.RouteMessage && this.activity.getMainViewModel().getCurrentBanner() != null) {
            String placeholder;

            BannerModel banner = this.activity.getMainViewModel().getCurrentBanner();

            // The icon is loaded with Glide only for a non-empty URL and an activity not yet
            // destroyed; otherwise the icon view is left unchanged.
            if (banner.imageUrl.length() > 0) {
                placeholder = banner.imageUrl;

                if (!this.activity.isDestroyed() && (placeholder.length() > 0 ? 1 : i) != 0) {
                    Glide.with(this.activity).load(placeholder).into(this.activity.getMainBinding().generalViewTopBannerIcon);
                }
            }

            // The side buttons are animated and the banner title is set. Every side button then
            // gets one shared click listener bound to this banner, so taps act on the banner that
            // was current at the last route message.
            AuthorizedActivity.animateSideButtons(this.activity, true);
            this.activity.getMainBinding().generalViewTopBannerTitle.setText(banner.title);

            List list = CollectionsKt.toList(this.activity.getSideButtons());
            AuthorizedClickListener routeClickHandler = new AuthorizedClickListener(this.activity, banner);
            for (View view : (ArrayList<View>) list) {
                view.setOnClickListener(routeClickHandler);
            }
        }
    }

    public AuthorizedEventObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }
}
