/*
 * Activity-scoped state of the created (current) orders sheet: one LiveData per pager position
 * holding that order, the order count, the selected pager position, per-order "already going" and
 * "search new driver allowed" flags, unread chat counts (from the orders' chats, ChatServicesHolder),
 * the cancel request state and whether the rider shares their location with the driver. Orders
 * come from CurrentOrdersService's change stream; screen actions come in through dispatch.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The constructor takes its services from the activity component and subscribes to four streams
 * observed on the main thread plus one socket stream; the map streams each write a fresh copy into
 * their LiveData. applyChanges folds each batch of order changes into ordersById, then projects
 * that map, in its order, onto the list of position LiveData. dispatch turns a screen Action into
 * a settings write, a chat selection or a CurrentOrdersService call launched in viewModelScope.
 * onCleared ends the subscriptions.
 */
public final class CreatedOrdersViewModel extends ViewModel {
    public final SettingsService settingsService;
    public final CurrentOrdersService currentOrdersService;
    /**
     * One LiveData per pager position, not per order: the list grows when there are more orders
     * than positions and never shrinks, so positions at or past ordersCount hold null.
     */
    public final List<MutableLiveData<Order>> orders = new ArrayList<>();
    public final MutableLiveData<Integer> ordersCount = new MutableLiveData<>(0);
    /**
     * Holds a pager position, which getSelectedOrder uses as an index into orders, not an order's
     * id.
     */
    public final MutableLiveData<Integer> selectedId = new MutableLiveData<>(0);
    /**
     * Keyed by order id and replaced whole by a copy of the chats' selection each time that stream
     * emits.
     */
    public final MutableLiveData<Map<Integer, Boolean>> alreadyGoByOrder = new MutableLiveData<>(new HashMap<>());
    /**
     * Keyed by order id and mirrors the service's extra-price states, except that SearchNewDriver
     * sets its order's entry to false before its request starts.
     */
    public final MutableLiveData<Map<Integer, Boolean>> orderFlags = new MutableLiveData<>(new HashMap<>());
    /**
     * Each chat update copies this map and puts one pair into the copy, so a map an observer has
     * already received is never changed in place.
     */
    public final MutableLiveData<HashMap<Integer, Integer>> unreadMessages = new MutableLiveData<>(new HashMap<>());
    /**
     * Cancelling from the moment a Cancel is dispatched until its job completes, whatever the
     * outcome.
     */
    public final MutableLiveData<OrderState> orderState = new MutableLiveData<>(OrderState.Idle);
    public final MutableLiveData<Boolean> userMessages = new MutableLiveData<>(false);
    // The chats of the current orders: the unread counts and the "coming out" reply.
    public final ChatServicesHolder chats;
    /**
     * Orders by id in first-insertion order, which is the pager order; putting an id that is
     * already present replaces the order but keeps its position.
     */
    private final LinkedHashMap<Integer, Order> ordersById = new LinkedHashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public enum OrderState {
        Cancelling,
        Idle
    }

    /**
     * Screen actions, told apart by their class in dispatch; an Action of any other class is
     * ignored.
     */
    public abstract static class Action {
        public static final class SetEnabled extends Action {
            public final boolean enabled;

            public SetEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }

        public static final class SelectPosition extends Action {
            public final int position;

            public SelectPosition(int position) {
                this.position = position;
            }
        }

        public static final class StopTracking extends Action {
            public static final StopTracking INSTANCE = new StopTracking();
        }

        public static final class AlreadyGo extends Action {
            public final Order order;

            public AlreadyGo(Order order) {
                this.order = order;
            }
        }

        public static final class Cancel extends Action {
            public final Order order;
            public final String reason;

            public Cancel(Order order, String reason) {
                this.order = order;
                this.reason = reason;
            }
        }

        public static final class SetTaximeter extends Action {
            public final Order order;

            public SetTaximeter(Order order) {
                this.order = order;
            }
        }

        /**
         * The float price is widened to a double for changeAdditionalPrice, so it carries only
         * float precision.
         */
        public static final class ChangePrice extends Action {
            public final Order order;
            public final float price;

