/*
 * Adapts one callback to three EntranceFragment actions, chosen by the mode fixed at construction.
 * Mode 0 treats the value as a Boolean for the continue button. Mode 1 treats it as a String that
 * goes to an optional consumer argument, then leaves the screen. Any other mode treats it as a
 * DiffUtil result applied to the fragment's RecyclerView adapter.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DispatchingConsumer implements Observer {
    public final int mode;
    public final EntranceFragment owner;

    @Override
    public final void onChanged(Object obj) {
        // The cast on obj must match the mode, so a caller that passes the wrong type for its mode
        // gets a ClassCastException.
        switch (this.mode) {
            case 0:
                EntranceFragment entranceFragment = this.owner;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(entranceFragment, "this$0");
                entranceFragment.updateContinueButton(booleanValue);
                return;
            case 1:
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The consumer is optional. When the argument is absent, the String is dropped,
                // but the back press below still happens.
                Function1 consumer = (Function1) AppUtilsKt.getArgumentOrNull(fragment, "EntranceFragment::ENTRANCE_CONSUMER");
                if (consumer != null) {
                    consumer.invoke((String) obj);
                }
                // The back press runs after the consumer call, so the consumer always sees the
                // value before the fragment is popped.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                EntranceFragment entranceFragment2 = this.owner;
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) obj;
                Intrinsics.checkNotNullParameter(entranceFragment2, "this$0");
                // With no adapter attached, the diff result is discarded.
                RecyclerView.Adapter adapter = entranceFragment2.getBinding().entrancesList.getAdapter();
                if (adapter != null) {
                    // scrollToPosition(0) is only called when the list currently holds items.
                    if (adapter.getItemCount() != 0) {
                        entranceFragment2.getBinding().entrancesList.scrollToPosition(0);
                    }
                    // Only the changes are dispatched to the existing adapter, so the adapter's
                    // backing data must already hold the new list.
                    diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                    return;
                }
                return;
        }
    }

    public DispatchingConsumer(EntranceFragment entranceFragment, int mode) {
        this.mode = mode;
        this.owner = entranceFragment;
    }
}
