/*
 * Shows a list of texts, each with an icon that is visible when its flag is true, and passes
 * clicks on to onItemClick. Views are inflated from view_selecting_text and bound by hand, and
 * creation fails at once if a required child is missing. Each holder carries the click function,
 * and every bind attaches a ClickListener2 built from the holder to the row.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import telsanix.taxi711.R;

public final class SelectingTextAdapter extends RecyclerView.Adapter {

    /**
     * Each pair is a text and whether its icon shows; the list is read directly, so changes need a
     * notify call to appear.
     */
    public final List<Pair<String, Boolean>> items;

    /**
     * Unlike items it is not null-checked, and every holder receives it unchanged.
     */
    public final Function1<Integer, Unit> onItemClick;

    public SelectingTextAdapter(
            final List<Pair<String, Boolean>> items,
            final Function1<? super Integer, Unit> onItemClick
    ) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SelectingTextViewHolder viewHolder = (SelectingTextViewHolder) holder;
        // Casting null succeeds, so a null holder fails here instead of at the cast.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final Pair<String, Boolean> data = items.get(position);
        Intrinsics.checkNotNullParameter(data, "data");
        ((TextView) viewHolder.binding.selectingTextText).setText((CharSequence) data.getFirst());

        final ImageView icon = (ImageView) viewHolder.binding.selectingTextIcon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.selectingTextIcon");
        // Visibility is set on every bind, so a recycled row never keeps the previous item's icon
        // state.
        AppUtilsKt.setVisible(icon, (Boolean) data.getSecond());

        ((FrameLayout) viewHolder.binding.root).setOnClickListener(new ClickListener2(viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ClientUtilsKt.getLayoutInflater(parent.getContext()).inflate(R.layout.view_selecting_text, parent, false);
        // missingId follows the lookup in progress, so the error names whichever child was not
        // found: the icon first, then the text.
        int missingId = R.id.selecting_text_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.selecting_text_icon);
        if (icon != null) {
            missingId = R.id.selecting_text_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.selecting_text_text);
            if (text != null) {
                ViewSelectingTextBinding binding = new ViewSelectingTextBinding((FrameLayout) view, icon, text);
                return new SelectingTextViewHolder(binding, onItemClick);
            }
        }
        // Throwing here makes a layout without these children fail when the row is created instead
        // of later during binding.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class SelectingTextViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final ViewSelectingTextBinding binding;
        public final Function1<Integer, Unit> clickListener;

        public SelectingTextViewHolder(
                final ViewSelectingTextBinding binding,
                final Function1<? super Integer, Unit> clickListener
        ) {
            super((FrameLayout) binding.root);
            // binding isn't checked here; a null binding would already fail at binding.root in the
            // super call.
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");

            this.binding = binding;
            this.clickListener = (Function1<Integer, Unit>) clickListener;
        }
    }
}
