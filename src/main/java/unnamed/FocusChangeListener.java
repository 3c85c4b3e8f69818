/*
 * Relays focus changes of one item view to the adapter's listener, passing the new focus flag and
 * the int from the holder's g(). The listener is read at every event, so setting or clearing it on
 * the adapter takes effect at once. A null listener makes the event a no-op.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final RecyclerAdapter adapter;
    public final RecyclerAdapter.ViewHolder holder;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        RecyclerAdapter recyclerAdapter = this.adapter;
        RecyclerAdapter.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(recyclerAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        Function2 function2 = recyclerAdapter.listener;
        if (function2 != null) {
            function2.invoke(Boolean.valueOf(hasFocus), Integer.valueOf(viewHolder.getBindingAdapterPosition()));
        }
    }

    public FocusChangeListener(RecyclerAdapter recyclerAdapter, RecyclerAdapter.ViewHolder viewHolder) {
        this.adapter = recyclerAdapter;
        this.holder = viewHolder;
    }
}
