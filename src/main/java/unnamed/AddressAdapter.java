/*
 * Shows a list of stop points in a RecyclerView. Each row gets a ring icon marking its place in
 * the list and the address text, and rows after the first get a change-address description.
 * onCreateViewHolder inflates the row layout and wraps its four views in an AddressViewHolder.
 * onBindViewHolder fills those views from the addresses list using the injected ResourceManager.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressAdapter extends RecyclerView.Adapter {

    public final List<Address2> addresses;

    public final Function0<Unit> onAddressClick;

    public ResourceManager resourceManager;

    /**
     * Констуктор класса для преобразования стоп-пойнтов в view.
     */
    public AddressAdapter(List<? extends Address2> addresses, Function0<Unit> onClick) {
        // addresses is kept by reference through an unchecked cast, and getItemCount and binding
        // read it directly, so later changes to that list appear on the next bind.
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Object instance;
        this.addresses = (List<Address2>) addresses;
        // обработчик нажатия не сохраняется
        this.onAddressClick = null;

        // resourceManager comes from the component returned by AppComponentHolder.getComponent(),
        // which must be an AppComponent2.ActivityComponentImpl or the cast fails.
        instance = AppComponentHolder.getComponent();

        resourceManager = ((AppComponent2.ActivityComponentImpl) instance).appComponent.dispatchersProvider.get();
    }

    /**
     * Получение количества стоп-пойнтов.
     */
    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    /**
     * Преобразование данных точки в view-элемент.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;

        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ImageView arrowIcon = viewHolder.arrowIcon;

        // Row 0 never shows the arrow; later rows show it here, though the branch below may hide
        // it again.
        boolean showArrow = (i != 0);

        AppUtilsKt.setVisible(arrowIcon, showArrow);

        Context context = viewHolder.ringIcon.getContext();
        // First row red, last row blue, rows between black. With two or fewer items only positions
        // 0 and 1 are set, so a single row is red; with four items, rows 0 to 3 get red, black,
        // black, blue.
        if (this.getItemCount() <= 2) {
            if (i == 0) {
                Drawable drawable = ResourcesCompatHelper.getDrawable(context, R.drawable.red_ring);
                viewHolder.ringIcon.setImageDrawable(drawable);
            }

            if (i == 1) {
                Drawable drawable2 = ResourcesCompatHelper.getDrawable(context, R.drawable.blue_ring);
                viewHolder.ringIcon.setImageDrawable(drawable2);
            }
        } else {
            if (i == 0) {
                Drawable drawable = ResourcesCompatHelper.getDrawable(context, R.drawable.red_ring);
                viewHolder.ringIcon.setImageDrawable(drawable);
            } else if (i == getItemCount() - 1) {
                Drawable drawable = ResourcesCompatHelper.getDrawable(context, R.drawable.blue_ring);
                viewHolder.ringIcon.setImageDrawable(drawable);
            } else {
                Drawable drawable = ResourcesCompatHelper.getDrawable(context, R.drawable.black_ring);
                viewHolder.ringIcon.setImageDrawable(drawable);
            }

        }

        Address2 address = addresses.get(i);
        viewHolder.addressText.setText(address.toQueryString());

        // onAddressClick is set to null in the constructor, so this branch runs on every bind and
        // hides the description and the arrow just shown.
        if (this.onAddressClick == null) {
            boolean visible = false;
            AppUtilsKt.setVisible(viewHolder.descriptionText, visible);
            AppUtilsKt.setVisible(viewHolder.arrowIcon, visible);
        } else {
            // Row 0 never gets a click listener; ClickDispatcher receives the adapter itself.
            if (i != 0)
                viewHolder.itemView.setOnClickListener(new ClickDispatcher(this));
        }

        // Rows after the first get the change-address text from resourceManager; a null manager
        // ends in m01.m and throw null.
        if (i != 0) {
            TextView description = viewHolder.descriptionText;
            ResourceManager manager = resourceManager;
            if (manager != null) {
                description.setText(manager.getString(R.string.current_orders_function_change_address));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("resManager");
                throw null;
            }
        } else {
            // 8 is View.GONE, so row 0's description takes no space in the layout.
            if (i == 0)
                viewHolder.descriptionText.setVisibility(8);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row without attaching it to viewGroup, then finds four children; viewId
        // tracks the ID being looked up, so a missing view is named in the exception.
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
        View inflate = ClientUtilsKt.getLayoutInflater(context).inflate(R.layout.recycler_view_addresses_in_driver_inf_layout_item, viewGroup, false);
        int viewId = R.id.point_item_address;
        TextView view = (TextView) ViewBindings.findChildViewById(inflate, viewId);
        if (view != null) {
            viewId = R.id.point_item_arrow;
            ImageView view2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
            if (view2 != null) {
                viewId = R.id.point_item_description;
                TextView view3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (view3 != null) {
                    viewId = R.id.point_item_ring_icon;
                    ImageView view4 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                    if (view4 != null) {
                        // The root must be a LinearLayout; AddressViewHolder reads tertiaryView,
                        // textView, secondaryView and primaryView from this binding as ring icon,
                        // address, description and arrow.
                        AddressItemBinding binding = new AddressItemBinding((LinearLayout) inflate, view, view2, view3, view4);
                        return new AddressViewHolder(binding);
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the four row views taken from an AddressItemBinding, so onBindViewHolder can update
     * them without further lookups.
     */
    public static final class AddressViewHolder extends RecyclerView.ViewHolder {

        public AddressViewHolder(AddressItemBinding binding) {
            super(binding.getRoot());
            ImageView ringIcon = (ImageView) binding.tertiaryView;
            Intrinsics.checkNotNullExpressionValue(ringIcon, "binding.pointItemRingIcon");
            this.ringIcon = ringIcon;

            TextView addressText = binding.textView;
            Intrinsics.checkNotNullExpressionValue(addressText, "binding.pointItemAddress");
            this.addressText = addressText;

            TextView descriptionText = (TextView) binding.secondaryView;
            Intrinsics.checkNotNullExpressionValue(descriptionText, "binding.pointItemDescription");
            this.descriptionText = descriptionText;

            ImageView arrowIcon = (ImageView) binding.primaryView;
            Intrinsics.checkNotNullExpressionValue(arrowIcon, "binding.pointItemArrow");
            this.arrowIcon = arrowIcon;
        }

        public final TextView addressText;
        public final ImageView arrowIcon;
        public final TextView descriptionText;
        public final ImageView ringIcon;
    }
}
