/*
 * Renders the address-picking list as a RecyclerView backed by a TypeAddressAdapter, keeping the
 * screen's flags, texts, address lists and per-action callbacks in public fields. Most setters
 * store a value and push TRUE into updateSubject. The constructor's subscription debounces those
 * pushes and hands the last one to a CallbackDispatcher on the main thread, so a burst of setter
 * calls costs one dispatch. Nearest and favorite addresses are turned into adapter item lists here
 * and written straight into the adapter before the push. setEntrance and setEntranceEnabled bypass
 * the debounce and change the adapter at once.
 */
package telsanix.all.ui.main_screen.type_address.type_address_new;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Address2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import unnamed.ClickForwarder;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.collections.EmptyList;
import unnamed.EventChannel;
import unnamed.FavoriteAddress2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CallbackDispatcher;
import unnamed.ResourceManager;
import unnamed.SwipeActionCallback;
import unnamed.DeleteSwipeDecoration;
import unnamed.TypeAddressAdapter;
import kotlin.Unit;

import telsanix.taxi711.R;

public final class TypeAddressMainViewImpl extends RecyclerView
        implements TypeAddressMainView {
    /**
     * These fields are public and mutable; writing one directly skips the update push that its
     * matching setter sends.
     */
    public boolean progress;
    public boolean nearestAddressesEnabled;
    public boolean favoriteAddressesEnabled;
    /**
     * Callback slots start null. Their setters only store them and send no update, so replacing a
     * callback never refreshes the list.
     */
    public Function0<Unit> addFavoriteAddressClickListener;
    public Function1<? super Integer, Unit> deleteFavoriteAddressClickListener;
    public Function0<Unit> entranceClickListener;
    public Function1<? super Integer, Unit> generalAddressSelectListener;
    public Function1<? super Integer, Unit> favoriteAddressSelectListener;
    public Function1<? super Integer, Unit> nearestAddressSelectListener;
    public Function0<Unit> customClientAddressSelectListener;
    public String entrance;
    public boolean entranceEnabled;
    /**
     * The constructor sets this to a color resource id (R.color.colorRed), not a resolved ARGB
     * value.
     */
    public int generalAddressesHeaderBackground;
    public List<? extends Address2> generalAddresses;
    public ViewingDataType viewingDataType;
    /**
     * Created once in the constructor and attached as this view's adapter; the list setters write
     * its nearestAddresses and favoriteAddresses fields directly.
     */
    public final TypeAddressAdapter adapter;
    /**
     * Each send only signals that something changed; every send in this class carries
     * Boolean.TRUE.
     */
    public final EventChannel<Boolean> updateSubject;

    public TypeAddressMainViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new TypeAddressAdapter();
        updateSubject = new EventChannel<>();

        setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, an enclosing scroll container moves the whole list instead of
        // coordinating scroll gestures with it.
        setNestedScrollingEnabled(false);
        // With no item animator, notifyItemChanged redraws a row in place, without the default
        // change animation on every update.
        setItemAnimator(null);
        setAdapter(adapter);

        // swipes
        final SwipeActionCallback swipeCallback = new SwipeActionCallback(new ClickForwarder(this));
        // The touch helper and the delete decoration share one callback instance.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(this);
        addItemDecoration(
                new DeleteSwipeDecoration(
                        swipeCallback
                )
        );

        // refresh requests are coalesced and handled on the main thread
        final CompositeDisposable currentCompositeDisposable = new CompositeDisposable();
        // debounce restarts its 25 ms timer on every event and forwards only the last event of a
        // burst; for example, five setter calls within a few milliseconds produce a single
        // dispatch on the main thread.
        DisposableKt.addTo(
                updateSubject
                        .debounce(25L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CallbackDispatcher(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION),
                currentCompositeDisposable);
        // Defaults are assigned directly, so the empty-string replacement in setEntrance does not
        // apply to this initial empty entrance.
        entrance = "";
        entranceEnabled = true;
        generalAddressesHeaderBackground = R.color.colorRed;
        generalAddresses = EmptyList.INSTANCE;
        viewingDataType = ViewingDataType.ExistingAddresses;
    }

    public String getEntrance() {
        return entrance;
    }

    @Override
    public void setEntrance(String value) {
        // An empty value is replaced by the "entrance has not been picked" string, so this setter
        // never stores an empty entrance; for example, "" becomes that localized text, while "3"
        // stays "3".
        entrance = value.length() == 0 ? (value = getContext().getString(R.string.entrance_has_not_been_picked)) : value;
        TypeAddressAdapter adapter = this.adapter;
        // The adapter is touched only if it already has rows. Row 0 is reset to the EntranceItem
        // singleton and redrawn, which relies on the entrance row being first; no debounced update
        // is sent.
        if (!adapter.items.isEmpty()) {
            adapter.items.set(0, TypeAddressAdapter.AddressItem.EntranceItem.INSTANCE);
            adapter.notifyItemChanged(0);
        }
    }

    public Function0<Unit> getEntranceClickListener() {
        return entranceClickListener;
    }

    public boolean getProgress() {
        return progress;
    }

    /**
     * Unchecked cast from the stored wildcard type; no element type is checked at runtime.
     */
    public Function1<Integer, Unit> getNearestAddressSelectListener() {
        return (Function1<Integer, Unit>) nearestAddressSelectListener;
    }

    public Function0<Unit> getAddFavoriteAddressClickListener() {
        return addFavoriteAddressClickListener;
    }

    public Function1<Integer, Unit> getDeleteFavoriteAddressClickListener() {
        return (Function1<Integer, Unit>) deleteFavoriteAddressClickListener;
    }

    public int getGeneralAddressesHeaderBackground() {
        return generalAddressesHeaderBackground;
    }

    public List<Address2> getGeneralAddresses() {
        return (List<Address2>) generalAddresses;
    }

    public TypeAddressMainView.ViewingDataType getViewingDataType() {
        return viewingDataType;
    }

    @Override
    public void setEntranceClickListener(Function0<Unit> listener) {
        entranceClickListener = listener;
    }

    @Override
    public void setEntranceEnabled(boolean enabled) {
        // Unlike the other flags, this reloads the adapter items synchronously instead of going
        // through the debounced updateSubject.
        entranceEnabled = enabled;
        adapter.reloadItems();
    }

    public Function1<Integer, Unit> getGeneralAddressSelectListener() {
        return (Function1<Integer, Unit>) generalAddressSelectListener;
    }

    public Function1<Integer, Unit> getFavoriteAddressSelectListener() {
        return (Function1<Integer, Unit>) favoriteAddressSelectListener;
    }

    public Function0<Unit> getCustomClientAddressSelectListener() {
        return customClientAddressSelectListener;
    }

    @Override
    public void setFavoriteAddressesEnabled(boolean flag) {
        favoriteAddressesEnabled = flag;
        // The redraw is queued through updateSubject, so it happens on the main thread after 25 ms
        // pass with no further calls.
        updateSubject.send(Boolean.TRUE);
    }

    @Override
    public void setGeneralAddressesHeaderBackground(int color) {
        generalAddressesHeaderBackground = color;
        updateSubject.send(Boolean.TRUE);
    }

    public void setNearestAddressSelectListener(Function1<? super Integer, Unit> listener) {
        nearestAddressSelectListener = listener;
    }

    public void setDeleteFavoriteAddressClickListener(Function1<? super Integer, Unit> listener) {
        deleteFavoriteAddressClickListener = listener;
    }

    public void setAddFavoriteAddressClickListener(Function0<Unit> listener) {
        addFavoriteAddressClickListener = listener;
    }

    public void setProgress(boolean value) {
        progress = value;
        updateSubject.send(Boolean.TRUE);
    }

    public void setGeneralAddresses(List<? extends Address2> value) {
        // Stores the caller's list reference without copying it; the adapter is not touched here.
        generalAddresses = value;
        updateSubject.send(Boolean.TRUE);
    }

    public void setViewingDataType(TypeAddressMainView.ViewingDataType value) {
        viewingDataType = value;
        updateSubject.send(Boolean.TRUE);
    }

    public void setNearestAddressesEnabled(boolean flag) {
        nearestAddressesEnabled = flag;
        updateSubject.send(Boolean.TRUE);
    }

    /**
     * Maps each address to a NearestAddress that holds its query string and its position; for
     * example, [A, B, C] gives items with indices 0, 1 and 2.
     */
    public void setNearestAddresses(List<? extends Address2> list) {
        TypeAddressAdapter adapter = this.adapter;
        ArrayList<TypeAddressAdapter.AddressItem.NearestAddress> destination =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object item : (Iterable) list) {
            // Kotlin's index-overflow guard: index becomes negative only after wrapping past
            // Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Address2 city = (Address2) item;

            destination.add(new TypeAddressAdapter.AddressItem.NearestAddress(city.toQueryString(), index));
            index = index + 1;
        }
        // Replaces the adapter's list in one step; the redraw waits for the debounced update.
        adapter.nearestAddresses = destination;
        updateSubject.send(Boolean.TRUE);
    }

    public void setFavoriteAddressSelectListener(Function1<? super Integer, Unit> listener) {
        favoriteAddressSelectListener = listener;
    }

    public void setFavoriteAddresses(List<FavoriteAddress2> list) {
        TypeAddressAdapter adapter = this.adapter;
        List arrayList;
        // An empty input gives an empty list with no "add" row. A non-empty input gives one typed
        // row per favorite, followed by one "add favorite" row.
        if (list.isEmpty()) {
            arrayList = EmptyList.INSTANCE;
        } else {
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Each favorite keeps its position as its index; two favorites get indices 0 and 1.
            int index = 0;
            for (Object item : (Iterable) list) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                FavoriteAddress2 address = (FavoriteAddress2) item;
                TypeAddressAdapter.AddressItem.FavoriteAddressItem.FavoriteAddressType.TypedFavoriteType type =
                        new TypeAddressAdapter.AddressItem.FavoriteAddressItem.FavoriteAddressType.TypedFavoriteType(address.type);
                TypeAddressAdapter.AddressItem.FavoriteAddressItem item1 = new TypeAddressAdapter.AddressItem.FavoriteAddressItem(type, address.point.toQueryString(), address.title, index);
                destination.add(item1);
                index = index + 1;
            }
            List mutableList = CollectionsKt.toMutableList((java.util.Collection) destination);
            ResourceManager resourceManager = ResourceManager.Companion.instance;
            // ResourceManager.Companion.instance must be set before a non-empty list arrives here;
            // otherwise an UninitializedPropertyAccessException is thrown.
            if (resourceManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            String description = resourceManager.getString(R.string.add_favorite_addresses);
            // The trailing add row is untyped, has an empty query string and takes index
            // list.size(), one past the last favorite; with two favorites its index is 2.
            TypeAddressAdapter.AddressItem.FavoriteAddressItem addItem = new TypeAddressAdapter.AddressItem.FavoriteAddressItem(
                    TypeAddressAdapter.AddressItem.FavoriteAddressItem.FavoriteAddressType.UntypedFavoriteType.INSTANCE,
                    "", description, list.size());
            mutableList.add(addItem);
            arrayList = mutableList;
        }
        adapter.favoriteAddresses = arrayList;
        updateSubject.send(Boolean.TRUE);
    }

    public void setCustomClientAddressSelectListener(Function0<Unit> listener) {
        customClientAddressSelectListener = listener;
    }
}
