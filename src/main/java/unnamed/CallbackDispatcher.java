/*
 * Routes callbacks from many screens and services to one target object per instance, chosen by the
 * constructor. Each constructor stores a kind number and a target, and every interface method
 * casts the target to the type that kind expects, so a dispatcher must only be registered where
 * its kind's method is called. onResult and accept carry list, state and balance updates into view
 * models, caches and repositories through a switch on kind. The other methods each serve one or
 * two kinds: geocoder selection in apply, number formatting in format, scroll effects in
 * onScrollChange, and the GPS switch, location resolution and progress callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shawnlin.numberpicker.NumberPicker;
import com.suke.widget.SwitchButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;
import telsanix.client.core.CoreInitializer;
import telsanix.client.core.applifecycle.AppLifecycleState;

/**
 * Listener shared by many screens; {@link #kind} selects the target type and the behaviour.
 */
public final class CallbackDispatcher implements io.reactivex.rxjava3.functions.Function, Consumer, NumberPicker.Formatter, NestedScrollView.OnScrollChangeListener,
        SwitchButton.OnCheckedChangeListener, ResultListener, OnFailureListener, ProgressSource.OnValueChangedListener {

    /**
     * Selects the branch in onResult, onScrollChange and format; set once by the constructor that
     * also fixes the target's type, so kind and target always match.
     */
    public final int kind;

    /**
     * Cast to a concrete type in every method; a dispatcher built for one kind gets a
     * ClassCastException if another kind's method is invoked on it.
     */
    public final Object target;

    /**
     * Rx Consumer entry point, sent on to onResult so Rx subscriptions and ResultListener callers
     * share one switch.
     */
    @Override
    public void accept(Object value) {
        onResult(value);
    }

    @Override
    public void onResult(Object value) {
        // Each case casts value to the payload type its producer emits; kinds with no case here
        // fall to the default branch, which expects a SelectionRepository.
        switch (kind) {
            case 2: {
                PasswordRequestViewModel2 viewModel = (PasswordRequestViewModel2) target;
                List list = (List) value;
                // Keeps allowedActions in step with the offered methods: each action is present
                // exactly when its method is in the list, so an empty list removes both.
                if (list.contains(Settings.PasswordRequestMethod.Sms)) {
                    viewModel.allowedActions.add(PasswordRequestViewModel2.PasswordRequestAction.Sms);
                } else {
                    viewModel.allowedActions.remove(PasswordRequestViewModel2.PasswordRequestAction.Sms);
                }
                if (list.contains(Settings.PasswordRequestMethod.Call)) {
                    viewModel.allowedActions.add(PasswordRequestViewModel2.PasswordRequestAction.Call);
                } else {
                    viewModel.allowedActions.remove(PasswordRequestViewModel2.PasswordRequestAction.Call);
                }
                return;
            }
            case 5: {
                AuthorizedActivity activity = (AuthorizedActivity) target;
                kotlin.Triple heights = (kotlin.Triple) value;
                if (heights != null) {
                    AuthorizedActivity.updateMapPadding(activity, heights, false, 2);
                    // The previous animation is cancelled first so two sets never drive the panel
                    // heights at once; the new set is stored afterwards for the next call to
                    // cancel.
                    AnimatorSet running = activity.bottomSheetAnimatorSet;
                    if (running != null) {
                        running.cancel();
                    }
                    // Animate the created-orders panel first, then the bottom sheet peek height
                    AnimatorSet animatorSet = new AnimatorSet();
                    Animator[] animators = new Animator[2];
                    View ordersView = activity.getRootBinding().layoutCreatedOrdersView.getRoot();
                    // Animates from the panel's current measured height to the Triple's second
                    // value; a height of, say, 0 before layout still gives a valid start.
                    ValueAnimator ordersAnimator = ValueAnimator.ofInt(
                            AppUtilsKt.intOrZero(Integer.valueOf(activity.getRootBinding().layoutCreatedOrdersView.getRoot().getHeight())),
                            ((Number) heights.getSecond()).intValue());
                    ordersAnimator.setDuration(33);
                    ordersAnimator.addUpdateListener(new AnimationUpdateListener(ordersView, -1));
                    animators[0] = ordersAnimator;
                    BottomSheetBehavior behavior = activity.expandedBottomSheetBehavior;
                    ValueAnimator peekAnimator = null;
                    if (behavior != null) {
                        // Peek height goes from the current value to the Triple's first value;
                        // this step runs only after the 33 ms panel step ends, because of
                        // playSequentially.
                        peekAnimator = ValueAnimator.ofInt(
                                AppUtilsKt.intOrZero(Integer.valueOf(behavior.getPeekHeight())),
                                ((Number) heights.getFirst()).intValue());
                        peekAnimator.setDuration(100);
                        peekAnimator.addUpdateListener(new PeekHeightUpdateListener(behavior));
                    }
                    animators[1] = peekAnimator;
                    animatorSet.playSequentially(animators);
                    animatorSet.addListener(new HeightAnimationListener(activity));
                    animatorSet.start();
                    activity.bottomSheetAnimatorSet = animatorSet;
                }
                return;
            }
            case 6: {
                CustomAddressViewModel viewModel = (CustomAddressViewModel) target;
                GeoPoint point = (GeoPoint) value;
                // Any pending initialization job is cancelled on every emission, even after the
                // form is set up.
                Job task = viewModel.initJob;
                if (task != null) {
                    task.cancel(null);
                }
                // Only the first point sets up the form; later points are ignored except for the
                // job cancellation above.
                if (!viewModel.initialized) {
                    viewModel.initialized = true;
                    // An empty form is seeded with the Address type, the point and empty text
                    // fields so observers have a value before initForm runs; an existing form is
                    // kept.
                    if (viewModel.mutableForm.getValue() == null) {
                        MutableLiveData<CustomAddressViewModel.CustomAddressForm> state = viewModel.mutableForm;
                        CustomAddressViewModel.CustomAddressForm.FormType mode = CustomAddressViewModel.CustomAddressForm.FormType.Address;
                        state.setValue(new CustomAddressViewModel.CustomAddressForm(mode, point, "", "", "", "", "", "", ""));
                    }
                    viewModel.initForm(point);
                }
                return;
            }
            case 7: {
                SecondaryFeaturesViewModel viewModel = (SecondaryFeaturesViewModel) target;
                SessionManager.State state = (SessionManager.State) value;
                // Only a closed session matters here: loading is stopped synchronously, while the
                // choose event is posted and delivered later on the main thread.
                if (state instanceof SessionManager.State.Closed) {
                    viewModel.loadingBus.setValue(Boolean.FALSE);
                    viewModel.eventBus.postValue(new SecondaryFeatureEvent.ServiceChooseEvent(false));
                }
                return;
            }
            case 9: {
                BonusesViewModel viewModel = (BonusesViewModel) target;
                Bonuses balance = (Bonuses) value;
                MutableLiveData<BonusesMenuData> balanceState = viewModel.mutableBonuses;
                // Each balance is wrapped and posted as is; no filtering or null check happens
                // here.
                balanceState.postValue(new BonusesMenuData(balance));
                return;
            }
            case 10: {
                BonusesTransferViewModel viewModel = (BonusesTransferViewModel) target;
                Bonuses balance = (Bonuses) value;
                // A null balance leaves range, limit and value unchanged.
                if (balance != null) {
                    double available = balance.amount;
                    MutableLiveData amountRange = viewModel.bonusRange;
                    Double min = 1.0;
                    Double max = available;
                    // Range is 1.0 to the whole balance, so a balance of 50.0 posts (1.0, 50.0)
                    // and the validator gets the same bounds.
                    amountRange.postValue(new kotlin.Pair<>(min, max));
                    viewModel.bonusLimit = new Validator<>(1.0, available);
                    Number current = (Double) viewModel.bonusValue.getValue();
                    // A missing current value counts as 0.0; with balance 50.0 and current 80.0
                    // the value is lowered to 50.0, while current 30.0 is kept.
                    if (balance.amount < (current == null ? Double.valueOf(0.0) : current).doubleValue()) {
                        viewModel.bonusValue.postValue(balance.amount);
                    }
                    // Below 1.0 the minimum cannot be met, so the depleted message is posted, e.g.
                    // for a balance of 0.5, even though the range is still posted.
                    if (balance.amount < 1.0) {
                        MutableLiveData events = viewModel.messages;
                        String message = viewModel.resourcesManager.getString(telsanix.taxi711.R.string.bonus_transfer_bonuses_depleted);
                        events.postValue(new BonusesTransferViewModel.Effect.InfoMessage(message));
                    }
                }
                return;
            }
            case 11: {
                RideStatusViewModel viewModel = (RideStatusViewModel) target;
                Iterable changes = (List) value;
                OrderChange.Changed updated = null;
                // Only the first Changed entry in the batch is inspected; later ones are ignored.
                for (Object change : changes) {
                    if (change instanceof OrderChange.Changed) {
                        updated = (OrderChange.Changed) change;
                        break;
                    }
                }
                Object status = null;
                if (updated != null) {
                    Iterable orders = updated.orders;
                    if (orders != null) {
                        Order match = null;
                        for (Object item : orders) {
                            // Orders are matched by id to the one this view model tracks; with no
                            // Changed entry or no matching order, status stays null.
                            if (((Order) item).getId() == viewModel.orderId) {
                                match = (Order) item;
                                break;
                            }
                        }
                        if (match != null) {
                            status = match.getStatus();
                        }
                    }
                }
                MutableLiveData<OnTheWayState> state = viewModel.state;
                // Any outcome other than a matching order in OnTheWay, including no match,
                // publishes false.
                boolean onTheWay = status == RideStatus.OnTheWay;
                state.setValue(new OnTheWayState(onTheWay));
                return;
            }
            case 12: {
                EntranceViewModel viewModel = (EntranceViewModel) target;
                List list = (List) value;
                List entrances = viewModel.rawEntrances;
                // New entrances are appended to both lists, so repeated emissions accumulate
                // rather than replace.
                entrances.addAll(list);
                viewModel.filteredEntrances.addAll(list);
                MutableLiveData<EntrancesState> state = viewModel.state;
                List<String> oldFilteredEntrances = viewModel.filteredEntrances;
                // The state is built from the filtered list itself, not a snapshot.
                state.setValue(new EntrancesState(oldFilteredEntrances));
                return;
            }
            case 15: {
                FavoriteAddressesViewModel viewModel = (FavoriteAddressesViewModel) target;
                Iterable<FavoriteAddress2> addresses = (List) value;
                ArrayList<FavoriteAddress2> others = new ArrayList<>();
                FavoriteAddress2 home = null;
                FavoriteAddress2 work = null;
                boolean hasHome = false;
                boolean hasWork = false;
                // A later Home or Work entry overwrites an earlier one, so the last of each type
                // wins; Other and ClientAddress keep their input order.
                for (FavoriteAddress2 address : addresses) {
                    switch (address.type) {
                        case Home:
                            hasHome = true;
                            home = address;
                            break;
                        case Work:
                            hasWork = true;
                            work = address;
                            break;
                        case Other:
                        case ClientAddress:
                            others.add(address);
                            break;
                        default:
                            break;
                    }
                }
                AddressesUi addressesUi = new AddressesUi(hasHome, home, hasWork, work, others);
                viewModel.addresses.postValue(addressesUi);
                return;
            }
            case 17: {
                PinCodeSelector selector = (PinCodeSelector) target;
                Boolean loading = (Boolean) value;
                ImageView background = selector.getBinding().background;
                // The same flag drives both indicators and the inverse drives the input, so typing
                // is blocked exactly while loading is shown.
                AppUtilsKt.setVisible(background, loading);
                ProgressBar progress = selector.getBinding().progress;
                AppUtilsKt.setVisible(progress, loading);
                selector.getBinding().input.setEnabled(!loading);
                return;
            }
            case 18: {
                TypeAddressMainViewImpl view = (TypeAddressMainViewImpl) target;
                // The emitted value is ignored; any emission just reloads the adapter.
                view.adapter.reloadItems();
                return;
            }
            case 19: {
                BonusesModel presenter = (BonusesModel) target;
                Bonuses balance = (Bonuses) value;
                double amount = balance.amount;
                // The balance amount is captured now and handed to the consumer together with the
                // loaded limit; the subscription joins the presenter's disposables so it ends with
                // them.
                DisposableKt.addTo(presenter.bonusesService.loadBonusLimit()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BonusRefreshConsumer(presenter, amount), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION),
                        presenter.disposables);
                return;
            }
            case 20: {
                WhoInvitedYouViewModel viewModel = (WhoInvitedYouViewModel) target;
                Settings.FirmType firmType = (Settings.FirmType) value;
                ArrayList<PromoCodeOption> options = new ArrayList<>();
                ResourceManager resources = ResourceManager.Companion.instance;
                String friendTitle = resources.getString(telsanix.taxi711.R.string.enter_friend_promocode);
                // The friend option is always offered; the driver option is added after it for
                // every firm type except Ambulance.
                options.add(new PromoCodeOption(friendTitle, 1, true, "fr"));
                if (firmType != Settings.FirmType.Ambulance) {
                    ResourceManager driverResources = ResourceManager.Companion.instance;
                    String driverTitle = driverResources.getString(telsanix.taxi711.R.string.enter_driver_bort_id);
                    options.add(new PromoCodeOption(driverTitle, 1, true, "dr"));
                }
                viewModel.invitedUsers.postValue(options);
                return;
            }
            case 21: {
                ConnectivityReceiver receiver = (ConnectivityReceiver) target;
                AppLifecycleState event = (AppLifecycleState) value;
                // Only a move to the foreground refreshes connectivity, using the application
                // context so no screen context is kept.
                if (event == AppLifecycleState.DidEnterForeground) {
                    receiver.updateConnectivity(CoreInitializer.getAppContext());
                }
                return;
            }
            case 23: {
                LoginSession cache = (LoginSession) target;
                SessionManager.State state = (SessionManager.State) value;
                // Cache entries are dropped only when the session closes; other states leave them.
                if (state instanceof SessionManager.State.Closed) {
                    cache.clear();
                }
                return;
            }
            case 25: {
                YandexAddressServiceSource source = (YandexAddressServiceSource) target;
                AddressQuery event = (AddressQuery) value;
                // Each query is passed straight to lookup.
                source.lookup(event);
                return;
            }
            case 26: {
                AccountServiceImpl cache = (AccountServiceImpl) target;
                SessionManager.State state = (SessionManager.State) value;
                // A closed session clears the stored account; other states leave it.
                if (state instanceof SessionManager.State.Closed) {
                    cache.setAccount(null);
                }
                return;
            }
            case 27: {
                BaseChatViewModel viewModel = (BaseChatViewModel) target;
                Iterable updates = (List) value;
                // Work is done on a mutable copy of the current messages, or of an empty list when
                // none exist; each step below publishes a read-only snapshot of that copy.
                BaseChatViewModel.Messages current = viewModel.messages.getValue();
                List<PlaceSummary> currentMessages;
                if (current == null) {
                    currentMessages = null;
                } else {
                    currentMessages = current.value;
                }
                List messages = CollectionsKt.toMutableList((Collection) (currentMessages == null ? EmptyList.INSTANCE : currentMessages));

                // Removed messages: each removal is published on its own
                MessageChange.Removed removed = null;
                // Only the first Removed, first Updated and first Added entries in the batch are
                // applied, in the order removals, then changes, then additions, so later positions
                // refer to the list after earlier steps.
                for (Object update : updates) {
                    if (update instanceof MessageChange.Removed) {
                        removed = (MessageChange.Removed) update;
                        break;
                    }
                }
                if (removed != null) {
                    ArrayList removedPositions = new ArrayList<>();
                    Iterator<Integer> ids = removed.ids.iterator();
                    while (ids.hasNext()) {
                        int id = ((Number) ids.next()).intValue();
                        Iterator iterator = messages.iterator();
                        int position = 0;
                        // Linear search for the id: ends with the index of the first match or -1
                        // when the list runs out.
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (((PlaceSummary) iterator.next()).getId() == id) {
                                break;
                            }
                            position++;
                        }
                        // Each removal is published at once with code 1 and the single position,
                        // so with ids 7 and 9 at positions 2 and 5, id 7 publishes [2] and then id
                        // 9 publishes [4], since the list has shifted.
                        if (position >= 0) {
                            removedPositions.add(Integer.valueOf(position));
                            messages.remove(position);
                            MutableLiveData<BaseChatViewModel.Messages> messageUpdates = viewModel.mutableMessages;
                            List positions = CollectionsKt.listOf(position);
                            BaseChatViewModel.Update change = new BaseChatViewModel.Update(1, positions);
                            messageUpdates.setValue(new BaseChatViewModel.Messages(CollectionsKt.toList(messages), change));
                        }
                    }
                }

                // Changed messages replace the ones with the same id
                MessageChange.Updated changed = null;
                for (Object update : updates) {
                    if (update instanceof MessageChange.Updated) {
                        changed = (MessageChange.Updated) update;
                        break;
                    }
                }
                if (changed != null) {
                    ArrayList<Integer> changedPositions = new ArrayList<>();
                    for (PlaceSummary message : changed.messages) {
                        Iterator iterator = messages.iterator();
                        int position = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            // Same search by id; an updated message whose id is not present is
                            // dropped rather than added.
                            if (((PlaceSummary) iterator.next()).getId() == message.getId()) {
                                break;
                            }
                            position++;
                        }
                        if (position >= 0) {
                            changedPositions.add(Integer.valueOf(position));
                            messages.set(position, message);
                        }
                    }
                    // Changes go out as one publication with code 2 and all replaced positions,
                    // and none at all when nothing matched.
                    if (!changedPositions.isEmpty()) {
                        MutableLiveData<BaseChatViewModel.Messages> messageUpdates = viewModel.mutableMessages;
                        List snapshot = CollectionsKt.toList(messages);
                        BaseChatViewModel.Update change = new BaseChatViewModel.Update(2, changedPositions);
                        messageUpdates.setValue(new BaseChatViewModel.Messages(snapshot, change));
                    }
                }

                // New messages are appended at the end
                MessageChange.Added added = null;
                for (Object update : updates) {
                    if (update instanceof MessageChange.Added) {
                        added = (MessageChange.Added) update;
                        break;
                    }
                }
                if (added != null) {
                    ArrayList<Integer> addedPositions = new ArrayList<>();
                    // Each message is appended and its new last index recorded, so with 4 messages
                    // two additions record [4, 5]; they are published with code 3.
                    for (PlaceSummary message : added.messages) {
                        messages.add(message);
                        addedPositions.add(Integer.valueOf(CollectionsKt.getLastIndex(messages)));
                    }
                    MutableLiveData<BaseChatViewModel.Messages> messageUpdates = viewModel.mutableMessages;
                    List snapshot = CollectionsKt.toList(messages);
                    BaseChatViewModel.Update change = new BaseChatViewModel.Update(3, addedPositions);
                    messageUpdates.setValue(new BaseChatViewModel.Messages(snapshot, change));
                }
                return;
            }
            case 28: {
                ChatSource viewModel = (ChatSource) target;
                Iterable items = (List) value;
                ArrayList matching = new ArrayList<>();
                for (Object item : items) {
                    ChatMessage dto = (ChatMessage) item;
                    boolean matches;
                    if (dto.getText() != null) {
                        Integer orderId = dto.getOrderId();
                        // The identifier is parsed for each message with text, so it must hold an
                        // integer whenever such a message arrives; messages without text never
                        // match.
                        int parsedOrderId = Integer.parseInt(viewModel.identifier);
                        matches = orderId != null && orderId.intValue() == parsedOrderId;
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        matching.add(item);
                    }
                }
                ArrayList converted = new ArrayList<>();
                for (ChatMessage dto : (ArrayList<ChatMessage>) matching) {
                    // A null result from toMessage drops the message, so the listener may get
                    // fewer items than matched.
                    PlaceSummary message = viewModel.toMessage(dto);
                    if (message != null) {
                        converted.add(message);
                    }
                }
                Logger.Companion logger = Logger.Companion;
                int capacity = CollectionsKt.collectionSizeOrDefault(converted, 10);
                ArrayList descriptions = new ArrayList<>(capacity);
                for (PlaceSummary message : (ArrayList<PlaceSummary>) converted) {
                    // Each message gives "text. Id: id. Status: status" for a single log line.
                    descriptions.add(message.getText() + ". Id: " + message.getId() + ". Status: " + message.getStatus());
                }
                logger.log("Updated messages: " + descriptions);
                MessagesCallback listener = viewModel.listener;
                if (listener != null) {
                    // The converted list goes to the listener with FALSE, but only when one is
                    // set; with none, messages are just logged.
                    listener.invoke(converted, Boolean.FALSE);
                }
                return;
            }
            default: {
                SelectionRepository repository = (SelectionRepository) target;
                Iterable changes = (List) value;
                // Changes are handled in batch order; three kinds add chat subscriptions for their
                // order ids and a removal drops subscriptions for the ids it carries.
                for (OrderChange change : (Iterable<OrderChange>) changes) {
                    // The orders already there when the chats subscribed get their chats too.
                    if (change instanceof OrderChange.Snapshot) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (Order order : ((OrderChange.Snapshot) change).orders) {
                            ids.add(Integer.valueOf(order.getId()));
                        }
                        repository.updateSubscriptions(ids, true);
                        continue;
                    }
                    if (change instanceof OrderChange.Added) {
                        Iterable orders = ((OrderChange.Added) change).orders;
                        int capacity = CollectionsKt.collectionSizeOrDefault(orders, 10);
                        ArrayList<Integer> ids = new ArrayList<>(capacity);
                        for (Order order : (Iterable<Order>) orders) {
                            ids.add(Integer.valueOf(order.getId()));
                        }
                        repository.updateSubscriptions(ids, true);
                        continue;
                    }
                    if (change instanceof OrderChange.Changed) {
                        Iterable orders = ((OrderChange.Changed) change).orders;
                        int capacity = CollectionsKt.collectionSizeOrDefault(orders, 10);
                        ArrayList<Integer> ids = new ArrayList<>(capacity);
                        for (Order order : (Iterable<Order>) orders) {
                            ids.add(Integer.valueOf(order.getId()));
                        }
                        repository.updateSubscriptions(ids, true);
                        continue;
                    }
                    if (change instanceof OrderChange.Removed) {
                        repository.updateSubscriptions(((OrderChange.Removed) change).ids, false);
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Turns searcher settings into geocoders; the kind is not checked, so it serves any
        // dispatcher whose target is a GeocoderFactory.
        GeocoderFactory factory = (GeocoderFactory) target;
        List list = (List) value;
        ArrayList geocoders = new ArrayList<>();
        // The comparator order is kept, so the result lists geocoders in that order.
        Iterable sorted = CollectionsKt.sortedWith(list, SortKeyComparator.INSTANCE);
        ArrayList enabled = new ArrayList<>();
        for (Object item : sorted) {
            // A priority of zero or below disables a searcher.
            if (((Settings.AvailableSearcher) item).priority > 0) {
                enabled.add(item);
            }
        }
        for (Settings.AvailableSearcher setting : (ArrayList<Settings.AvailableSearcher>) enabled) {
            String name = setting.name;
            // Names are matched exactly and case-sensitively; an unknown name adds nothing, and a
            // repeated name adds the same geocoder twice.
            if ("Yandex".equals(name)) {
                geocoders.add(factory.yandexGeocoder);
                continue;
            }
            if ("Google".equals(name)) {
                geocoders.add(factory.googleGeocoder);
                continue;
            }
            if ("OSM".equals(name)) {
                geocoders.add(factory.osmGeocoder);
                continue;
            }
            if ("Parser".equals(name)) {
                geocoders.add(factory.parserGeocoder);
            }
        }
        return geocoders;
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        // A detached fragment has no context, so the toggle is then ignored without feedback.
        OrderViewFragment fragment = (OrderViewFragment) target;
        Context context = fragment.getContext();
        if (context != null) {
            if (!Permissions.isGranted(context, PermissionType.GpsLocation)) {
                // Without fine location permission the request is made and GpsSwitchReset runs 200
                // ms later on the main bus; the view model gets no SetEnabled in that case.
                fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 20);
                MainBus.instance.postDelayed(200L, new GpsSwitchReset(fragment));
            } else {
                // With permission granted the switch state goes to the view model as the new
                // enabled flag.
                fragment.getViewModel().dispatch(new CreatedOrdersViewModel.Action.SetEnabled(isChecked));
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        Activity activity = (Activity) target;
        // The static flag allows only one resolution dialog per process; it is set only after
        // startResolutionForResult returns, so a failed send leaves it false for a later try.
        if (!AndroidLocationService.resolutionStarted) {
            ApiException apiException = (ApiException) e;
            // 6: the location settings can be fixed by the user
            if (apiException.getStatusCode() == 6) {
                try {
                    ((ResolvableApiException) apiException).startResolutionForResult(activity, 178);
                    AndroidLocationService.resolutionStarted = true;
                } catch (IntentSender.SendIntentException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 13: {
                ExpandedTariffInfoFragment fragment = (ExpandedTariffInfoFragment) target;
                // Scroll range is the bottom of the last child minus the view's own height, each
                // counted as 0 when missing.
                View childAt = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                int scrollRange = AppUtilsKt.intOrZero(childAt != null ? Integer.valueOf(childAt.getBottom()) : null)
                        - AppUtilsKt.intOrZero(Integer.valueOf(nestedScrollView.getHeight()));
                // With child bottom 1500 and height 1000 the range is 500: scrollY 200 gives 0.6
                // and scrollY 500 gives 0. When the content fits, 0/0 gives NaN.
                float fraction = 1 - (float) scrollY / (scrollRange >= 0 ? scrollRange : 0);
                // The gradient is fully shown until the end is reached and hidden at the end; a
                // NaN fraction fails the test, so it is also hidden when nothing scrolls.
                fragment.getBinding().gradientBottom.setAlpha(fraction > 0.0F ? 1.0F : 0.0F);
                return;
            }
            default: {
                FavoriteAddressesAddFormFragment fragment = (FavoriteAddressesAddFormFragment) target;
                // The threshold is the title's height minus its bottom padding, e.g. 120 minus 20
                // gives 100, so scrollY 101 counts as scrolled past.
                int triggerHeight = fragment.getBinding().title.getHeight() - fragment.getBinding().title.getPaddingBottom();
                fragment.getBinding().title.clearFocus();
                // Show the title in the toolbar once the form title has scrolled away
                if (fragment.hasPendingScroll != (scrollY > triggerHeight)) {
                    CharSequence text;
                    if (scrollY > triggerHeight) {
                        text = fragment.getBinding().title.getText();
                    } else {
                        text = "";
                    }
                    // A detached fragment skips the toolbar update, but the flag below still
                    // flips.
                    if (fragment.getActivity() != null) {
                        fragment.getBinding().toolbar.setTitle(text);
                        // Elevation is 4 dp while the toolbar shows a title and 0 when the title
                        // is empty.
                        ViewCompat.setElevation(fragment.getBinding().toolbar, text.length() != 0 ? ClientUtilsKt.dpToPxFloat(4.0F) : 0.0F);
                    }
                    // Stored after the update so the next scroll compares with the side just
                    // applied.
                    fragment.hasPendingScroll = scrollY > triggerHeight;
                }
                return;
            }
        }
    }

    @Override
    public String format(int value) {
        switch (kind) {
            case 4: {
                Fragment fragment = (ChangePriceFragment) target;
                // The price step comes from the fragment's float argument: step 10 with picker
                // value 5 gives 50.
                double price = fragment.requireArguments().getFloat("addpricestep") * value;
                // Whole results drop the decimal part, so 50.0 shows as "50"; others keep their
                // double text, e.g. "12.5".
                return AppUtilsKt.isWholeNumber(price) ? String.valueOf((int) price) : String.valueOf(price);
            }
            default: {
                BonusesBottomSheet.PickerBounds config = (BonusesBottomSheet.PickerBounds) target;
                // Picker positions count steps: step 0.5 at position 3 gives 1.5 and shows "1.5",
                // while position 4 gives 2.0 and shows "2".
                double steps = value;
                double step = config.step;
                double amount = steps * step;
                return AppUtilsKt.isWholeNumber(amount) ? String.valueOf((int) amount) : String.valueOf(amount);
            }
        }
    }

    @Override
    public void onValueChanged(ProgressSource source, int index, float value) {
        ProgressIndicator indicator = (ProgressIndicator) target;
        // Only the new value is used; source and index are ignored, and the stored progress must
        // be set before updateProgress reads it.
        indicator.progress = value;
        indicator.updateProgress();
    }

    /**
     * Activity target for onFailure.
     */
    public CallbackDispatcher(Activity activity) {
        kind = 22;
        target = activity;
    }

    public CallbackDispatcher(EntranceViewModel viewModel) {
        kind = 12;
        target = viewModel;
    }

    /**
     * GeocoderFactory target for apply.
     */
    public CallbackDispatcher(GeocoderFactory factory) {
        kind = 24;
        target = factory;
    }

    public CallbackDispatcher(BonusesViewModel viewModel) {
        kind = 9;
        target = viewModel;
    }

    /**
     * OrderViewFragment target for the GPS switch callback.
     */
    public CallbackDispatcher(OrderViewFragment fragment) {
        kind = 16;
        target = fragment;
    }

    public CallbackDispatcher(CustomAddressFragment fragment) {
        kind = 3;
        target = fragment;
    }

    /**
     * FavoriteAddressesAddFormFragment target for the default scroll branch.
     */
    public CallbackDispatcher(FavoriteAddressesAddFormFragment fragment) {
        kind = 14;
        target = fragment;
    }

    public CallbackDispatcher(ConnectivityReceiver receiver) {
        kind = 21;
        target = receiver;
    }

    /**
     * PickerBounds target for the default format branch.
     */
    public CallbackDispatcher(BonusesBottomSheet.PickerBounds config) {
        kind = 8;
        target = config;
    }

    /**
     * ChangePriceFragment target for the price format branch.
     */
    public CallbackDispatcher(ChangePriceFragment fragment) {
        kind = 4;
        target = fragment;
    }

    public CallbackDispatcher(PinCodeSelector selector) {
        kind = 17;
        target = selector;
    }

    public CallbackDispatcher(PasswordRequestViewModel2 viewModel) {
        kind = 2;
        target = viewModel;
    }

    public CallbackDispatcher(BonusesModel presenter) {
        kind = 19;
        target = presenter;
    }

    public CallbackDispatcher(BaseChatViewModel viewModel) {
        kind = 27;
        target = viewModel;
    }

    /**
     * ExpandedTariffInfoFragment target for the gradient scroll branch.
     */
    public CallbackDispatcher(ExpandedTariffInfoFragment fragment) {
        kind = 13;
        target = fragment;
    }

    public CallbackDispatcher(AccountServiceImpl cache) {
        kind = 26;
        target = cache;
    }

    public CallbackDispatcher(FavoriteAddressesViewModel viewModel) {
        kind = 15;
        target = viewModel;
    }

    public CallbackDispatcher(CustomAddressViewModel viewModel) {
        kind = 6;
        target = viewModel;
    }

    public CallbackDispatcher(SecondaryFeaturesViewModel viewModel) {
        kind = 7;
        target = viewModel;
    }

    public CallbackDispatcher(BonusesTransferViewModel viewModel) {
        kind = 10;
        target = viewModel;
    }

    public CallbackDispatcher(LoginSession cache) {
        kind = 23;
        target = cache;
    }

    /**
     * SelectionRepository target for the default onResult branch.
     */
    public CallbackDispatcher(SelectionRepository repository) {
        kind = 29;
        target = repository;
    }

    public CallbackDispatcher(YandexAddressServiceSource source) {
        kind = 25;
        target = source;
    }

    public CallbackDispatcher(AuthorizedActivity activity) {
        kind = 5;
        target = activity;
    }

    public CallbackDispatcher(TypeAddressMainViewImpl view) {
        kind = 18;
        target = view;
    }

    public CallbackDispatcher(ChatSource viewModel) {
        kind = 28;
        target = viewModel;
    }

    public CallbackDispatcher(WhoInvitedYouViewModel viewModel) {
        kind = 20;
        target = viewModel;
    }

    public CallbackDispatcher(RideStatusViewModel viewModel) {
        kind = 11;
        target = viewModel;
    }

    /**
     * ProgressIndicator target for onValueChanged.
     */
    public CallbackDispatcher(ProgressIndicator indicator) {
        kind = 1;
        target = indicator;
    }
}
