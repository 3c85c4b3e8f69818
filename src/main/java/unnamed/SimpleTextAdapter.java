/*
 * Shows a list of Language entries as text rows in a RecyclerView, each displaying the entry's
 * nativeName. onCreateViewHolder inflates the row layout, pads its text view by 16 dp on every
 * side and wraps it in the inner ViewHolder, which gives the row a click listener built from this
 * adapter and the holder. The onItemClick callback is stored next to the list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telsanix.taxi711.R;

public final class SimpleTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Language> items;
    public final Function1<Integer, Unit> onItemClick;

    public SimpleTextAdapter(List<Language> list, Function1<? super Integer, Unit> onItemClick) {
        this.items = list;
        // Cast from the wildcard parameter type so the field can be stored with a fixed Integer
        // argument.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public ViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.simple_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.simple_text)");
            this.textView = (TextView) findViewById;
            // Each row view gets its own listener holding this adapter and this holder.
            view.setOnClickListener(new DispatchClickListener(SimpleTextAdapter.this, this));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Casts to the inner ViewHolder, so every holder must come from this adapter's
        // onCreateViewHolder.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ViewHolder) holder).textView.setText(this.items.get(i).nativeName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Inflated with attachToRoot false; RecyclerView attaches row views itself.
        View inflate = ClientUtilsKt.getLayoutInflater(context).inflate(R.layout.recycler_view_simple_text_item, parent, false);
        View textView = inflate.findViewById(R.id.simple_text);
        Intrinsics.checkNotNullExpressionValue(textView, "v.findViewById<TextView>(R.id.simple_text)");
        // 16 dp is converted to pixels once and applied to all four sides of the text view.
        int dpToPx = ClientUtilsKt.dpToPx(16);
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        return new ViewHolder(inflate);
    }
}