            public ChangePrice(Order order, float price) {
                this.order = order;
                this.price = price;
            }
        }

        public static final class ChangeBonus extends Action {
            public final Order order;
            public final double bonus;

            public ChangeBonus(Order order, double bonus) {
                this.order = order;
                this.bonus = bonus;
            }
        }

        public static final class SearchNewDriver extends Action {
            public final Order order;

            public SearchNewDriver(Order order) {
                this.order = order;
            }
        }
    }

    public CreatedOrdersViewModel() {
        // The cast throws ClassCastException unless the holder gives an ActivityComponentImpl.
        AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
        this.settingsService = component.appComponent.settingsServiceProvider.get();
        this.currentOrdersService = component.orderRepositoryProvider.get();
        // Boolean.TRUE.equals turns a null setting into false; settingsService must already be
        // assigned at this point.
        this.userMessages.setValue(Boolean.TRUE.equals(this.settingsService.getProvidingLocation().getValue()));
        // Each batch of order changes reaches applyChanges on the main thread, where
        // LiveData.setValue is allowed.
        this.disposables.add(this.currentOrdersService.getOrders().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyChanges));
        this.disposables.add(this.currentOrdersService.getAdditionalPriceStates().observeOn(AndroidSchedulers.mainThread())
                .subscribe(states -> this.orderFlags.setValue(new HashMap<>(states))));
        // Assigned before the two subscriptions that follow, since both read it.
        this.chats = component.chatServicesProvider.get();
        this.disposables.add(this.chats.getUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe(update -> {
            // Every write to unreadMessages in this class is a non-null map, so the copy always
            // has a source; the pair's first value is the key and its second replaces any earlier
            // value under that key.
            HashMap<Integer, Integer> unread = new HashMap<>(this.unreadMessages.getValue());
            unread.put(update.getFirst(), update.getSecond());
            this.unreadMessages.setValue(unread);
        }));
        this.disposables.add(this.chats.observeSelection().observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> this.alreadyGoByOrder.setValue(new HashMap<>(sent))));
        // A driver's message over the socket: the order's chat is loaded again for its unread count.
        this.disposables.add(component.profileRepositoryProvider.get().getNewMessagesEvents().subscribe(message -> {
            // A message without an order id, or one whose order has no chat store, is dropped;
            // this subscription has no observeOn, so it runs on the stream's own thread.
            ItemStore chat = message.getOrderId() == null ? null : this.chats.getItemStore(message.getOrderId());
            if (chat != null) {
                chat.reload();
            }
        }));
    }

    /**
     * Changes apply in batch order and the positions are refreshed once at the end. For example,
     * if ordersById holds 7 and 9 and the batch is Removed [7] then Added [12], the map becomes 9,
     * 12, so position 0 gets order 9, position 1 gets order 12, and ordersCount becomes 2. A later
     * Removed [9, 12] sets both positions to null and ordersCount to 0.
     */
    private void applyChanges(List<OrderChange> changes) {
        for (OrderChange change : changes) {
            if (change instanceof OrderChange.Snapshot) {
                this.ordersById.clear();
                for (Order order : ((OrderChange.Snapshot) change).orders) {
                    this.ordersById.put(order.getId(), order);
                }
            } else if (change instanceof OrderChange.Added) {
                for (Order order : ((OrderChange.Added) change).orders) {
                    this.ordersById.put(order.getId(), order);
                }
            } else if (change instanceof OrderChange.Changed) {
                // A changed order is put just like an added one, so an id that is not yet held is
                // added at the end.
                for (Order order : ((OrderChange.Changed) change).orders) {
                    this.ordersById.put(order.getId(), order);
                }
            } else if (change instanceof OrderChange.Removed) {
                for (Integer id : ((OrderChange.Removed) change).ids) {
                    this.ordersById.remove(id);
                }
            }
        }
        List<Order> current = new ArrayList<>(this.ordersById.values());
        while (this.orders.size() < current.size()) {
            this.orders.add(new MutableLiveData<>());
        }
        // The check compares references: an unchanged Order object is not set again, but a new,
        // equal one is; positions past the new size get null.
        for (int i = 0; i < this.orders.size(); i++) {
            Order order = i < current.size() ? current.get(i) : null;
            if (this.orders.get(i).getValue() != order) {
                this.orders.get(i).setValue(order);
            }
        }
        this.ordersCount.setValue(current.size());
        Integer selected = this.selectedId.getValue();
        // Pulls the selection back to the last position when the orders shrink under it, so a
        // selection of 3 with 2 orders becomes 1; with no orders the selection is left as it was.
        if (selected != null && selected >= current.size() && !current.isEmpty()) {
            this.selectedId.setValue(current.size() - 1);
        }
    }

    /** Runs one service call of CurrentOrdersService in the view model scope. */
    private Job launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> call) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, call);
    }

    // The order on the selected tab, or null while there is none at that position.
    public final Order getSelectedOrder() {
        // A null selection counts as position 0; a position outside the list, or a position
        // holding null past ordersCount, gives null.
        Integer selected = this.selectedId.getValue();
        int index = selected == null ? 0 : selected;
        return index >= 0 && index < this.orders.size() ? this.orders.get(index).getValue() : null;
    }

    /**
     * Calls setValue, so it must be called on the main thread.
     */
    public final void dispatch(Action action) {
        if (action instanceof Action.SetEnabled) {
            boolean enabled = ((Action.SetEnabled) action).enabled;
            this.settingsService.getProvidingLocation().set(enabled);
            this.userMessages.setValue(enabled);
        } else if (action instanceof Action.SelectPosition) {
            this.selectedId.setValue(((Action.SelectPosition) action).position);
        } else if (action instanceof Action.StopTracking) {
            this.settingsService.getProvidingLocation().set(false);
            this.userMessages.setValue(false);
        } else if (action instanceof Action.AlreadyGo) {
            // The driver is told in the order's chat; the order is marked through the chats' selection.
            this.chats.selectItem(((Action.AlreadyGo) action).order.getId());
        } else if (action instanceof Action.Cancel) {
            Action.Cancel cancel = (Action.Cancel) action;
            this.orderState.setValue(OrderState.Cancelling);
            launch((scope, continuation) -> this.currentOrdersService.cancelOrder(cancel.order, cancel.reason, (Continuation) continuation))
                    .invokeOnCompletion(cause -> {
                        // Uses postValue because a completion handler need not run on the main
                        // thread; the handler runs on success, failure and cancellation alike.
                        this.orderState.postValue(OrderState.Idle);
                        return Unit.INSTANCE;
                    });
        } else if (action instanceof Action.SetTaximeter) {
            Order order = ((Action.SetTaximeter) action).order;
            launch((scope, continuation) -> this.currentOrdersService.setTaximeterFromHybrid(order, (Continuation) continuation));
        } else if (action instanceof Action.SearchNewDriver) {
            Order order = ((Action.SearchNewDriver) action).order;
            // The order's flag goes to false before the request so the screen reacts at once; the
            // next additionalPriceStates emission replaces the whole map again.
            Map<Integer, Boolean> flags = new HashMap<>(this.orderFlags.getValue());
            flags.put(order.getId(), false);
            this.orderFlags.setValue(flags);
            launch((scope, continuation) -> this.currentOrdersService.setAdditionalPrice(order, (Continuation) continuation));
        } else if (action instanceof Action.ChangePrice) {
            Action.ChangePrice change = (Action.ChangePrice) action;
            launch((scope, continuation) -> this.currentOrdersService.changeAdditionalPrice(change.order, change.price, (Continuation) continuation));
        } else if (action instanceof Action.ChangeBonus) {
            Action.ChangeBonus change = (Action.ChangeBonus) action;
            launch((scope, continuation) -> this.currentOrdersService.changeUsingBonus(change.order, change.bonus, (Continuation) continuation));
        }
    }

    @Override
    protected void onCleared() {
        // Only the Rx subscriptions are ended here; coroutines in viewModelScope are cancelled by
        // the ViewModel itself, and a cancelled Cancel job still posts Idle.
        this.disposables.dispose();
    }
}
