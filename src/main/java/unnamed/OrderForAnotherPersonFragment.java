/*
 * Bottom-sheet fragment that collects a phone number, typed into the phone widget or taken from
 * device contacts. When a permission result for request code 8 is granted, it opens the contact
 * picker. onActivityResult then reads the chosen contact's first phone and strips it to digits and
 * '+'. A number matching the settings regex goes straight into the widget; no regex or no match
 * falls back to a length check against the widget, which shows an error dialog on mismatch. The
 * fragment also acts as the widget's delegate and mask source, forwarding mask changes to the
 * activity-wide MainViewModel.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import java.util.List;
import java.util.regex.Pattern;

import telsanix.all.ui.custom_views.BottomSheetTitleView;
import telsanix.all.ui.extra_views.telsanix_enter_phone_widget.TelsaNixEnterPhoneWidget;
import telsanix.taxi711.R;

public final class OrderForAnotherPersonFragment extends BaseFragment implements CountryDataSource, StateListener {
    /**
     * Only slot 1 is filled, and getBinding passes that property reference to the binding
     * delegate.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(OrderForAnotherPersonFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentOrderForAnotherPersonBinding;");
        properties[1] = bindingProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Set in onViewCreated; reading it before then, as onActivityResult does, throws
     * UninitializedPropertyAccessException.
     */
    public SettingsService settingsService;

    public static final Companion Companion = new Companion(null);

    /**
     * Taken once from RequestCodes.next() when the class loads, and used both to launch the picker
     * and to recognise its result.
     */
    public static final int contactsRequestCode = RequestCodes.next();
    /**
     * While this is null, getMasks returns an empty list.
     */
    public List<Mask> masks;

    /**
     * Fetched on first use from a provider scoped to the activity, so it is shared with other
     * fragments of the same activity; first use needs the fragment to be attached.
     */
    public final Lazy viewModel = LazyKt.lazy(
            () -> new ViewModelProvider(requireActivity()).get(MainViewModel.class)
    );

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * Builds the binding by finding four child views under the content view. The root is cast to
     * ConstraintLayout and used as both root and container. If a view is missing, i still holds
     * the id last searched for, so the exception names it; for example, a missing phone_field
     * names R.id.phone_field.
     */
    public final BindingDelegate binding$delegate = ViewUtils.fragmentViewBinding(
            this,
            fragment -> {
                View requireView = getContentView();
                int i = R.id.accept;
                MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(requireView, i);
                if (materialButton != null) {
                    i = R.id.choose_contact;
                    TextViewRichDrawable textViewRichDrawable = (TextViewRichDrawable) ViewUtils.findViewByIdRecursive(requireView, i);
                    if (textViewRichDrawable != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) requireView;
                        i = R.id.phone_field;
                        TelsaNixEnterPhoneWidget telsaNixEnterPhoneWidget = (TelsaNixEnterPhoneWidget) ViewUtils.findViewByIdRecursive(requireView, i);
                        if (telsaNixEnterPhoneWidget != null) {
                            i = R.id.title_view;
                            BottomSheetTitleView bottomSheetTitleView = (BottomSheetTitleView) ViewUtils.findViewByIdRecursive(requireView, i);
                            if (bottomSheetTitleView != null) {
                                return new FragmentOrderForAnotherPersonBinding(
                                        constraintLayout,
                                        materialButton,
                                        textViewRichDrawable,
                                        constraintLayout,
                                        telsaNixEnterPhoneWidget,
                                        bottomSheetTitleView);
                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: " + requireView.getResources().getResourceName(i));
            }
    );

    public final FragmentOrderForAnotherPersonBinding getBinding() {
        return (FragmentOrderForAnotherPersonBinding) this.binding$delegate.getValue(this, OrderForAnotherPersonFragment.$$delegatedProperties[1]);
    }

    // Accepts the phone only when its length fits the phone field, otherwise shows an error.
    public static final void submitPhoneFromContacts(OrderForAnotherPersonFragment fragment, String phone, FragmentActivity act) {
        // With validSymbolsCount 11, "+1234567890" (11 chars) is set, while "1234567890" (10
        // chars) shows the invalid-phone dialog.
        int validSymbolsCount = fragment.getBinding().phoneField.getValidSymbolsCount();
        if (phone.length() != validSymbolsCount) {
            MessageDialog.Companion companion = MessageDialog.companion;
            ResourceManager resourceManager = ResourceManager.Companion.instance;
            // An unset ResourceManager instance throws before any dialog is built.
            if (resourceManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            MessageDialog dialogToShow = MessageDialog.Companion.create(companion, resourceManager.getString(R.string.error_invalid_phone_from_contacts), false, null, 6);
            FragmentManager fragmentManager = act.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
            // The dialog is placed into the activity's general_view_fragment_container.
            dialogToShow.show(fragmentManager, R.id.general_view_fragment_container);
        } else {
            Logger2.Forest.d2(OrderForAnotherPersonFragment.class.getSimpleName(), Intrinsics.stringPlus("Phone from contacts without regex: ", phone));
            fragment.getBinding().phoneField.setPhoneNumber(phone);
        }
    }

    @Override
    public void onStateChanged(Mask mask) {
        Intrinsics.checkNotNullParameter(mask, "mask");
        // Each mask change from the widget becomes a SetPhoneMask action on the shared view model.
        this.getViewModel().handleAction(new MainViewModel.ScreenAction.SetPhoneMask(mask));
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public List getMasks() {
        List<Mask> masks = this.masks;
        // Gives the widget an empty list instead of null before masks arrive.
        return masks == null ? CollectionsKt.emptyList() : masks;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Any other request code is ignored here.
        if (requestCode == 8) {
            Integer grantResult = null;
            try {
                grantResult = grantResults[0];
            } catch (IndexOutOfBoundsException e) {
                // No result was delivered for the request.
            }
            // 0 is PackageManager.PERMISSION_GRANTED; a denied or missing result leaves the picker
            // closed.
            if (grantResult != null && grantResult == 0) {
                Intent contactsIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // The picked contact comes back to onActivityResult under contactsRequestCode.
                this.startActivityForResult(contactsIntent, contactsRequestCode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentActivity act = this.getActivity();
        // A detached fragment has nowhere to show results, so it stops here.
        if (act == null) {
            return;
        }
        // Other request codes, or a null intent such as from a cancelled pick, do nothing.
        if (requestCode == contactsRequestCode && data != null) {
            ContentResolver contentResolver = act.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "act.contentResolver");
            Intrinsics.checkNotNullParameter(contentResolver, "<this>");
            Intrinsics.checkNotNullParameter(data, "data");

            Uri contactData = data.getData();
            Cursor c;
            if (contactData != null) {
                // A result without a contact URI leaves c null, and phone stays empty.
                c = contentResolver.query(contactData, null, null, null, null);
            } else {
                c = null;
            }

            // phone stays empty when there is no contact row, no phone row, or a read fails; the
            // empty value still goes through the checks below.
            String phone = "";
            if (c != null && c.moveToFirst()) {
                try {
                    // The contact's _id selects its rows in the phone table through contact_id.
                    String cId = c.getString(c.getColumnIndex("_id"));
                    Cursor cp = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            "contact_id = ?", new String[]{cId}, null);
                    try {
                        if (cp != null && cp.moveToFirst()) {
                            // data1 is the Phone.NUMBER column; only the first phone row is used.
                            String number = cp.getString(cp.getColumnIndex("data1"));
                            Intrinsics.checkNotNullExpressionValue(number, "cp.getString(cp.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))");
                            phone = number;
                        }
                    } finally {
                        if (cp != null) {
                            // The phone cursor is closed even when reading the number throws.
                            cp.close();
                        }
                    }
                } catch (Exception e) {
                    // A contact that cannot be read leaves the phone empty.
                } finally {
                    // The contact cursor is closed on every path: here after a read, or in the
                    // else branch when it has no rows.
                    c.close();
                }
            } else if (c != null) {
                c.close();
            }

            FragmentActivity currentActivity = this.getActivity();
            if (currentActivity != null) {
                // Keep only digits and '+'.
                StringBuilder destination = new StringBuilder();
                // For example, "+1 (234) 567-890" becomes "+1234567890".
                int length = phone.length();
                for (int index = 0; index < length; index++) {
                    char symbol = phone.charAt(index);
                    if (Character.isDigit(symbol) || symbol == '+') {
                        destination.append(symbol);
                    }
                }

                String filteredPhone = destination.toString();
                Intrinsics.checkNotNullExpressionValue(filteredPhone, "filterTo(StringBuilder(), predicate).toString()");
                SettingsService settingsService = this.settingsService;
                if (settingsService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                    throw null;
                }
                String phoneRegex = settingsService.getPhoneRegex();
                Logger2.Log2 log = Logger2.Forest;
                log.d2(OrderForAnotherPersonFragment.class.getSimpleName(), Intrinsics.stringPlus("Phone regex: ", phoneRegex));
                // With no regex, only the length check decides.
                if (phoneRegex == null) {
                    submitPhoneFromContacts(this, filteredPhone, currentActivity);
                } else {
                    try {
                        Intrinsics.checkNotNullParameter(phoneRegex, "pattern");
                        // An invalid regex throws here and lands in the catch below, which reports
                        // it and shows the support-error dialog.
                        Pattern pattern = Pattern.compile(phoneRegex);
                        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
                        Intrinsics.checkNotNullParameter(filteredPhone, "input");
                        // matches() requires the whole filtered phone to fit the pattern, not just
                        // part of it.
                        boolean isPhoneValid = pattern.matcher(filteredPhone).matches();

                        if (!isPhoneValid) {
                            // A non-matching phone can still be accepted if its length fits the
                            // widget.
                            submitPhoneFromContacts(this, filteredPhone, currentActivity);
                        } else {
                            log.d2(OrderForAnotherPersonFragment.class.getSimpleName(), Intrinsics.stringPlus("Phone from contacts with regex: ", filteredPhone));
                            // A match calls showCountry with no mask before setting the number,
                            // which the length-check path does not do.
                            this.getBinding().phoneField.showCountry((Mask) null);
                            this.getBinding().phoneField.setPhoneNumber(filteredPhone);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The exception is printed, then sent to ErrorReporter; an unset impl
                        // throws before the dialog.
                        ErrorReporter errorReporter = ErrorReporter.Holder.impl;
                        if (errorReporter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        errorReporter.logException(e);
                        MessageDialog.Companion companion = MessageDialog.companion;
                        ResourceManager resourceManager = ResourceManager.Companion.instance;
                        if (resourceManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        MessageDialog dialogToShow = MessageDialog.Companion.create(companion, resourceManager.getString(R.string.tell_to_support_about_this_error), false, null, 6);
                        FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
                        dialogToShow.show(fragmentManager, R.id.general_view_fragment_container);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // settingsService is injected here, so it is ready before any contact result that reads
        // it.
        this.settingsService = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).appComponent.settingsServiceProvider.get();
        FrameLayout bottomSheetContainer = this.getParentBinding().yandexLikeBottomsheetContainer;
        Intrinsics.checkNotNullExpressionValue(bottomSheetContainer, "parentBinding.yandexLikeBottomsheetContainer");
        // Passes -1 for both width and height of the parent bottom-sheet container.
        AppUtilsKt.setSize(bottomSheetContainer, -1, -1);
        FragmentActivity activity = this.getActivity();
        // Listeners and observers are only wired while an activity is attached.
        if (activity != null) {
            // OrderClickListener type 0 serves the contact chooser, and type 1 below serves the
            // accept button.
            this.getBinding().chooseContact.setOnClickListener(new OrderClickListener(this, 0));
            // The widget gets this fragment as delegate and data source, so it can call
            // onStateChanged, onVisibilityChanged and getMasks.
            this.getBinding().phoneField.setDelegate(this);
            this.getBinding().phoneField.setDataSource(this);
            this.getBinding().accept.setOnClickListener(new OrderClickListener(this, 1));
            // Hiding the sheet also hides the keyboard.
            this.setOnHidden(() -> {
                KeyboardUtils.hideKeyboard(activity);
                return Unit.INSTANCE;
            });
            // Observers 0 and 1 follow the mask list and the current mask, tied to the view
            // lifecycle.
            this.getViewModel().getPhoneMasksData().observe(this.getViewLifecycleOwner(), new ViewModelObserver(this, 0));
            this.getViewModel().getPhoneMaskData().observe(this.getViewLifecycleOwner(), new ViewModelObserver(this, 1));
        }

    }

    @Override
    public void applyBottomInset(int bottomInset) {
        // The bottom inset becomes bottom padding on the container.
        this.getBinding().container.setPadding(0, 0, 0, bottomInset);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_order_for_another_person;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
