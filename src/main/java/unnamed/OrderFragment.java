/*
 * Shows a paged list of past rides and turns actions on a ride into events on LastRidesViewModel.
 * i0 takes the two view-model factories and settingsService from a newly built activity component,
 * then inflates the layout. u0 uses those factories to resolve both view models from the
 * activity's store. q0 builds the adapter stack, starts page collection and subscribes to the view
 * model's events. LastRidesItemListener maps an adapter position back to a FavoriteDriver and
 * stores it as the view model's selectedDriver before posting an event. p0 reads that same
 * selectedDriver when permission request 12 returns.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import telsanix.taxi711.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModel;
import androidx.fragment.app.FragmentActivity;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelStore;

public final class OrderFragment extends Fragment {
    /**
     * Holds one descriptor, for the binding property; getBinding always passes entry 0 to the
     * delegate, so this array must keep that entry in place.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Both factories are filled in i0; u0 throws if either is still unset when it runs.
     */
    public ViewModelProvider.Factory lastRidesViewModelFactory;
    public ViewModelProvider.Factory secondaryFeaturesViewModelFactory;
    /**
     * Read once in q0 to get the badge symbol handed to the ride adapter.
     */
    public SettingsService settingsService;
    /**
     * Set in u0; o0, p0, q0 and the item listener all depend on it, and o0, p0 and q0 throw if u0
     * has not stored it yet.
     */
    public LastRidesViewModel viewModel;
    public SecondaryFeaturesViewModel secondaryFeaturesViewModel;
    /**
     * Holds the binding created by ViewUtils.fragmentViewBinding with LastRidesBindingFactory;
     * only getBinding reads it.
     */
    public final BindingDelegate bindingDelegate$delegate;
    private Job pagingJob;

    static {
        KProperty[] properties = new KProperty[1];
        // The descriptor names the binding property and its getter signature; the delegate
        // receives it on every getBinding call.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentLastRidesBinding;");
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public OrderFragment() {
        Function1 viewBindingFactory$iv = new LastRidesBindingFactory();
        // The binding is built from the fragment's view, so LastRidesBindingFactory throws if one
        // of the required child views is missing.
        bindingDelegate$delegate = ViewUtils.fragmentViewBinding((Fragment) this, viewBindingFactory$iv);
    }

    public final LastRidesBinding getBinding() {
        return (LastRidesBinding) this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Three dependencies are taken from the activity component; u0 and q0 rely on these fields being set first.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        lastRidesViewModelFactory = component.supportViewModelFactoryProvider.get();
        secondaryFeaturesViewModelFactory = component.ratingViewModelFactoryProvider.get();
        settingsService = component.appComponent.settingsServiceProvider.get();
        // With attachToRoot false, the container only supplies layout parameters and the returned
        // view is not yet added to it.
        return inflater.inflate(R.layout.fragment_last_rides, container, false);
    }

    @Override
    public void onPause() {
        LastRidesViewModel viewModel$C = this.viewModel;
        if (viewModel$C == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Passes the same view lifecycle owner that onResume used when it registered DispatchingObserver on events.
        viewModel$C.getEvents().removeObservers(getViewLifecycleOwner());
        if (pagingJob != null) {
            pagingJob.cancel((CancellationException) null);
            pagingJob = null;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Only request code 12 is handled; results for any other request are ignored.
        if (requestCode != 12) {
            return;
        }
        // Acts only when a result came back and the first entry is 0
        // (PackageManager.PERMISSION_GRANTED); a denied request or an empty array, as on
        // cancellation, does nothing.
        if (!(grantResults.length == 0) && grantResults[0] == 0) {
            LastRidesViewModel $this$callDriver$iv = this.viewModel;
            if ($this$callDriver$iv != null) {
                // Uses the ride stored by the last item action; if no ride was selected, the grant
                // produces no event.
                Order $this$with$iv = $this$callDriver$iv.selectedDriver;
                if ($this$with$iv != null) {
                    String phone;
                    // A null phone becomes an empty string, so the event never carries null;
                    // onHelpRequested posts the same kind-0 event.
                    $this$callDriver$iv.mutableEvents.setValue(new OrderEvent(0, (phone = driverPhone($this$with$iv)) == null ? "" : phone));
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onResume() {
        LastRidesViewModel viewModel$C = this.viewModel;
        if (viewModel$C == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The listener maps positions through the adapter, so it receives ad right after ad is
        // created and before the list is shown.
        LastRidesItemListener listener = new LastRidesItemListener(viewModel$C);
        SettingsService settingsService$C = this.settingsService;
        if (settingsService$C != null) {
            // Reads the current currency once and passes only its symbol string to the adapter.
            String symbol = ((Settings.Currency) settingsService$C.getCurrencySymbol().getValue()).symbol;
            LastRideAdapter ad = new LastRideAdapter(listener, symbol);
            Intrinsics.checkNotNullParameter(ad, "ad");
            listener.adapter = ad;
            // Header and footer each get their own load-state adapter built around ad, and both
            // are handed to one listener registered on ad.
            LastRidesLoadStateAdapter headerAdapter = new LastRidesLoadStateAdapter(new HeaderLoadState(ad));
            LastRidesLoadStateAdapter footerAdapter = new LastRidesLoadStateAdapter(new FooterLoadState(ad));
            ad.addLoadStateListener(new LoadStateAdapterListener(headerAdapter, footerAdapter));
            // Passed in header, rides, footer order.
            RecyclerView.Adapter[] adapters = {headerAdapter, ad, footerAdapter};
            getBinding().itemsList.setAdapter(new ConcatAdapter(adapters));
            // A second listener on ad receives both the adapter and this fragment.
            ad.addLoadStateListener(new RefreshListener(ad, this));
            // LastRidesPagingCollector is started with this fragment and ad.
            pagingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LastRidesPagingCollector(this, ad).invoke(continuation));
            LastRidesViewModel currentViewModel = this.viewModel;
            if (currentViewModel != null) {
                // The observer is registered with the view lifecycle owner, which matches the removeObservers call in onPause.
                currentViewModel.getEvents().observe(getViewLifecycleOwner(), new DispatchingObserver(this));
                super.onResume();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsService");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // When z() returns null nothing is set up, viewModel stays unset, and the later callbacks
        // that read it throw.
        FragmentActivity act = getActivity();
        if (act != null) {
            // A no-op click listener makes the root clickable, so taps on empty space are consumed
            // here and do not reach the views beneath.
            view.setOnClickListener(NoOpClickListener.INSTANCE);
            getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(act, 3));
            ViewModelProvider.Factory lastRidesFactory = this.lastRidesViewModelFactory;
            if (lastRidesFactory != null) {
                ViewModelStore viewModelStore = act.getViewModelStore();
                String canonicalName = LastRidesViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                } else {
                    // The key is the default-key prefix followed by the canonical class name, so
                    // any other lookup in the same activity store with this key gets the same
                    // instance.
                    String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                    Class<LastRidesViewModel> modelClass = LastRidesViewModel.class;
                    ViewModel lastRidesModel = new ViewModelProvider(viewModelStore, lastRidesFactory).get(key, modelClass);
                    Intrinsics.checkNotNullExpressionValue(lastRidesModel, "ViewModelProvider(act, lastRidesViewModelFactory)[LastRidesViewModel::class.java]");
                    this.viewModel = (LastRidesViewModel) lastRidesModel;
                    ViewModelProvider.Factory secondaryFactory = this.secondaryFeaturesViewModelFactory;
                    if (secondaryFactory != null) {
                        ViewModelStore secondaryStore = act.getViewModelStore();
                        String secondaryCanonicalName = SecondaryFeaturesViewModel.class.getCanonicalName();
                        if (secondaryCanonicalName != null) {
                            String secondaryKey = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", secondaryCanonicalName);
                            Class<SecondaryFeaturesViewModel> modelClass2 = SecondaryFeaturesViewModel.class;
                            ViewModel secondaryModel = new ViewModelProvider(secondaryStore, secondaryFactory).get(secondaryKey, modelClass2);
                            Intrinsics.checkNotNullExpressionValue(secondaryModel, "ViewModelProvider(\n                act,\n                secondaryFeaturesViewModelFactory\n            )[SecondaryFeaturesViewModel::class.java]");
                            this.secondaryFeaturesViewModel = (SecondaryFeaturesViewModel) secondaryModel;
                            getBinding().itemsList.setLayoutManager(new LinearLayoutManager(act, 1, false));
                            return;
                        }
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModelFactory");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("lastRidesViewModelFactory");
            throw null;
        }
    }

    /**
     * The phone of the ride's driver, or null when the ride has no driver.
     */
    public static String driverPhone(Order ride) {
        Driver driver = ride.getDriverInfo();
        return driver == null ? null : driver.getPhone();
    }

    /**
     * Turns LastRideAdapter item actions into LastRidesViewModel events. Each action first
     * resolves the ride at the position, does nothing when no ride is loaded there, and stores the
     * ride as selectedDriver before posting.
     */
    public static final class LastRidesItemListener implements LastRideAdapter.OnRideActionListener {
        /**
         * Must be assigned before any action fires, because getRideAt throws while it is null; q0
         * sets it right after creating the adapter.
         */
        public PagingDataAdapter<Order, RecyclerView.ViewHolder> adapter;
        public final LastRidesViewModel viewModel;

        public LastRidesItemListener(LastRidesViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onRideClick(int position) {
            Order orNull$iv = getRideAt(position);
            if (orNull$iv != null) {
                LastRidesViewModel viewModel$C = viewModel;
                viewModel$C.getClass();
                Intrinsics.checkNotNullParameter(orNull$iv, "lr");
                viewModel$C.selectedDriver = orNull$iv;
                // The event carries the ride's orderId.
                viewModel$C.mutableEvents.setValue(new OrderEvent(2, orNull$iv.getId()));
            }
        }

        @Override
        public void onRepeatRide(int position) {
            Order orNull$iv = getRideAt(position);
            if (orNull$iv != null) {
                LastRidesViewModel viewModel$C = viewModel;
                viewModel$C.getClass();
                Intrinsics.checkNotNullParameter(orNull$iv, "lr");
                viewModel$C.selectedDriver = orNull$iv;
                // The repository's addresses are replaced with the ride's before the event is
                // posted, so whatever handles the event already sees them.
                viewModel$C.orderRepository.getAddresses().set(orNull$iv.getAddresses());
                viewModel$C.mutableEvents.setValue(new OrderEvent(3, ""));
            }
        }

        @Override
        public void onRateRide(int position) {
            Order orNull$iv = getRideAt(position);
            if (orNull$iv != null) {
                LastRidesViewModel viewModel$C = viewModel;
                viewModel$C.getClass();
                Intrinsics.checkNotNullParameter(orNull$iv, "lr");
                viewModel$C.selectedDriver = orNull$iv;
                SingleLiveEvent<OrderEvent> singleLiveEvent = viewModel$C.mutableEvents;
                int orderId = orNull$iv.getId();
                List<Address2> addresses = orNull$iv.getAddresses();
                ClientInfo clientInfo = ClientInfo.DEFAULT;
                Number driverId = orNull$iv.getDriverInfo() == null ? null : Integer.valueOf(orNull$iv.getDriverInfo().getId());
                Driver driver;
                // Without a driver id no Driver is built and the order carries null. Otherwise
                // null name, phone and car fields become empty strings; for example, a ride with
                // carModel null gives a Car whose model is "".
                if (driverId == null) {
                    driver = null;
                } else {
                    int intValue = driverId.intValue();
                    String driverName = orNull$iv.getDriverInfo().getName();
                    String name = driverName != null ? driverName : "";
                    String driverPhone = orNull$iv.getDriverInfo().getPhone();
                    String phone = driverPhone != null ? driverPhone : "";
                    GeoPoint rating = GeoPoint.DEFAULT;
                    String avatar = orNull$iv.getDriverInfo().getPhotoUrl();
                    Address3 carInfo = orNull$iv.getDriverInfo().getCarInfo();
                    String model = carInfo == null ? null : carInfo.getModel();
                    String carModel = model == null ? "" : model;
                    String color = carInfo == null ? null : carInfo.getColor();
                    String carColor = color == null ? "" : color;
                    String number = carInfo == null ? null : carInfo.getNumber();
                    String carNumber = number != null ? number : "";
                    Address3 car = new Address3(carModel, carColor, carNumber);
                    // Both rating arguments are DriverRating.NONE; the avatar is passed through
                    // unchanged and may be null.
                    driver = new Driver(intValue, name, phone, rating, rating, avatar, 0, null, null, car);
                }
                // Only orderId, addresses and driver come from the ride; status, payment, route,
                // prices, client info and rating are fixed defaults.
                Order item = new Order(orderId, RideStatus.Unknown, new PaymentMethod.CashPayment(), RouteInfo.EMPTY, driver, null, addresses, null, null, CollectionsKt.emptyList(), 0.0, RidePrice.EMPTY, 0.0, CollectionsKt.emptyList(), clientInfo, "", CollectionsKt.emptyList(), false, RideRating.EMPTY, null);
                singleLiveEvent.setValue(new OrderEvent(4, item));
            }
        }

        @Override
        public void onHelpRequested(int position) {
            Order orNull$iv = getRideAt(position);
            if (orNull$iv != null) {
                LastRidesViewModel viewModel$C = viewModel;
                viewModel$C.getClass();
                Intrinsics.checkNotNullParameter(orNull$iv, "lr");
                viewModel$C.selectedDriver = orNull$iv;
                String phone;
                viewModel$C.mutableEvents.setValue(new OrderEvent(0, (phone = driverPhone(orNull$iv)) == null ? "" : phone));
            }
        }

        @Override
        public void onCallDriver(int position) {
            Order orNull$iv = getRideAt(position);
            if (orNull$iv != null) {
                LastRidesViewModel viewModel$C = viewModel;
                viewModel$C.getClass();
                Intrinsics.checkNotNullParameter(orNull$iv, "lr");
                viewModel$C.selectedDriver = orNull$iv;
                // Posts an event carrying a new plain Object, then pushes the ride itself to
                // mutableState.
                viewModel$C.mutableEvents.setValue(new OrderEvent(1, new Object()));
                viewModel$C.mutableState.setValue(new FavoriteDriver(orNull$iv.getId(), orNull$iv.getDriverInfo() == null ? 0 : orNull$iv.getDriverInfo().getId(), false, false));
            }
        }

        /**
         * Finds the ride at an adapter position in the adapter's snapshot: the loaded pages in
         * order, padded with the placeholder counts. Callers treat a null result as no ride at
         * that position.
         */
        public final Order getRideAt(int index) {
            PagingDataAdapter<Order, RecyclerView.ViewHolder> $this$getRideAt_u24lambda_u2d2 = adapter;
            if ($this$getRideAt_u24lambda_u2d2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            return CollectionsKt.getOrNull($this$getRideAt_u24lambda_u2d2.snapshot(), index);
        }
    }
}
