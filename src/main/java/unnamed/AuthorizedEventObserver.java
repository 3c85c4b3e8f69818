package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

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
    public final AuthorizedActivity activity;

    @Override
    public final void onChanged(T o) {
        MainViewModel.ScreenMessage screenMessage = (MainViewModel.ScreenMessage) o;
        boolean isDialog = screenMessage instanceof MainViewModel.ScreenMessage.DialogMessage;
        int i = 0;
        if (isDialog) {
            MainViewModel.ScreenMessage.DialogMessage msg = (MainViewModel.ScreenMessage.DialogMessage) screenMessage;
            int type = msg.type;
            if (type != 2) {
                if (type != 8) {
                    if (type != 9) {
                        AlertFragment alert = AlertFragment.Companion.newInstance(AlertFragment.companion, msg.message, false, null, 6);
                        androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        alert.showAlert(fragmentManager, R.id.general_view_fragment_container);
                    } else {
                        BaseActivity activityView = this.activity;
                        Intrinsics.checkNotNullParameter(activityView, "<this>");
                        View view = activityView.findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(view, "findViewById(android.R.id.content)");

                        String messageText = msg.message;
                        Intrinsics.checkNotNullParameter(messageText, "message");
                        Snackbar snackbar = Snackbar.make(view, messageText, 3000);
                        int num_2 = Colors.getColor(snackbar.getContext(), R.color.colorDarkBackground);
                        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(num_2);
                        View view2 = snackbar.getView();
                        Intrinsics.checkNotNullExpressionValue(view2, "view");
                        Context context = snackbar.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        int num2 = ThemeUtils.resolveColor(context, R.color.colorDarkBackground);

                        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(num2);
                        view2.setBackgroundColor(Colors.getColor(snackbar.getContext(), R.color.colorPrimary));
                        TextView textView = (TextView) view2.findViewById(R.id.snackbar_text);
                        TextView textView2 = (TextView) view2.findViewById(R.id.snackbar_action);
                        textView.setTextSize(15f);
                        textView2.setTextSize(15f);

                        textView.setTypeface(Fonts.get(snackbar.getContext(), R.font.ios_text));
                        textView2.setTypeface(Fonts.get(snackbar.getContext(), R.font.ios_text));

                        snackbar.show();
                    }
                } else {
                    AuthorizedActivity activityRef = this.activity;
                    OptionsAlertFragment.Companion companion1 = OptionsAlertFragment.companion;
                    OrderClickCallback orderClickCallback = new OrderClickCallback(activityRef);
                    OpenOptionsCallback openOptionsCallback = new OpenOptionsCallback(activityRef);
                    companion1.getClass();
                    Intrinsics.checkNotNullParameter(activityRef, "parentActivity");

                    ViewUtils.putArgument(activityRef, "OptionsAlertFragment::orderClickCallback", orderClickCallback);
                    ViewUtils.putArgument(activityRef, "OptionsAlertFragment::openOptionsCallback", openOptionsCallback);

                    BaseFragment fragment = new OptionsAlertFragment();

                    int id = AuthorizedActivity.CLASS_MARKER;

                    androidx.fragment.app.FragmentManager fragmentManager =
                            activityRef.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    fragment.showTagged(fragmentManager, R.id.general_view_fragment_container, "OptionsAlertFragment");
                }
            } else {
                IncreasedCostAlertFragment.Companion companion = IncreasedCostAlertFragment.companion;
                Activity2 parent = this.activity;
                companion.getClass();
                Intrinsics.checkNotNullParameter(parent, "parent");

                if (!FragmentUtils.isFragmentShown(parent, "IncreasedCostAlert::TAG")) {
                    ViewUtils.putArgument(parent, "IncreasedCostAlert::alert", msg);
                    BaseFragment alertFragment = new IncreasedCostAlertFragment();

                    androidx.fragment.app.FragmentManager fragmentManager =
                            parent.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "parent.supportFragmentManager");
                    alertFragment.showTagged(fragmentManager, R.id.general_view_fragment_container, "IncreasedCostAlert::TAG");
                }
            }
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.OrderMessage) {
            if (!FragmentUtils.isFragmentShown(this.activity, "OrderRatingFragment")) {
                Activity2 parent = this.activity;
                OrderRatingFragment.Companion companion = OrderRatingFragment.companion;
                Order o1 = ((MainViewModel.ScreenMessage.OrderMessage) screenMessage).order;
                companion.getClass();

                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(o1, "o");

                BaseFragment ratingFragment = new OrderRatingFragment();
                ViewUtils.putArgument(parent, "OrderRatingFragment::orderData", o1);

                int id = AuthorizedActivity.CLASS_MARKER;
                androidx.fragment.app.FragmentManager fragmentManager =
                        parent.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                ratingFragment.showTagged(fragmentManager, R.id.general_view_fragment_container, "OrderRatingFragment");

                PrefsHolder prefs = PrefsHolder.INSTANCE;
                prefs.putInt("orderCountCompleted", PrefsReader.readCompletedOrderCount(prefs) + 1);
            }
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.CancelMessage) {
            AuthorizedActivity activityRef = this.activity;
            int id = AuthorizedActivity.CLASS_MARKER;
            activityRef.moveCameraToRoute(activityRef.getMainViewModel().pickupLocation, !this.activity.getMainViewModel().isPickupSelected);
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.ShowDialog) {
            ConfirmFragment.Companion companion = ConfirmFragment.companion;

            ViewModelHolder settings = this.activity.getViewModelHolder();
            int resourceFlag = ResourceManager.CLASS_MARKER;
            ResourceManager resourceManager = ResourceManager.Companion.instance;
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
            ConfirmFragment confirm = new ConfirmFragment();
            confirm.onConfirm = confirmCallback;
            confirm.onCancel = null;
            confirm.confirmText = "";
            confirm.subtitle = null;
            confirm.cancelText = "";
            confirm.title = t;
            confirm.showConfirmButton = true;
            confirm.showCancelButton = false;
            confirm.showCheckbox = true;
            confirm.checkboxText = d;
            confirm.checkboxChecked = true;
            confirm.cancelable = true;
            confirm.showClose = false;
            confirm.payload = null;
            androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            confirm.showConfirm(fragmentManager, R.id.general_view_fragment_container);
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.HideProgress) {
            ProgressFragment.Companion companion = ProgressFragment.companion;
            ProgressCallback progressCallback = new ProgressCallback(this.activity);
            companion.getClass();

            ProgressFragment progress = new ProgressFragment();
            progress.callback = progressCallback;

            androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            progress.showTagged(fragmentManager, R.id.general_view_fragment_container, "TypeHouse");
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.ShowProgress) {
            EntranceFragment.Companion companion = EntranceFragment.companion;

            AuthorizedActivity activityRef = this.activity;
            EntranceCallback entranceCallback = new EntranceCallback(activityRef);
            int id = AuthorizedActivity.CLASS_MARKER;
            EntranceFragment entranceFragment = companion.newInstance(activityRef, entranceCallback, ViewUtils.getOrNull(activityRef.getEntrances(), 0));

            androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

            FragmentUtils.showFragment(entranceFragment, fragmentManager, "EntranceFragment", R.id.general_view_fragment_container, false, false, 16);
        } else if (screenMessage instanceof MainViewModel.ScreenMessage.RouteMessage) {
            String placeholder;

            BannerModel banner = ((MainViewModel.ScreenMessage.RouteMessage) screenMessage).banner;

            if (banner.imageUrl.length() > 0) {
                placeholder = banner.imageUrl;

                if (!this.activity.isDestroyed() && (placeholder.length() > 0 ? 1 : i) != 0) {
                    ImageLoader.with(this.activity).load(placeholder).into(this.activity.getBinding().bannerImage);
                }
            }

            AuthorizedActivity.animateSideButtons(this.activity, true);
            this.activity.getBinding().bannerTitle.setText(banner.title);

            List list = ListUtils.toList(this.activity.getBannerViews());
            RouteClickHandler routeClickHandler = new RouteClickHandler(this.activity, banner);
            for (View view : (ArrayList<View>) list) {
                view.setOnClickListener(routeClickHandler);
            }
        }
    }

    public AuthorizedEventObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }
}
