/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor takes one
 * fragment, activity, adapter, view holder, widget or state object, stores it as target and fixes
 * kind. onClick switches on kind, casts target back to that type and runs that screen's handler.
 * Most handlers close a bottom sheet through BaseFragment.dismissSheet, go back through the
 * activity, or pass the click to a callback, listener or view model held by the target. A few
 * cases assign target.onHidden just before dismissing. The price, phone-mask, house and driver
 * cases add dialogs, popups or input checks.
 */
package unnamed;


import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import telsanix.all.ui.extra_views.telsanix_enter_phone_widget.TelsaNixEnterPhoneWidget;
import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.first_point_view.FirstPointViewImpl;
import telsanix.all.ui.secondary_screens.help_new.HelpActivity;
import telsanix.taxi711.R;

// One click listener shared by many screens; kind selects which handler runs on target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set only by the constructor, from target's static type, and final, so one instance always
     * runs the same case. Values 0 to 28 have their own case. Anything else falls to the default
     * case, which only the HelpContactsFragment constructor (29) reaches.
     */
    public final int kind;
    /**
     * Kept as Object and cast in onClick to the type that kind implies; a mismatched pair would
     * throw ClassCastException on the first click.
     */
    public final Object target;

    /**
     * The clicked view is never read; every case works only on target. All cases except 22 run
     * Intrinsics.checkNotNullParameter first, so a null target fails before any side effect.
     */
    @Override
    public final void onClick(final View it) {
        switch (this.kind) {
            case 0: {
                final AddressAdapter this$0 = (AddressAdapter) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onAddressClick.invoke();
                return;
            }
            case 1: {
                final ChangePriceFragment this$1 = (ChangePriceFragment) target;
                final ChangePriceFragment.Companion companion = ChangePriceFragment.Companion;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                // getActivity returns null once the fragment is detached, so a late click neither
                // shows the dialog nor reports a price.
                final FragmentActivity act = this$1.getActivity();
                if (act != null) {
                    // The previous increment and the step both come from the fragment arguments;
                    // requireArguments throws if the fragment was built without arguments.
                    final float previousIncrement = this$1.requireArguments().getFloat("iunfoket");
                    // The slider position goes through Math.round and is then multiplied by
                    // the step. For example, a rounded position of 3 with a step of 50 gives an
                    // increment of 150.
                    final float currentIncrement = Math.round((float) this$1.getBinding().numberPickerChangePrice.getValue())
                            * this$1.requireArguments().getFloat("addpricestep");
                    // With a previous increment of 100 and a current one of 150, dif is 50.0. If
                    // isWholeNumber accepts it, it is boxed as Integer 50 (the cast truncates), so
                    // the text reads 50 rather than 50.0. Other values keep their Double form.
                    final double dif = currentIncrement - previousIncrement;
                    final Number priceToShow = AppUtilsKt.isWholeNumber(dif) ? (Number) Integer.valueOf((int) dif) : Double.valueOf(dif);
                    // Only a raise asks for confirmation. The two dialog listeners receive the
                    // fragment, and this branch returns without calling priceChangeListener or
                    // dismissing the sheet.
                    if (currentIncrement > previousIncrement) {
                        String message = ResourceManager.Companion.instance.getString(R.string.dont_ask_anymore);
                        // The amount and the currency symbol are joined with one space, for
                        // example 50 followed by the symbol, and substituted into
                        // price_will_be_added.
                        String bodyText = this$1.getString(R.string.price_will_be_added,
                                priceToShow + " " + this$1.settingsService.getCurrencySymbol().getValue().symbol);
                        Intrinsics.checkNotNullExpressionValue(bodyText,
                                "getString(\n                        R.string.price_will_be_added,\n                        \"$priceToShow ${settingsService.currency.currentValue.symbol}\"\n                    )");
                        final PriceStepSelectionListener changeImmediately = new PriceStepSelectionListener(this$1);
                        final PriceStepPostponeListener changeNextTime = new PriceStepPostponeListener(this$1);
                        // Every field is assigned before show. The whole message travels in title
                        // and titleResId stays null; the dont_ask_anymore text goes in
                        // dontAskText.
                        final YandexLikeAlertFragment dialog = new YandexLikeAlertFragment();
                        dialog.onYesListener = changeImmediately;
                        dialog.onNoListener = changeNextTime;
                        dialog.yesText = "";
                        dialog.noText = "";
                        dialog.title = bodyText;
                        dialog.hasDontAsk = true;
                        dialog.titleResId = null;
                        dialog.textFieldVisible = false;
                        dialog.cancelable = true;
                        dialog.dontAskText = message;
                        dialog.dontAskVisible = false;
                        dialog.skipReorder = true;
                        dialog.checkboxVisible = false;
                        dialog.hint = null;
                        // The dialog gets the activity's support fragment manager, not the
                        // fragment's child manager, together with the
                        // general_view_fragment_container id.
                        final FragmentManager fragmentManager = act.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
                        dialog.show(fragmentManager, R.id.general_view_fragment_container);
                        return;
                    }
                    // A lower or equal price takes effect at once. The listener, if set, receives
                    // the same value as currentIncrement, recomputed from the slider, and the
                    // sheet closes whether or not a listener exists.
                    final Function1<? super Float, Unit> function1 = this$1.priceChangeListener;
                    if (function1 != null) {
                        function1.invoke(
                                Math.round((float) this$1.getBinding().numberPickerChangePrice.getValue())
                                        * this$1.requireArguments().getFloat("addpricestep"));
                    }
                    this$1.dismissSheet(true);
                    return;
                }
                return;
            }
            case 2: {
                final TelsaNixEnterPhoneWidget this$2 = (TelsaNixEnterPhoneWidget) target;
                final int zeroValue = TelsaNixEnterPhoneWidget.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                // A new popup and a new list are built on every click, so nothing carries over
                // between openings.
                final PopupWindow popup = new PopupWindow(this$2.getContext());
                // Width is the screen width in pixels minus ClientUtilsKt.dpToPx(24). For example,
                // a 1080 px screen with dpToPx(24) returning 72 gives 1008 px.
                popup.setWidth(this$2.getContext().getResources().getDisplayMetrics().widthPixels - ClientUtilsKt.dpToPx(24));
                final RecyclerView recyclerView = new RecyclerView(this$2.getContext(), null);
                // 2 is View.OVER_SCROLL_NEVER. The layout params are MATCH_PARENT wide and
                // WRAP_CONTENT tall, and the divider orientation 1 is vertical, matching the
                // LinearLayoutManager.
                recyclerView.setOverScrollMode(2);
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                recyclerView.setLayoutManager(new LinearLayoutManager(this$2.getContext()));
                recyclerView.addItemDecoration(new DividerItemDecoration(this$2.getContext(),
                        1));
                final List<Mask> countries = this$2.countries;
                // The adapter shares the widget's countries list. Its MaskSelectedListener holds
                // both the widget and this popup, so the selection handler can reach the popup
                // that showed the list.
                recyclerView.setAdapter(
                        new TelsaNixEnterPhoneWidget.PhoneMaskAdapter(countries, new MaskSelectedListener(this$2, popup)));
                popup.setContentView(recyclerView);
                // PopupWindow.setElevation exists only from API 21, so older devices show the
                // popup without elevation.
                if (Build.VERSION.SDK_INT >= 21) {
                    popup.setElevation(ClientUtilsKt.dpToPxFloat(4.0f));
                }
                final Context context = this$2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                final int backgroundColor = ClientUtilsKt.getColorCompat(context, R.color.colorLightBackground);
                // Setting a background drawable along with outside-touchable lets a touch outside
                // the popup dismiss it, including on older platform versions.
                popup.setBackgroundDrawable(new ColorDrawable(backgroundColor));
                popup.setOutsideTouchable(true);
                popup.showAsDropDown(this$2.flagIcon);
                return;
            }
            case 3: {
                final TelsaNixEnterPhoneWidget.PhoneMaskAdapter.PhoneMaskViewHolder this$3 = (TelsaNixEnterPhoneWidget.PhoneMaskAdapter.PhoneMaskViewHolder) target;
                final int zeroValue = TelsaNixEnterPhoneWidget.PhoneMaskAdapter.PhoneMaskViewHolder.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                this$3.clickListener.invoke(this$3.getAdapterPosition());
                return;
            }
            case 4: {
                final BaseFragment this$4 = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                // The sheet closes only when flag is set; otherwise the click has no effect.
                if (this$4.isSheetShown()) {
                    this$4.dismissSheet(true);
                }
                return;
            }
            case 5: {
                final BaseFragment this$5 = (YandexLikeWebViewDialog) target;
                final YandexLikeWebViewDialog.Companion companion = YandexLikeWebViewDialog.Companion;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                // This case passed true itself; the others took dismissSheet's default, which is
                // also true (case 14 passes false).
                this$5.dismissSheet(true);
                return;
            }
            case 6: {
                final BlockReasonFragment this$6 = (BlockReasonFragment) target;
                final BlockReasonFragment.Companion companion3 = BlockReasonFragment.Companion;
                Intrinsics.checkNotNullParameter(this$6, "this$0");
                this$6.dismissSheet(true);
                return;
            }
            case 7: {
                final IncreasedCostAlertFragment this$7 = (IncreasedCostAlertFragment) target;
                final IncreasedCostAlertFragment.Companion companion4 = IncreasedCostAlertFragment.Companion;
                Intrinsics.checkNotNullParameter(this$7, "this$0");
                this$7.dismissSheet(true);
                return;
            }
            case 8: {
                final PaymentMethodsViewImpl.PaymentMethodsAdapter this$8 = (PaymentMethodsViewImpl.PaymentMethodsAdapter) target;
                Intrinsics.checkNotNullParameter(this$8, "this$0");
                this$8.getOnBonusesClick().invoke();
                return;
            }
            case 9: {
                final FirstPointViewImpl this$9 = (FirstPointViewImpl) target;
                final int initialIndex = FirstPointViewImpl.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$9, "this$0");
                final Function0<Unit> pointClickListener = this$9.pointClickListener;
                if (pointClickListener != null) {
                    pointClickListener.invoke();
                    return;
                }
                return;
            }
            case 10: {
                final BonusesBottomSheet this$10 = (BonusesBottomSheet) target;
                final BonusesBottomSheet.Companion companion5 = BonusesBottomSheet.companion;
                Intrinsics.checkNotNullParameter(this$10, "this$0");
                // onHidden is replaced with a BonusAmountCallback before the default dismissal, so
                // the callback for this click is the one held when the sheet closes.
                this$10.setOnHidden(new BonusAmountCallback(this$10));
                this$10.dismissSheet(true);
                return;
            }
            case 11: {
                final BonusesMenuFragment this$11 = (BonusesMenuFragment) target;
                final BonusesMenuFragment.Companion companion6 = BonusesMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(this$11, "this$0");
                // Posts the shared PersonalEvent instance to the view model's event bus and leaves
                // this fragment open.
                this$11.secondaryFeaturesViewModel.eventBus.postValue(SecondaryFeatureEvent.PersonalEvent.INSTANCE);
                return;
            }
            case 12: {
                final BonusTransferFragment this$12 = (BonusTransferFragment) target;
                final KProperty[] array2 = BonusTransferFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$12, "this$0");
                final FragmentActivity act = this$12.getActivity();
                if (act != null) {
                    // The keyboard is hidden only when the fragment is attached, but the send
                    // action below is dispatched either way.
                    KeyboardUtils.hideKeyboard(this$12);
                }
                // The amount text is parsed by ClientUtilsKt.parseDoubleValue. If getText returns
                // null, String.valueOf passes the text null rather than throwing.
                final double value = ClientUtilsKt.parseDoubleValue(String.valueOf(this$12.getBinding().amountInput.getText()));
                final BonusesTransferViewModel viewModel = this$12.viewModel;
                String phoneNumber;
                // A missing phone number becomes an empty string, so SendClick always gets a
                // non-null phone.
                if ((phoneNumber = this$12.getBinding().phoneInput.getPhoneNumber()) == null) {
                    phoneNumber = "";
                }
                viewModel.action(new BonusesTransferViewModel.Action.SendClick(phoneNumber, value));
                return;
            }
            case 13: {
                final ExpandedTariffInfoFragment this$13 = (ExpandedTariffInfoFragment) target;
                final ExpandedTariffInfoFragment.Companion companion7 = ExpandedTariffInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(this$13, "this$0");
                ((Function0) AppUtilsKt.requireArgument(this$13, ExpandedTariffInfoFragment.closeClickKey)).invoke();
                return;
            }
            case 14: {
                final RouteFragment this$14 = (RouteFragment) target;
                final RouteFragment.Companion companion = RouteFragment.Companion;
                Intrinsics.checkNotNullParameter(this$14, "this$0");
                // The new id is one past the number of edited points, so 2 edited points give id
                // 3. It is computed before the activity check and handed to
                // SecondaryFeaturesUpdater along with the activity.
                final int id = this$14.editedPoints.size() + 1;
                final FragmentActivity act2 = this$14.getActivity();
                if (act2 != null) {
                    this$14.setOnHidden(new SecondaryFeaturesUpdater(this$14, id, act2));
                    // onHidden is assigned before dismissSheet(false) runs. Without an activity,
                    // neither step happens.
                    this$14.dismissSheet(false);
                    return;
                }
                return;
            }
            case 15: {
                final Fragment this$15 = (CancelReasonsFragment) target;
                final CancelReasonsFragment.Companion companion8 = CancelReasonsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$15, "this$0");
                // Cases 15, 21, 27 and 28 leave through the activity's onBackPressed rather than
                // dismissing a sheet, and do nothing when detached.
                final ComponentActivity act3 = this$15.getActivity();
                if (act3 != null) {
                    act3.onBackPressed();
                    return;
                }
                return;
            }
            case 16: {
                final OptionsAdapter.OptionViewHolder this$16 = (OptionsAdapter.OptionViewHolder) target;
                Intrinsics.checkNotNullParameter(this$16, "$this_isEnabled");
                final CheckBox checkBox = this$16.checkBox;
                // Each click inverts the holder's checkbox state, whatever it currently is.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
            case 17: {
                final OptionsFragment this$17 = (OptionsFragment) target;
                final OptionsFragment.Companion companion = OptionsFragment.COMPANION;
                Intrinsics.checkNotNullParameter(this$17, "this$0");
                // As in case 10, onHidden is swapped for an OptionsHiddenCallback before the
                // default dismissal.
                this$17.setOnHidden(new OptionsHiddenCallback(this$17));
                this$17.dismissSheet(true);
                return;
            }
            case 18: {
                final PreOrderFragment this$18 = (PreOrderFragment) target;
                final PreOrderFragment.Companion companion9 = PreOrderFragment.Companion;
                Intrinsics.checkNotNullParameter(this$18, "this$0");
                // The picked date-time goes to preOrderTimeConsumer before the sheet is dismissed,
                // so the consumer runs while the fragment is still attached.
                this$18.onDateSelected.invoke(this$18.preOrderViewModel.getPickedLocalDateTime());
                this$18.dismissSheet(true);
                return;
            }
            case 19: {
                final CardActionsFragment this$19 = (CardActionsFragment) target;
                final CardActionsFragment.Companion companion = CardActionsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$19, "this$0");
                this$19.dismissSheet(true);
                return;
            }
            case 20: {
                final PinCodeSelector this$20 = (PinCodeSelector) target;
                final PinCodeSelector.Companion companion = PinCodeSelector.COMPANION;
                Intrinsics.checkNotNullParameter(this$20, "this$0");
                // Passes a new PinCodeSubmitCoroutine for this selector, together with stateLazy,
                // to n01.m; no other work is done on the click.
                BuildersKt.launch(this$20.stateLazy, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinCodeSubmitCoroutine(this$20, null));
                return;
            }
            case 21: {
                final Fragment this$21 = (ProfileFragment) target;
                final ProfileFragment.Companion companion10 = ProfileFragment.companion;
                Intrinsics.checkNotNullParameter(this$21, "this$0");
                final ComponentActivity act4 = this$21.getActivity();
                if (act4 != null) {
                    act4.onBackPressed();
                    return;
                }
                return;
            }
            case 22: {
                final DialogState this$22 = (DialogState) target;
                // DialogState is not null-checked; the click only runs its optional callback, and
                // does nothing when none is set.
                final TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
                final Function0<Unit> callback = this$22.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 23: {
                final TypeHouseFragment this$23 = (TypeHouseFragment) target;
                final TypeHouseFragment.Companion companion11 = TypeHouseFragment.companion;
                Intrinsics.checkNotNullParameter(this$23, "this$0");
                final EditText editText = this$23.getBinding().houseInputLayout.getEditText();
                // With no EditText, String.valueOf gives the text null, which the check below
                // rejects. A house number typed as the word null is rejected the same way.
                final String value2 = String.valueOf(editText == null ? null : editText.getText());
                // Non-empty input goes to the listener, if any, and the sheet closes. Empty input
                // keeps the sheet open and puts the type_house_can_not_be_empty error on the input
                // layout.
                if (!Intrinsics.areEqual(value2, "null") && value2.length() > 0) {
                    final Function1<String, Unit> listener = this$23.listener;
                    if (listener != null) {
                        listener.invoke(value2);
                    }
                    this$23.dismissSheet(true);
                    return;
                }
                this$23.getBinding().houseInputLayout.setError(this$23.getString(R.string.type_house_can_not_be_empty));
                return;
            }
            case 24: {
                final NearestServicesFragment this$24 = (NearestServicesFragment) target;
                final NearestServicesFragment.Companion companion12 = NearestServicesFragment.companion;
                Intrinsics.checkNotNullParameter(this$24, "this$0");
                this$24.dismissSheet(true);
                return;
            }
            case 25: {
                final DriverManagementFragment this$25 = (DriverManagementFragment) target;
                final DriverManagementFragment.Companion companion13 = DriverManagementFragment.companion;
                Intrinsics.checkNotNullParameter(this$25, "this$0");
                final DriverManagementViewModel.ViewState viewState = this$25.viewState;
                // DetailMode sends Rename with the name and comment fields. ListMode sends Delete
                // built from the name field's text. Any other state sends nothing. In every state,
                // and also when viewModel is null, the sheet is dismissed afterwards.
                if (Intrinsics.areEqual(viewState, DriverManagementViewModel.ViewState.DetailMode.INSTANCE)) {
                    final DriverManagementViewModel viewModel2 = this$25.viewModel;
                    if (viewModel2 != null) {
                        final EditText editText2 = this$25.getBinding().nameInputLayout.getEditText();
                        final String name = String.valueOf(editText2 == null ? null : editText2.getText());
                        final String s = String.valueOf(this$25.getBinding().commentInput.getText());
                        viewModel2.action(new DriverManagementViewModel.Action.Rename(name, s));
                    }
                } else if (Intrinsics.areEqual(viewState, DriverManagementViewModel.ViewState.ListMode.INSTANCE)) {
                    final DriverManagementViewModel viewModel3 = this$25.viewModel;
                    if (viewModel3 != null) {
                        final EditText editText3 = this$25.getBinding().nameInputLayout.getEditText();
                        final String id2 = String.valueOf(editText3 == null ? null : editText3.getText());
                        viewModel3.action(new DriverManagementViewModel.Action.Delete(id2));
                    }
                }
                this$25.dismissSheet(true);
                return;
            }
            case 26: {
                final HelpActivity this$26 = (HelpActivity) target;
                final HelpActivity.Launcher companion14 = HelpActivity.launcher;
                Intrinsics.checkNotNullParameter(this$26, "this$0");
                final Intent intent = this$26.getIntent();
                if (intent != null) {
                    final HelpViewModel helpViewModel = this$26.helpViewModel;
                    // Missing extras fall back to -1 for both integers and an empty comment, so
                    // loadHelp always receives non-null values.
                    final int cancelReason = intent.getIntExtra("rk", -1);
                    final int orderId = intent.getIntExtra("oik", -1);
                    String cancelClientComment;
                    if ((cancelClientComment = intent.getStringExtra("cp")) == null) {
                        cancelClientComment = "";
                    }
                    helpViewModel.loadHelp(cancelReason, orderId, cancelClientComment);
                    final LinearLayout errorContainer = this$26.getBinding().errorContainer;
                    Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer");
                    // The error container is hidden right after the new load request is made.
                    AppUtilsKt.setVisible(errorContainer, false);
                    return;
                }
                return;
            }
            case 27: {
                final Fragment this$27 = (HelpListFragment) target;
                final HelpListFragment.Companion companion15 = HelpListFragment.Companion;
                Intrinsics.checkNotNullParameter(this$27, "this$0");
                final ComponentActivity act5 = this$27.getActivity();
                if (act5 != null) {
                    act5.onBackPressed();
                    return;
                }
                return;
            }
            case 28: {
                final Fragment this$28 = (OrderComplainFragment) target;
                final OrderComplainFragment.Companion companion16 = OrderComplainFragment.Companion;
                Intrinsics.checkNotNullParameter(this$28, "this$0");
                final ComponentActivity act6 = this$28.getActivity();
                if (act6 != null) {
                    act6.onBackPressed();
                    return;
                }
                return;
            }
            default: {
                final HelpContactsFragment this$29 = (HelpContactsFragment) target;
                final HelpContactsFragment.Companion companion17 = HelpContactsFragment.companion;
                Intrinsics.checkNotNullParameter(this$29, "this$0");
                final SettingsService settingsService = this$29.settingsService;
                // The support phone is appended to tel: plus a space and parsed into a Uri.
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                final Uri uri = Uri.parse("tel: " + settingsService.getSupportPhone().getValue());
                this$29.startActivity(new Intent("android.intent.action.DIAL", uri));
                return;
            }
        }
    }

    /**
     * Every constructor pairs one target type with the case that casts to it. A new target type
     * needs both a constructor with an unused kind and a matching case.
     */
    public ClickDispatcher(final BaseFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public ClickDispatcher(final DriverManagementFragment target) {
        this.kind = 25;
        this.target = target;
    }

    public ClickDispatcher(final OptionsFragment target) {
        this.kind = 17;
        this.target = target;
    }

    public ClickDispatcher(final ProfileFragment target) {
        this.kind = 21;
        this.target = target;
    }

    public ClickDispatcher(final BonusesBottomSheet target) {
        this.kind = 10;
        this.target = target;
    }

    public ClickDispatcher(final ChangePriceFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickDispatcher(final PinCodeSelector target) {
        this.kind = 20;
        this.target = target;
    }

    public ClickDispatcher(final ExpandedTariffInfoFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public ClickDispatcher(final YandexLikeWebViewDialog target) {
        this.kind = 5;
        this.target = target;
    }

    public ClickDispatcher(final CardActionsFragment target) {
        this.kind = 19;
        this.target = target;
    }

    public ClickDispatcher(final BonusTransferFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public ClickDispatcher(final HelpListFragment target) {
        this.kind = 27;
        this.target = target;
    }

    public ClickDispatcher(final PreOrderFragment target) {
        this.kind = 18;
        this.target = target;
    }

    public ClickDispatcher(final RouteFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public ClickDispatcher(final OptionsAdapter.OptionViewHolder target) {
        this.kind = 16;
        this.target = target;
    }

    public ClickDispatcher(final DialogState target) {
        this.kind = 22;
        this.target = target;
    }

    public ClickDispatcher(final HelpContactsFragment target) {
        this.kind = 29;
        this.target = target;
    }

    public ClickDispatcher(final IncreasedCostAlertFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public ClickDispatcher(final NearestServicesFragment target) {
        this.kind = 24;
        this.target = target;
    }

    public ClickDispatcher(final TelsaNixEnterPhoneWidget.PhoneMaskAdapter.PhoneMaskViewHolder target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickDispatcher(final TelsaNixEnterPhoneWidget target) {
        this.kind = 2;
        this.target = target;
    }

    public ClickDispatcher(final PaymentMethodsViewImpl.PaymentMethodsAdapter target) {
        this.kind = 8;
        this.target = target;
    }

    public ClickDispatcher(final FirstPointViewImpl target) {
        this.kind = 9;
        this.target = target;
    }

    public ClickDispatcher(final HelpActivity target) {
        this.kind = 26;
        this.target = target;
    }

    public ClickDispatcher(final BlockReasonFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public ClickDispatcher(final TypeHouseFragment target) {
        this.kind = 23;
        this.target = target;
    }

    public ClickDispatcher(final OrderComplainFragment target) {
        this.kind = 28;
        this.target = target;
    }

    public ClickDispatcher(final AddressAdapter target) {
        this.kind = 0;
        this.target = target;
    }

    public ClickDispatcher(final BonusesMenuFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public ClickDispatcher(final CancelReasonsFragment target) {
        this.kind = 15;
        this.target = target;
    }
}
