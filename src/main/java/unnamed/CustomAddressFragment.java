/*
 * Screen for entering a custom pickup address, either a street address or an organization, on top
 * of an embedded map. The constructor wires up lazy view bindings and a lazily created map
 * fragment, and onViewCreated pulls in dependencies, mounts that map fragment, obtains the view
 * model, attaches click handlers and starts observing the view model's events, form and loading
 * state. buildAddress reads the text fields into a form object, and showEntranceDialog opens an
 * entrance picker that writes its result back into the entrance field. getBinding and
 * getMapFragment are the shared access points, so the view has to exist before the first and the
 * application must be set before the second.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mapbox.mapboxsdk.Mapbox;

public final class CustomAddressFragment extends BaseFragment2 {
    /**
     * Kotlin property references handed to the binding delegates; getBinding uses index 0 and the
     * zoom-button binding uses index 1.
     */
    public static final KProperty[] $$delegatedProperties;
    public final BindingDelegate binding$delegate;
    /**
     * Which form type the address is built as; buildAddress and showEntranceDialog both read it,
     * and it starts as Address.
     */
    public CustomAddressViewModel.CustomAddressForm.FormType customTypeIntent;
    /**
     * Location attached to the form; while it is null, buildAddress falls back to
     * GeoPoint.DEFAULT.
     */
    public GeoPoint customTypeIntentLocation;
    public final BindingDelegate plusMinusBinding$delegate;
    /**
     * Lazy holder for the map fragment, so the factory below runs on the first getMapFragment call
     * and that same instance is reused after it.
     */
    public final Lazy mapFragment$delegate;
    public boolean pendingRestore;
    public CustomAddressViewModel viewModel;
    /**
     * This and settingsService are filled from the component in onViewCreated and read right
     * after; before that they are null and the reads throw.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SettingsService settingsService;

    static {
        KProperty[] kPropertyArray = new KProperty[3];
        MutablePropertyReference1Impl mp = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomAddressFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentCustomAddressBinding;");
        kPropertyArray[0] = mp;
        MutablePropertyReference1Impl mp2 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomAddressFragment.class), "plusMinusBinding", "getPlusMinusBinding()Luptaxi/all/databinding/ViewPlusMinusMapBinding;");
        kPropertyArray[1] = mp2;
        $$delegatedProperties = kPropertyArray;
    }

    public CustomAddressFragment() {
        // Passes the layout resource to the base fragment, whose inflated view the binder then
        // walks.
        super(telsanix.taxi711.R.layout.fragment_custom_address);
        // The binding is built from the fragment's view by CustomAddressBinder when first
        // requested, not here, because no view exists yet during construction.
        this.binding$delegate = ViewUtils.fragmentViewBinding(this, new CustomAddressBinder());
        final class PlusMinusBinder extends Lambda implements Function1 {
            public PlusMinusBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                // The argument is only null-checked; the binding is always built from this
                // fragment's mapContainer, so the main binding must be obtainable when this runs.
                Intrinsics.checkNotNullParameter((CustomAddressFragment) object, "it");
                CustomAddressFragment fragment = CustomAddressFragment.this;
                KProperty[] properties = CustomAddressFragment.$$delegatedProperties;
                return ZoomButtonsBinding.bind(fragment.getBinding().mapContainer);
            }
        }
        this.plusMinusBinding$delegate = ViewUtils.fragmentViewBinding(this, new PlusMinusBinder());
        final class MapFragmentFactory extends Lambda implements Function0 {

            public MapFragmentFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Two map libraries are prepared here: the initial map type is Google, while the
                // Mapbox instance is started with a token read by resource name before the map
                // fragment exists.
                CustomAddressFragment parent = CustomAddressFragment.this;
                MapType.Companion companion = MapType.Companion;
                MapType.Companion companion2 = MapType.Companion;
                MapType initialMapType = MapType.Google.INSTANCE;
                Application application = AppUtils.application;
                // AppUtils.application must already be set when the map fragment is first
                // requested; otherwise the uninitialized-property exception is thrown.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                String accessToken = ClientUtilsKt.getStringByName(application, "mapbox_access_token");
                Application application2 = AppUtils.application;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                Mapbox.getInstance(application2, accessToken);
                // Stores the initial map type in this fragment's arguments under a key whose
                // suffix is the same tag string that is passed to the child below as bundleTag.
                AppUtilsKt.putArgument(parent, Intrinsics.stringPlus("initialMapType::", "ClientCustomAddressMapView"), initialMapType);
                UniversalMapViewFragmentImpl mapFragment = new UniversalMapViewFragmentImpl();
                mapFragment.setArguments(AppUtilsKt.bundleOf(new Pair<>("bundleTag", "ClientCustomAddressMapView")));
                CustomAddressFragment fragment = CustomAddressFragment.this;
                // The child reports map movement only after 1000 ms and sends it to
                // MapEventHandler, which holds a reference back to this fragment.
                mapFragment.setMoveEndDelay(1000L);
                mapFragment.moveEndListener = new MapEventHandler(fragment);
                return mapFragment;
            }
        }
        this.mapFragment$delegate = LazyKt.lazy(new MapFragmentFactory());
        this.customTypeIntent = CustomAddressViewModel.CustomAddressForm.FormType.Address;
    }

    @Override
    public void applyBottomInset(int n) {
        // The inset is applied as the bottom margin of the root linear layout, so content stays
        // above whatever takes the bottom n pixels.
        LinearLayout linearLayout = getBinding().linearLayoutRoot;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearLayoutRoot");
        AppUtilsKt.setBottomMargin(linearLayout, n);
    }

    /**
     * Each field is read through getEditText, which can return null. String.valueOf on a null
     * Editable yields the literal text "null", so a layout without an inner edit box gives "null"
     * rather than an empty string. Fields are read in one order but passed to the form constructor
     * in another: type, location, city, street, house, organization name, organization address,
     * entrance, comment.
     */
    public final CustomAddressViewModel.CustomAddressForm buildAddress() {
        EditText editText = getBinding().city.getEditText();
        Editable editable = null;
        String city = String.valueOf(editText == null ? null : editText.getText());
        CustomAddressViewModel.CustomAddressForm.FormType customTypeIntent = this.customTypeIntent;
        EditText editText1 = getBinding().commentForDriver.getEditText();
        String commentForDriver = String.valueOf(editText1 == null ? null : editText1.getText());
        GeoPoint customTypeIntentLocation = this.customTypeIntentLocation;
        GeoPoint location = customTypeIntentLocation == null ? GeoPoint.DEFAULT : customTypeIntentLocation;

        EditText editText2 = getBinding().house.getEditText();
        String house = String.valueOf(editText2 == null ? null : editText2.getText());

        EditText editText3 = getBinding().street.getEditText();
        String street = String.valueOf(editText3 == null ? null : editText3.getText());
        EditText editText4 = getBinding().organization.getEditText();
        String orgName = String.valueOf(editText4 == null ? null : editText4.getText());
        EditText editText5 = getBinding().organizationAddress.getEditText();
        String orgAddress = String.valueOf(editText5 == null ? null : editText5.getText());
        EditText editText6 = getBinding().entrance.getEditText();
        String entrance = String.valueOf(editText6 != null ? editText6.getText() : editable);
        return new CustomAddressViewModel.CustomAddressForm(customTypeIntent, location, city, street, house, orgName, orgAddress, entrance, commentForDriver);
    }

    public final BaseMapFragment getMapFragment() {
        // The first call runs the map fragment factory; later calls return the same instance.
        return (BaseMapFragment) this.mapFragment$delegate.getValue();
    }

    public final FragmentCustomAddressBinding getBinding() {
        // Delegates to the view-binding delegate with property reference 0; it relies on the
        // fragment's view being present.
        return (FragmentCustomAddressBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Hides the keyboard only when the fragment is attached to an activity, then opens an entrance
     * picker on the activity's fragment manager under the tag "EntranceFragment". The address
     * shown combines the form's city, a display name and its coordinates.
     */
    public final void showEntranceDialog(CustomAddressViewModel.CustomAddressForm formState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
        }
        EntranceFragment.Companion builder = EntranceFragment.Companion;
        FragmentActivity activity2 = this.requireActivity();
        final class EntranceTextSetter extends Lambda implements Function1 {
            public EntranceTextSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                String string = (String) object;
                Intrinsics.checkNotNullParameter(string, "e");
                CustomAddressFragment fragment = CustomAddressFragment.this;
                KProperty[] properties = CustomAddressFragment.$$delegatedProperties;
                EditText editText = fragment.getBinding().entrance.getEditText();
                if (editText != null) {
                    editText.setText(string);
                }
                return Unit.INSTANCE;
            }
        }
        EntranceTextSetter entranceSetter = new EntranceTextSetter();
        String city = formState.getCity();
        // Organization forms show "name(address)" with no space, for example orgName "Mall" and
        // orgAddress "Main St 5" give "Mall(Main St 5)"; all other forms show "street, house",
        // such as "Oak St, 12".
        String fullName = formState.getFormType() == CustomAddressViewModel.CustomAddressForm.FormType.Organization
                ? new StringBuilder().append(formState.getOrgName()).append('(').append(formState.getOrgAddress()).append(')').toString()
                : formState.getStreet() + ", " + formState.getHouse();
        String entrance = formState.getEntrance();
        double d = formState.getLocation().getLatitude();
        double d2 = formState.getLocation().getLongitude();
        EntranceFragment dialog = builder.newInstance(activity2, entranceSetter,
                Address2.Companion.create$default(Address2.Companion, d, d2, city, fullName, "", null, null, null, null, null, entrance, null, false, 3040));
        FragmentManager fragmentManager = this.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
        FragmentUtils.show(dialog, fragmentManager, "EntranceFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Dependencies come from the activity component before anything below reads
        // viewModelFactory or settingsService.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        this.viewModelFactory = component.addressViewModelFactoryProvider.get();
        this.settingsService = component.appComponent.settingsServiceProvider.get();
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Mounts the lazily built map fragment into the map_view container through the child
        // fragment manager; commit schedules the transaction rather than running it at once.
        fragmentTransaction.replace(telsanix.taxi711.R.id.map_view, getMapFragment());
        fragmentTransaction.commit();
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The view model is scoped to this fragment and comes from the injected factory, so every
        // later call in this method sees the same instance.
        ViewModel viewModel = new ViewModelProvider(this, factory).get(CustomAddressViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, viewModelFactory)[ClientCustomAddressViewModel::class.java]");
        this.viewModel = (CustomAddressViewModel) viewModel;
        BaseMapFragment mapFragment = this.getMapFragment();
        SettingsService settingsService = this.settingsService;
        if (settingsService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }
        // The map type chosen in settings replaces the Google default that the factory stored
        // earlier.
        MapType mapType = FragmentUtils.getMapType(settingsService);
        ((UniversalMapViewFragmentImpl) mapFragment).setMapType(mapType);
        // ClickHandler codes cover, in order: 0 toolbar navigation, 1 zoom in, 2 zoom out, 3
        // change type, 4 save.
        getBinding().toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
        BindingDelegate plusMinusBinding = this.plusMinusBinding$delegate;
        KProperty[] properties = CustomAddressFragment.$$delegatedProperties;
        ((ZoomButtonsBinding) plusMinusBinding.getValue(this, properties[1])).zoomAddButton.setOnClickListener(new ClickHandler(this, 1));
        ((ZoomButtonsBinding) this.plusMinusBinding$delegate.getValue(this, properties[1])).zoomSubstractButton.setOnClickListener(new ClickHandler(this, 2));
        EditText editText = getBinding().city.getEditText();
        if (editText != null) {
            // Select-all on focus means typing into the city or entrance field replaces the old
            // text instead of appending to it.
            editText.setSelectAllOnFocus(true);
        }
        EditText editText2 = getBinding().entrance.getEditText();
        if (editText2 != null) {
            editText2.setSelectAllOnFocus(true);
        }
        getBinding().changeType.setOnClickListener(new ClickHandler(this, 3));
        getBinding().save.setOnClickListener(new ClickHandler(this, 4));
        // Map layout changes are handled by MapLayoutListener, which holds this fragment.
        getBinding().mapContainer.getViewTreeObserver().addOnGlobalLayoutListener(new MapLayoutListener(this));
        CustomAddressViewModel customAddressViewModel = this.viewModel;
        if (customAddressViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // All three observers are tied to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment itself stays alive.
        customAddressViewModel.getEvents().observe(this.getViewLifecycleOwner(), new CustomAddressObserver(this, 0));
        customAddressViewModel = this.viewModel;
        if (customAddressViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        customAddressViewModel.getForm().observe(this.getViewLifecycleOwner(), new CustomAddressObserver(this, 1));
        customAddressViewModel = this.viewModel;
        if (customAddressViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        customAddressViewModel.getLoading().observe(this.getViewLifecycleOwner(), new CustomAddressObserver(this, 2));
    }
}
