/*
 * Holds the state of a favorite-address editing screen and turns user choices into one-shot
 * actions for the view. The constructor subscribes to the repository's loading flag and favorites
 * stream on the main thread, feeding isLoading and a ViewModelStateConsumer. The entry being
 * edited lives in mutableAddress: setAddressLabel creates it through a callback action, and
 * updateComment rewrites its point. Every action sent through mutableAction is followed at once by
 * a null.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteAddressesViewModel extends ViewModel {
    public final ItemRepository service;
    public final ResourceManager resourcesManager;
    public final Handler mainHandler;

    public final MutableLiveData<CarState> mutableCarState = new MutableLiveData<>();
    /**
     * Read-only view of mutableCarState handed to observers.
     */
    public final LiveData<CarState> carState = mutableCarState;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /** The saved addresses split for the quick-pick row: home, work and the rest. */
    public final MutableLiveData<AddressesUi> addresses = new MutableLiveData<>();

    public final MutableLiveData<Event3> mutableAction = new MutableLiveData<>();
    public final LiveData<Event3> action = mutableAction;
    public final MutableLiveData<FavoriteAddress2> mutableAddress = new MutableLiveData<>();
    /**
     * The entry edited on the add form, the point it was last saved with (and whether as the first
     * point of the order), and the state of that save.
     */
    public final MutableLiveData<FavoriteAddressForm> addressData = new MutableLiveData<>(new FavoriteAddressForm());
    public final MutableLiveData<kotlin.Pair<Address2, Boolean>> selectedAddress = new MutableLiveData<>();
    public final MutableLiveData<LoadingStatus> saveResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    public FavoriteAddressesViewModel(ItemRepository service, ResourceManager resourcesManager, Handler mainHandler) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(resourcesManager, "resourcesManager");
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
        this.service = service;
        this.resourcesManager = resourcesManager;
        this.mainHandler = mainHandler;

        // Both subscriptions are attached to this holder; errors go to the default handler and
        // completion does nothing.
        CompositeDisposable disposables = this.disposables;
        Observable<Boolean> loadingStream = service.loading().observeOn(AndroidSchedulers.mainThread());
        LiveDataConsumer<Boolean> loadingConsumer = new LiveDataConsumer<>(this.isLoading, 14);
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        disposables.add(loadingStream.subscribe(loadingConsumer, onError, onComplete));
        // Each favorites emission is passed to a ViewModelStateConsumer bound to this model, after
        // switching to the main thread.
        disposables.add(service.items().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelStateConsumer(this), onError, onComplete));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    // Sends a one-shot action and clears it right after so it is not delivered again.
    public static final void emitAction(FavoriteAddressesViewModel viewModel, Event3 event) {
        viewModel.mutableAction.setValue(event);
        viewModel.mutableAction.setValue(null);
    }

    public final void updateComment(String str) {
        FavoriteAddress2 previous = mutableAddress.getValue();
        // When no entry is being edited, the call does nothing.
        if (previous != null) {
            MutableLiveData<FavoriteAddress2> target = this.mutableAddress;
            double latitude = previous.point.getLatitude();
            double longitude = previous.point.getLongitude();
            String title = AddressFields.getTitle(previous.point);
            // A missing title, subtitle or details becomes an empty string; coordinates,
            // exactness, entrance and object id are carried over from the previous point.
            String titleOrEmpty = title != null ? title : "";
            String subtitle = AddressFields.getSubtitle(previous.point);
            String subtitleOrEmpty = subtitle != null ? subtitle : "";
            String details = AddressFields.getDetails(previous.point);
            String detailsOrEmpty = details != null ? details : "";
            boolean exact = previous.point.isExact();
            Integer entrance = AddressFields.getEntrance(previous.point);
            Integer objectId = AddressFields.getObjectId(previous.point);
            // The rebuilt point carries str and replaces the point in a copy of the previous
            // entry, which is then published through update.
            target.setValue(FavoriteAddress2.copy$default(previous, 0, null, null,
                    ((Address2.Companion) null).create$default(Address2.Companion, latitude, longitude, titleOrEmpty,
                            subtitleOrEmpty, detailsOrEmpty, entrance, null, objectId, null, null, str, null, exact,
                            2880),
                    null, 23));
        }
    }

    public final void setAddressLabel(FavoriteAddress2.AddressType addressType) {
        // Stores the picked point as a new entry labelled by its type.
        final class Mapper extends Lambda<Unit> implements Function1<Address2, Unit> {
            @Override
            public Unit invoke(Address2 param) {
                Address2 address = param;
                Intrinsics.checkNotNullParameter(address, "it");
                FavoriteAddressesViewModel viewModel = FavoriteAddressesViewModel.this;
                MutableLiveData<FavoriteAddress2> target = viewModel.mutableAddress;
                FavoriteAddress2.AddressType type = addressType;
                String label;
                switch (type) {
                    case Home:
                        label = viewModel.resourcesManager.getString(telsanix.taxi711.R.string.home);
                        break;
                    case Work:
                        label = viewModel.resourcesManager.getString(telsanix.taxi711.R.string.job);
                        break;
                    case Other:
                    case ClientAddress:
                        label = "";
                        break;
                    default:
                        // Any constant not listed above throws rather than leaving label unset.
                        throw new NoWhenBranchMatchedException();
                }
                // The new entry always starts with id -1 and an empty last field, and a Refresh
                // action is emitted right after it is stored.
                target.setValue(new FavoriteAddress2(-1, type, label, address, ""));
                FavoriteAddressesViewModel.emitAction(FavoriteAddressesViewModel.this, Event3.Refresh.INSTANCE);
                return Unit.INSTANCE;
            }

            public Mapper() {
                super(1);
            }
        }
        Mapper mapper = new Mapper();
        Event3.Callback callback = new Event3.Callback(mapper);
        // Same send-then-clear pattern as emitAction, so observers receive the callback once.
        this.mutableAction.setValue(callback);
        this.mutableAction.setValue(null);
    }
}
