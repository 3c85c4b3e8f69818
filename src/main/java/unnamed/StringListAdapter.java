/*
 * RecyclerView adapter showing one text row per string. getItemCount reports the list size. onCreateViewHolder inflates a
 * SimpleTextItemBinding row and wraps it in ItemViewHolder. onBindViewHolder writes the string at the bound
 * position into that holder's text view. Each row's root view gets a DispatchClickListener built
 * from the adapter and the holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class StringListAdapter extends RecyclerView.Adapter {
    public final Function1<Integer, Unit> onItemClick;
    public final List<String> items;

    public StringListAdapter(List<String> list, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "data");
        items = list;
        // Unchecked cast that narrows the accepted Function1<? super Integer, Unit> to
        // Function1<Integer, Unit>. It holds because only Integer values are passed to it.
        onItemClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemViewHolder) holder).textView.setText(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // false keeps the inflater from attaching the row, leaving that to the RecyclerView.
        return new ItemViewHolder(SimpleTextItemBinding.inflate(ClientUtilsKt.getLayoutInflater(viewGroup.getContext()), viewGroup, false));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final TextView textView;

        public ItemViewHolder(SimpleTextItemBinding simpleTextItemBinding) {
            // The row layout's root must be an AppCompatTextView; otherwise holder creation throws
            // ClassCastException.
            super((AppCompatTextView) simpleTextItemBinding.rootView);
            AppCompatTextView appCompatTextView = (AppCompatTextView) simpleTextItemBinding.textView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.simpleText");
            this.textView = appCompatTextView;
            // The listener is attached once per holder at creation, not at each bind.
            simpleTextItemBinding.getRoot().setOnClickListener(new DispatchClickListener(StringListAdapter.this, this));
        }
    }
}
