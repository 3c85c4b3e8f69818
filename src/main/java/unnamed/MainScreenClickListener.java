/*
 * Dispatches clicks on the authorized main screen to one of nine behaviours chosen by the actionId
 * fixed at construction: 0 through 7 each have their own branch, and every other value opens the
 * bonuses sheet. Each branch acts on the stored activity: swapping the map type button for its
 * selector, sending Back to the view model, opening the address dialog or the navigation drawer,
 * checking location, showing payment, order option or bonus sheets, or handling the order button.
 * The three sheets are shown only when no fragment with the same tag is already shown.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;

public final class MainScreenClickListener implements View.OnClickListener {
	
	public final AuthorizedActivity activity;
	public final int actionId;
	
	/**
	 * The switch has only a default arm, so the activity is stored for every actionId.
	 */
	public MainScreenClickListener(AuthorizedActivity activity, int actionId) {
		this.actionId = actionId;
        switch (actionId){
            default:
			this.activity = activity;
		}
	}
	
	@Override
	public final void onClick(final View view) {
		switch (this.actionId){
			// Hides the map type button before showing the selector; if the selector is null the
			// button just stays hidden.
			case 0:
				{
					final AuthorizedActivity this$0 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					FloatingActionButton chooseMapTypeButton = this$0.getMainBinding().generalViewChooseMapTypeButton;
					Intrinsics.checkNotNullExpressionValue(chooseMapTypeButton, "mainBinding.generalViewChooseMapTypeButton");
					AppUtilsKt.setVisible(chooseMapTypeButton, false);
					MapTypeSelectorView mapTypeSelector = this$0.mapTypeSelector;
					if (mapTypeSelector != null) {
						mapTypeSelector.show();
					}
					return;
				}
			case 1:
				{
					final AuthorizedActivity this$1 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$1, "this$0");
					this$1.getMainViewModel().handleAction(MainViewModel.ScreenAction.Back.INSTANCE);
					return;
				}
			case 2:
				{
					final AuthorizedActivity this$2 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$2, "this$0");
					this$2.showTypeAddressFromDialog();
					return;
				}
			case 3:
				{
					// Opens the start drawer with animation unless it is already open; any
					// exception is wrapped as a Result failure and logged, and the notification
					// badge is hidden either way.
					final AuthorizedActivity this$3 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$3, "this$0");
					DrawerLayout generalViewNavigationDrawer = this$3.getRootBinding().generalViewNavigationDrawer;
					Intrinsics.checkNotNullExpressionValue(generalViewNavigationDrawer, "rootBinding.generalViewNavigationDrawer");
					Object invoke;
					try {
						// 8388611 is Gravity.START
						// openDrawer throws IllegalArgumentException when no drawer has that gravity.
						if (!generalViewNavigationDrawer.isDrawerOpen(8388611)) {
							generalViewNavigationDrawer.openDrawer(8388611, true);
						}
						invoke = Unit.INSTANCE;
					} catch (Throwable t) {
						invoke = ResultKt.createFailure(t);
					}

					final Throwable exceptionOrNull = invoke instanceof Result.Failure ? ((Result.Failure) invoke).exception : null;
					if (exceptionOrNull != null) {
						Log.w("DrawerLayoutExtensions", Intrinsics.stringPlus("Open left error: ", exceptionOrNull));
					}
					TextView generalViewNotificationBadge = this$3.getMainBinding().generalViewNotificationBadge;
					Intrinsics.checkNotNullExpressionValue(generalViewNotificationBadge, "mainBinding.generalViewNotificationBadge");
					AppUtilsKt.setVisible(generalViewNotificationBadge, false);
					return;
				}
			case 4:
				{
					final AuthorizedActivity this$4 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$4, "this$0");
					// Without the location permission the click does nothing; with it the check
					// runs in the activity's lifecycle scope, so it is cancelled when the activity
					// is destroyed.
					final boolean granted = Permissions.isGranted(this$4, PermissionType.GpsLocation);
					if (granted) {
						BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckLocationClickCoroutine(this$4));
					}
					return;
				}
			case 5:
				{
					final AuthorizedActivity this$5 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$5, "this$0");
					// The tag check keeps repeated taps from stacking a second payment sheet, and
					// the isPaused check stops a fragment being shown while the activity is
					// paused.
					if (!FragmentUtils.isFragmentShown(this$5, "PaymentMethsDF") && !this$5.isPaused) {
						final PaymentMethodDialogFragment.Companion companion = PaymentMethodDialogFragment.Companion;
						final Function2<Float, Boolean, Unit> sizeListener = this$5.slideCallback;
						companion.getClass();
						final PaymentMethodDialogFragment paymentMethodDialogFragment = new PaymentMethodDialogFragment();
						// The activity's slideCallback is handed to the sheet as its size
						// listener.
						paymentMethodDialogFragment.sizeListener = sizeListener;
						final FragmentManager supportFragmentManager = this$5.getSupportFragmentManager();
						Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
						paymentMethodDialogFragment.showSheet(supportFragmentManager, R.id.general_view_fragment_container, "PaymentMethsDF");
					}
					return;
				}
			case 6:
				{
					final AuthorizedActivity this$6 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$6, "this$0");
					// Unlike the payment branch, this one does not check isPaused.
					if (!FragmentUtils.isFragmentShown(this$6, "All order options")) {
						final OrderInfoFragment.Companion companion2 = OrderInfoFragment.Companion;
						final Function2<Float, Boolean, Unit> sizeListener2 = this$6.slideCallback;
						companion2.getClass();
						final OrderInfoFragment orderOptionsDialogFragment = new OrderInfoFragment();
						orderOptionsDialogFragment.sliderChangeListener = sizeListener2;
						final FragmentManager supportFragmentManager2 = this$6.getSupportFragmentManager();
						Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
						orderOptionsDialogFragment.showSheet(supportFragmentManager2, R.id.general_view_fragment_container, "All order options");
					}
					return;
				}
			case 7:
				{
					final AuthorizedActivity this$7 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$7, "this$0");
					// Cars count as available when any one of nearest driver, order estimate or
					// order creation permission holds.
					final boolean suitableCarsExist = this$7.hasNearestDriver() || this$7.hasOrderEstimate() || this$7.isOrderCreationAllowed();
					boolean messageEmpty = true;
					// Because == binds tighter than ^, this reads suitableCarsExist ^ true, which
					// is !suitableCarsExist; with no cars or a blocked user only a debug log and a
					// toast follow.
					if (suitableCarsExist ^ true == true || this$7.isUserBlocked()) {
						Logger2.Forest.d2("!suitableCarsExists || isUserBlocked");
						FragmentUtils.showToast("!suitableCarsExists || isUserBlocked", 0, 2);
					} else {
						final CharSequence charSequence = this$7.getMainViewModel().getToastMessageData().getValue();
						if (charSequence != null && charSequence.length() != 0) {
							messageEmpty = false;
						}
						String text;
						// An empty or null toast message leads on: an unsupported zone reopens the
						// address dialog, otherwise the OpenProfile action is sent with a creating
						// order toast.
						if (messageEmpty) {
							if (this$7.isUnsupportedZoneState()) {
								this$7.showTypeAddressFromDialog();
								FragmentUtils.showToast("isInUnsupportedZone", 0, 2);
							} else {
								this$7.getMainViewModel().handleAction(MainViewModel.ScreenAction.OpenProfile.INSTANCE);
								FragmentUtils.showToast("creating order...", 0, 2);
							}
						} else {
							// A pending message first expands the tariff info for the selected car
							// class when both the view and a selection exist, then the message is
							// toasted, with null shown as an empty string.
							final CarClassesView carClassSelector = this$7.carClassesView;
							if (carClassSelector != null) {
								final CarClass selectedCarClass = carClassSelector.getSelectedCarClass();
								if (selectedCarClass != null) {
									this$7.showExpandedTariffInfo(selectedCarClass);
								}
							}
							final String value = this$7.getMainViewModel().getToastMessageData().getValue();
							if ((text = value) == null) {
								text = "";
							}
							FragmentUtils.showToast(text, 0, 2);
						}
					}
					return;
				}
			default:
				{
					// Any actionId outside 0 to 7, including 8 and negatives, lands here and opens
					// the bonuses sheet under its tag.
					final BaseActivity this$8 = this.activity;
					int i = AuthorizedActivity.DEFAULT_INDEX;
					Intrinsics.checkNotNullParameter(this$8, "this$0");
					if (!FragmentUtils.isFragmentShown(this$8, "BonusesMenuDialogFragment")) {
						BonusesMenuFragment.Companion.getClass();
						final BaseFragment baseFragment = new BonusesMenuFragment();
						final FragmentManager supportFragmentManager3 = this$8.getSupportFragmentManager();
						Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
						baseFragment.showSheet(supportFragmentManager3, R.id.general_view_fragment_container, "BonusesMenuDialogFragment");
					}
					return;
				}
		}
	}
}
