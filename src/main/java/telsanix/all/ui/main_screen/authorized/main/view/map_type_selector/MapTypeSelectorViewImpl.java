/*
 * A card that lets the user pick a map provider from a two-column grid. It inflates its layout,
 * binds the grid and starts hidden. show lifts the card, makes it visible and plays an animator on
 * it, while hide only makes it invisible. setMapTypes replaces the list and the adapter together.
 * The adapter's click handler turns a clicked position into the provider at that index of the
 * current list and hands it to whatever listener is set at the moment of the click.
 */
package telsanix.all.ui.main_screen.authorized.main.view.map_type_selector;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.AppUtilsKt;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewCompat;
import unnamed.ClientUtilsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import unnamed.Lambda;
import unnamed.MapTypeAdapter;
import unnamed.MapTypeSelectorBinding;
import unnamed.MapTypeSelectorView;
import unnamed.Settings.MapProvider;
import kotlin.Unit;

import telsanix.taxi711.R;

public final class MapTypeSelectorViewImpl extends CardView implements MapTypeSelectorView {

	public List<? extends MapProvider> mapTypes = EmptyList.INSTANCE;
	public final MapTypeSelectorBinding binding;
	public Function1<? super MapProvider, Unit> onSelectListener;

	public MapTypeSelectorViewImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		AppUtilsKt.getInflater(this).inflate(R.layout.layout_map_change_view, this);
		RecyclerView mapTypesList = (RecyclerView) ViewBindings.findChildViewById(this, R.id.map_types_list);
		// The view cannot work without the grid in the inflated layout, so construction fails with
		// the resource name of the missing ID.
		if (mapTypesList == null) {
			String resourceName = getResources().getResourceName(R.id.map_types_list);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		binding = new MapTypeSelectorBinding(this, mapTypesList);
		// The selector starts hidden and stays so until show is called.
		AppUtilsKt.setVisible(this, false);
	}

	@Override public void show() {
		// Elevation is set again on every show, 12 dp converted to pixels, before the view becomes
		// visible and the animator runs on it.
		ViewCompat.setElevation(this, ClientUtilsKt.dpToPxFloat(12f));
		AppUtilsKt.setVisible(this, true);
		var set = AnimatorInflater.loadAnimator(getContext(), R.animator.map_types_animator);
		set.setTarget(this);
		set.start();
	}

	@Override public boolean isShowing() {
		return AppUtilsKt.isVisible(this);
	}

	@Override public void hide() {
		AppUtilsKt.setVisible(this, false);
	}

	@SuppressWarnings("unchecked")
	public Function1<MapProvider, Unit> getOnSelectListener() {
		// The unchecked cast narrows the stored wildcard type so the listener can be invoked with
		// a MapProvider.
		return (Function1<MapProvider, Unit>) onSelectListener;
	}

	@Override public void setMapTypes(@NonNull List<? extends MapProvider> types) {
		mapTypes = types;
		// The grid layout manager is created only on the first call; later calls keep it and only
		// swap the adapter.
		if (binding.mapTypesList.getLayoutManager() == null) {
			binding.mapTypesList.setLayoutManager(new GridLayoutManager(getContext(), 2));
		}

		// Forwards the clicked position to the selection listener
		class MapTypeClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
			MapTypeClickHandler() {
				super(1);
			}

			@Override public Unit invoke(Integer integer) {
				// The listener is fetched on each click, so one set after setMapTypes still
				// receives selections; with none set, the click is ignored.
				Function1<MapProvider, Unit> listener = getOnSelectListener();
				if (listener != null) listener.invoke(mapTypes.get(integer));
				return Unit.INSTANCE;
			}
		}

		binding.mapTypesList.setAdapter(new MapTypeAdapter(mapTypes, new MapTypeClickHandler()));
	}

	@Override public void setOnSelectListener(Function1<? super MapProvider, Unit> listener) {
		onSelectListener = listener;
	}
}
