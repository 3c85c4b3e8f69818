/*
 * Runnable that carries one target object and a kind code that chooses what run does with it. Each
 * constructor fixes the kind for one target type: 2 map fragment, 3 sheet fragment, 4 trigger
 * flag, 5 popup, 6 network source. Kinds 0 and 1 take an InvalidationMonitor and an
 * androidx.room.b target. run casts target back according to kind, so the two must match or the
 * cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.IBinder;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ConnectivityTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 5 runs the default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        IBinder binder = null;
        switch (kind) {
            case 0:
                {
                    InvalidationMonitor monitor = (InvalidationMonitor) this.target;
                    // Locks the monitor first and then its table flags; other code that takes both
                    // locks must use the same order to avoid deadlock.
                    synchronized (monitor) {
                        monitor.pending = false;
                        InvalidationMonitor.TableFlags tableFlags = monitor.tableFlags;
                        synchronized (tableFlags) {
                            // All flags are cleared and needsSync is set under one lock, so
                            // readers holding that lock never see one change without the other.
                            Arrays.fill(tableFlags.flags, false);
                            tableFlags.needsSync = true;
                        }
                        return;
                    }
                }
            case 1:
                {
                    androidx.room.b task = (androidx.room.b) this.target;
                    task.h.onQuery(task.i, task.j);
                    return;
                }
            case 2:
                {
                    UniversalMapFragment fragment = (UniversalMapFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Function1 listener = fragment.mapEventListener;
                    if (listener != null) {
                        listener.invoke(MapEvents.Event.MoveEnd);
                    }
                    return;
                }
            case 3:
                {
                    SheetFragment fragment = (SheetFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    BottomSheetBehavior behavior = fragment.behavior;
                    // A missing behavior ends in a thrown exception rather than being skipped.
                    if (behavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("behavior");
                        throw null;
                    }
                    behavior.setState(3);
                    return;
                }
            case 4:
                ((TriggerFlag) this.target).triggered = true;
                return;
            case 5:
                {
                    KeyboardWatcher popup = (KeyboardWatcher) this.target;
                    int offset = KeyboardWatcher.DEFAULT_OFFSET;
                    Intrinsics.checkNotNullParameter(popup, "this$0");
                    // A new layout listener is added on every run, even when the popup is not
                    // shown.
                    popup.popupView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(popup));
                    if (!popup.isShowing()) {
                        View anchor = popup.parentView;
                        // binder is always null, so a null anchor gives null and the popup stays
                        // hidden. It is shown at offset 0, 0 only once the anchor has a window
                        // token.
                        if ((anchor != null ? anchor.getWindowToken() : binder) != null) {
                            popup.showAtLocation(popup.parentView, 0, 0, 0);
                        }
                    }
                    return;
                }
            default:
                {
                    NetworkStateSource networkStateSource = (NetworkStateSource) this.target;
                    ConnectivityMonitor connectivityMonitor = ConnectivityMonitor.INSTANCE;
                    Intrinsics.checkNotNullParameter(networkStateSource, "$source");
                    WeakHashMap observers = ConnectivityMonitor.observers;
                    // Each source is recorded once in the weak map, and a source already present
                    // is skipped, so repeat runs post no second update. An entry disappears once
                    // its source is no longer strongly held.
                    if (!observers.containsKey(networkStateSource)) {
                        LoadingState state = LoadingState.INSTANCE;
                        // The update is posted before the entry is stored, but both happen in this
                        // call, so a later run on the same thread finds the entry.
                        ConnectivityMonitor.handler.post(() -> networkStateSource.getLoadingState().observeForever(state));
                        observers.put(networkStateSource, state);
                    }
                    return;
                }
        }
    }

    public ConnectivityTask(SheetFragment target) {
        kind = 3;
        this.target = target;
    }

    public ConnectivityTask(NetworkStateSource target) {
        kind = 6;
        this.target = target;
    }

    public ConnectivityTask(UniversalMapFragment target) {
        kind = 2;
        this.target = target;
    }

    public ConnectivityTask(KeyboardWatcher target) {
        kind = 5;
        this.target = target;
    }

    public ConnectivityTask(TriggerFlag target) {
        kind = 4;
        this.target = target;
    }
}
