/*
 * RecyclerView adapter that shows each FavoriteAddress2 as a FavoriteAddressView, with an icon
 * chosen by address type, the item's title and its point's description. onCreateViewHolder creates a view and its
 * holder, onBindViewHolder fills the holder for a position, and getItemCount reports the list size. The click listener is
 * attached once per holder when it is created, so rebinding a holder never adds another listener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import telsanix.all.ui.custom_views.FavoriteAddressView;
import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteAddressAdapter extends RecyclerView.Adapter {
    public final List<FavoriteAddress2> items;
    public final Function1<Integer, Unit> onItemClick;

    public FavoriteAddressAdapter(
            List<FavoriteAddress2> list, Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
        // Unchecked cast from ? super Integer to Integer, so callers may pass a function over a
        // supertype of Integer.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FavoriteAddressViewHolder favoriteAddressViewHolder = (FavoriteAddressViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(favoriteAddressViewHolder, "holder");
        FavoriteAddress2 item = this.items.get(i);
        FavoriteAddressView favoriteAddressView = favoriteAddressViewHolder.addressView;
        FavoriteAddress2.AddressType type = item.type;
        int iconRes;
        // Other and ClientAddress share the ring icon, while Home and Work get their own; a null
        // type makes the switch throw NullPointerException.
        switch (type) {
            case Other:
            case ClientAddress:
                iconRes = R.drawable.black_ring_history;
                break;
            case Home:
                iconRes = R.drawable.ic_home;
                break;
            case Work:
                iconRes = R.drawable.ic_work;
                break;
            // Reached only by an enum constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        favoriteAddressView.setIcon(iconRes);
        favoriteAddressViewHolder.addressView.setTitle(item.title);
        favoriteAddressViewHolder.addressView.setSubtitle(item.point.toQueryString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        FavoriteAddressView favoriteAddressView = new FavoriteAddressView(context);
        // -1 fills the parent's width and -2 wraps the content's height.
        favoriteAddressView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new FavoriteAddressViewHolder(favoriteAddressView);
    }

    public final class FavoriteAddressViewHolder extends RecyclerView.ViewHolder {
        public final FavoriteAddressView addressView;

        public FavoriteAddressViewHolder(FavoriteAddressView favoriteAddressView) {
            super(favoriteAddressView);
            this.addressView = favoriteAddressView;
            // The listener receives this adapter and the holder itself.
            favoriteAddressView.setClickListener(new DispatchClickListener(FavoriteAddressAdapter.this, this));
        }
    }
}
