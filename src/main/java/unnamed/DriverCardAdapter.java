/*
 * RecyclerView adapter that shows one card per driver. onCreateViewHolder inflates the card layout
 * and requires all six child views before it builds a DriverViewHolder. That holder keeps the text
 * and image views and wires the remove button to onItemClick. onBindViewHolder then fills those
 * views from the driver at the bound position, loading the avatar through ImageLoader.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import telsanix.taxi711.R;

public final class DriverCardAdapter extends RecyclerView.Adapter {
	/**
	 * @param drivers водители, которых отображаем
	 * @param onItemClick вызывается по нажатию на кнопку удаления в карточке
	 */
	public DriverCardAdapter(List<Driver> drivers, Function1<? super Integer, Unit> onItemClick) {
		this.drivers = drivers;
		this.onItemClick = (Function1<Integer, Unit>) onItemClick;
	}

	/**
	 * Held as given and not copied; after any change to this list, a RecyclerView notify call is
	 * needed before the change shows up.
	 */
	public final List<Driver> drivers;

	/**
	 * Passed unchanged to every DriverViewHolder this adapter creates.
	 */
	public final Function1<Integer, Unit> onItemClick;

	@Override
	public int getItemCount() {
		return drivers.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		DriverViewHolder driversManagerViewHolder = (DriverViewHolder) holder;

		Intrinsics.checkNotNullParameter(driversManagerViewHolder, "driversManagerViewHolder");


		String photoUrl = drivers.get(position).getPhotoUrl();
		// A driver without a photo URL gets the bundled placeholder drawable, so a recycled holder
		// never keeps the previous driver's avatar; both paths apply the same avatar request
		// options.
		if (photoUrl == null) {
			Glide.with(driversManagerViewHolder.avatar.getContext()).load(R.drawable.vodyatel).apply(RequestOptions.circleCropTransform()).into(driversManagerViewHolder.avatar);
		} else {
			Glide.with(driversManagerViewHolder.avatar.getContext()).load(drivers.get(position).getPhotoUrl()).apply(RequestOptions.circleCropTransform()).into(driversManagerViewHolder.avatar);
		}

		// Model, color and year all come from getCarInfo(), so every driver in the list must have
		// non-null car info.
		driversManagerViewHolder.driverName.setText(drivers.get(position).getName());
		driversManagerViewHolder.carModel.setText(drivers.get(position).getCarInfo().getModel());
		driversManagerViewHolder.carColor.setText(drivers.get(position).getCarInfo().getColor());
		driversManagerViewHolder.carYear.setText(drivers.get(position).getCarInfo().getYear());

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

		View view = AppUtilsKt.getInflater(viewGroup)
				.inflate(R.layout.recycler_view_driver_card_for_driver_manager, viewGroup, false);
		// missingId always names the view currently being looked up, so a null lookup reports
		// exactly that id. Lookups run in a fixed order: color, model, year, avatar, name, then
		// remove button. For example, if car_model is absent, missingId is car_model when the
		// chain falls through.
		int missingId = R.id.car_color;
		TextView carColor = (TextView) ViewBindings.findChildViewById(view, R.id.car_color);
		if (carColor != null) {
			missingId = R.id.car_model;
			TextView carModel = (TextView) ViewBindings.findChildViewById(view, R.id.car_model);
			if (carModel != null) {
				missingId = R.id.car_year;
				TextView carYear = (TextView) ViewBindings.findChildViewById(view, R.id.car_year);
				if (carYear != null) {
					missingId = R.id.driver_avatar;
					ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.driver_avatar);
					if (avatar != null) {
						missingId = R.id.driver_name;
						TextView driverName = (TextView) ViewBindings.findChildViewById(view, R.id.driver_name);
						if (driverName != null) {
							missingId = R.id.remove_from_list;
							ImageView removeFromList = (ImageView) ViewBindings.findChildViewById(view, R.id.remove_from_list);
							if (removeFromList != null) {
								// All six views exist, so the binding is built with the card
								// itself as its root.
								return new DriverViewHolder(new DriverCardBinding((CardView) view, carColor, carModel, carYear, avatar, driverName, removeFromList), onItemClick);
							}
						}
					}
				}
			}
		}
		String name = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(name));

	}


	/**
	 * Keeps direct references to the card's views so binding a position needs no view lookups; the
	 * remove button is not stored, only wired in the constructor.
	 */
	public final class DriverViewHolder extends RecyclerView.ViewHolder {
		public static final int $stable = 0;
		public final TextView carColor;
		public final TextView carModel;
		public final TextView carYear;
		public final ImageView avatar;
		public final TextView driverName;

		/**
		 * @param binding разметка карточки recycler_view_driver_card_for_driver_manager
		 * @param listener вызывается по нажатию на кнопку удаления в карточке
		 */
		public DriverViewHolder(DriverCardBinding binding, Function1<? super Integer, Unit> listener) {
			super((CardView) binding.root);
			Intrinsics.checkNotNullParameter(listener, "listener");


			ImageView avatar = (ImageView) binding.driverAvatar;
			Intrinsics.checkNotNullExpressionValue(avatar, "binding.driverAvatar");
			this.avatar = avatar;

			TextView driverName = (TextView) binding.driverName;
			Intrinsics.checkNotNullExpressionValue(driverName, "binding.driverName");
			this.driverName = driverName;

			carModel = (TextView) binding.carModel;
			Intrinsics.checkNotNullExpressionValue(carModel, "binding.carModel");

			TextView carColor1 = (TextView) binding.carColor;
			Intrinsics.checkNotNullExpressionValue(carColor1, "binding.carColor");
			carColor = carColor1;

			TextView carYear = (TextView) binding.carYear;
			Intrinsics.checkNotNullExpressionValue(carYear, "binding.carYear");
			this.carYear = carYear;
			/*
			Нажатие на крестик в карточке передаётся в listener
			 */
			ImageView removeFromList = (ImageView) binding.removeFromList;
			Intrinsics.checkNotNullExpressionValue(removeFromList, "binding.removeFromList");
			removeFromList.setOnClickListener(new DispatchClickListener(listener, this));
		}

	}
}
