/*
 * Keeps one chat ItemStore per id and a map of ids that have been marked selected.
 * updateSubscriptions adds a store with a message subscription for each new id when selected is
 * true, and disposes and drops them when false. selectItem sends a fixed text message at most once
 * per id, then publishes a new map with that id set to true. The constructor subscribes to the
 * orders stream on the io scheduler with a CallbackDispatcher. updates is exposed to callers as an
 * Observable.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class SelectionRepository implements ChatServicesHolder {
    public final ChatClient apiClient;

    public final ResourceManager resources;

    public final CurrentOrdersService eventSource;

    public final HashMap<Integer, ItemStore> itemStores;
    public final HashMap<Integer, Disposable> subscriptions;

    /**
     * The map is replaced rather than edited, so each selection publishes a fresh value to
     * observers.
     */
    public final MutableDriverList<Map<Integer, Boolean>> checkedState;
    public final EventChannel<Pair<Integer, Integer>> updates;

    @Override
    public void selectItem(int id) {
        Map selectedItems = this.checkedState.getValue();
        // An id already marked true gets no second message.
        if (Boolean.TRUE.equals(selectedItems.get(id))) {
            return;
        }

        ItemStore item = this.itemStores.get(id);
        if (item != null) {
            // An id without a store sends nothing but is still marked selected below.
            item.sendMessage("Здравствуйте, уже выхожу!");
        }

        // Copies into a new LinkedHashMap because the starting value is Kotlin's read-only empty
        // map.
        Map<Integer, Boolean> updatedState = new LinkedHashMap<>(this.checkedState.getValue());
        updatedState.put(id, Boolean.TRUE);
        this.checkedState.set(updatedState);
    }

    @Override
    public ItemStore getItemStore(int id) {
        return this.itemStores.get(id);
    }

    @Override
    public ReadOnlyDriverList<Map<Integer, Boolean>> observeSelection() {
        return this.checkedState;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<Pair<Integer, Integer>> getUpdates() {
        return this.updates;
    }

    public final void updateSubscriptions(List<Integer> ids, boolean selected) {
        if (selected) {
            Iterator<Integer> iterator = ids.iterator();

            while (iterator.hasNext()) {
                int id = ((Number) iterator.next()).intValue();
                // Ids that already have a store are skipped, so a repeated id creates at most one
                // store.
                if (this.itemStores.get(id) == null) {
                    ItemStore store = new ItemStore(id, this.resources, this.apiClient);
                    Disposable sub = store.observeMessages().subscribe(new SelectionObserver(this, id));
                    this.itemStores.put(id, store);
                    this.subscriptions.put(id, sub);
                }
            }
        } else {
            Iterator<Integer> iterator = ids.iterator();

            while (iterator.hasNext()) {
                int id = ((Number) iterator.next()).intValue();
                // Removing an id that was never added finds no disposable and does nothing.
                Disposable disposable = this.subscriptions.remove(id);
                if (disposable != null) {
                    disposable.dispose();
                }

                this.itemStores.remove(id);
            }
        }
    }

    public SelectionRepository(ChatClient apiClient, ResourceManager resources, CurrentOrdersService eventSource) {
        this.apiClient = apiClient;
        this.resources = resources;
        this.eventSource = eventSource;
        this.itemStores = new HashMap<>();
        this.subscriptions = new HashMap<>();
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.checkedState = new MutableDriverList<>(MapsKt.emptyMap());
        this.updates = new EventChannel<>();
        // The orders subscription is created once per repository and runs on the io scheduler.
        DisposableKt.addTo(this.eventSource.getOrders().subscribeOn(Schedulers.io()).subscribe(new CallbackDispatcher(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION), compositeDisposable);
    }
}
