/*
 * Holds the state of a favorite-address editing screen and turns user choices into one-shot
 * actions for the view. The constructor subscribes to the repository's loading flag and favorites
 * stream on the main thread, feeding isLoading and a ViewModelStateConsumer. The entry being
 * edited lives in mutableAddress: setAddressLabel creates it through a callback action, and
 * updateComment rewrites its point. Every action sent through mutableAction is followed at once by
 * a null.
 */
package unnamed;

import androidx.annotation.MainThread;

import android.os.Handler;

import androidx.lifecycle.LiveData;

import kotlin.NoWhenBranchMatchedException;

public final class FavoriteAddressesViewModel extends BaseViewModel {
    public final ItemRepository service;
    public final ResourceManager resourcesManager;
    public final Handler mainHandler;

    public final MutableLiveValue<CarState> mutableCarState = new MutableLiveValue<>();
    /**
     * Read-only view of mutableCarState handed to observers.
     */
    public final LiveData<CarState> carState = mutableCarState;
    public final MutableLiveValue<Boolean> isLoading = new MutableLiveValue<>();

    public final MutableLiveValue<Event3> mutableAction = new MutableLiveValue<>();
    public final LiveData<Event3> action = mutableAction;
    public final MutableLiveValue<FavoriteAddress2> mutableAddress = new MutableLiveValue<>();
    public FavoriteAddressesViewModel(ItemRepository service, ResourceManager resourcesManager, Handler mainHandler) {
        super();
        RuntimeChecks.checkParameterNotNull(service, "service");
        RuntimeChecks.checkParameterNotNull(resourcesManager, "resourcesManager");
        RuntimeChecks.checkParameterNotNull(mainHandler, "mainHandler");
        this.service = service;
        this.resourcesManager = resourcesManager;
        this.mainHandler = mainHandler;

        // Both subscriptions are attached to this holder; errors go to the default handler and
        // completion does nothing.
        SubscriptionHolder disposables = new SubscriptionHolder(0);
        EventStream loadingStream = service.observeLoading().observeOn(MainThread.scheduler());
        LiveValueConsumer loadingConsumer = new LiveValueConsumer(this.isLoading, 14);
        ValueConsumer<Throwable> onError = StreamFunctions.DEFAULT_ERROR;
        CompletionAction onComplete = StreamFunctions.EMPTY_ACTION;
        DisposableUtils.attach(loadingStream.subscribe(loadingConsumer, onError, onComplete), disposables);
        // Each favorites emission is passed to a ViewModelStateConsumer bound to this model, after
        // switching to the main thread.
        DisposableUtils.attach(service.getFavorites().observe().observeOn(MainThread.scheduler())
                .subscribe(new ViewModelStateConsumer(this), onError, onComplete), disposables);
    }

    // Sends a one-shot action and clears it right after so it is not delivered again.
    public static final void emitAction(FavoriteAddressesViewModel viewModel, Event3 event) {
        viewModel.mutableAction.send(event);
        viewModel.mutableAction.send(null);
    }

    public final void updateComment(String str) {
        FavoriteAddress2 previous = mutableAddress.getCurrent();
        // When no entry is being edited, the call does nothing.
        if (previous != null) {
            MutableLiveValue<FavoriteAddress2> target = this.mutableAddress;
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
            target.update(FavoriteAddress2.copy$default(previous, 0, null, null,
                    ((Address2.Companion) null).create$default(Address2.COMPANION, latitude, longitude, titleOrEmpty,
                            subtitleOrEmpty, detailsOrEmpty, entrance, null, objectId, null, null, str, null, exact,
                            2880),
                    null, 23));
        }
    }

    public final void setAddressLabel(FavoriteAddress2.AddressType addressType) {
        // Stores the picked point as a new entry labelled by its type.
        final class Mapper extends LambdaBase implements OneArgFunction {
            @Override
            public Object invoke(Object param) {
                Address2 address = (Address2) param;
                RuntimeChecks.checkParameterNotNull(address, "it");
                FavoriteAddressesViewModel viewModel = FavoriteAddressesViewModel.this;
                MutableLiveValue<FavoriteAddress2> target = viewModel.mutableAddress;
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
                target.update(new FavoriteAddress2(-1, type, label, address, ""));
                FavoriteAddressesViewModel.emitAction(FavoriteAddressesViewModel.this, Event3.Refresh.INSTANCE);
                return UnitResult.INSTANCE;
            }

            public Mapper() {
                super(1);
            }
        }
        Mapper mapper = new Mapper();
        Event3.Callback callback = new Event3.Callback(mapper);
        // Same send-then-clear pattern as emitAction, so observers receive the callback once.
        this.mutableAction.send(callback);
        this.mutableAction.send(null);
    }
}
