/*
 * Shows one past ride with driver details and a star/block panel, and rescales its text on
 * request. Bindings come from two delegates: the main one reads views from the fragment's root,
 * and the star/block one is built from the main binding's viewBlockStar card, so it depends on the
 * main one. onCreateView pulls a factory and a settings service from the app component and
 * resolves view models scoped to the host activity. onViewCreated wires the toolbar, attaches
 * LiveData observers to the view lifecycle and registers with the text size changer. Because the
 * main binding calls requireView, both getters work only while the view exists.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class AllOrderHistoryFragment extends Fragment implements TextSizeAware {
	
	/**
	 * Property references for the two delegated bindings, index 0 for binding and 1 for
	 * starAndBlockBinding; the getters pass them to the delegates as the property being read.
	 */
	public static final KProperty[] propertyDelegates;
	public static final AllOrderHistoryFragment.Companion COMPANION;
	
	/**
	 * Injected in onCreateView and used there to create the activity-scoped
	 * SecondaryFeaturesViewModel; null until then.
	 */
	public ViewModelProvider.Factory secondaryFeaturesViewModelFactory;
	public SettingsService dataManager;
	public final BindingDelegate bindingDelegate;
	public final BindingDelegate starAndBlockBindingDelegate;
	/**
	 * Activity-scoped view model; stays null when the fragment has no activity or the provider
	 * throws, and onViewCreated then skips its observer.
	 */
	public LastRidesViewModel sharedViewModel;
	public OrderRatingViewModel viewModelDataSource;
	public SecondaryFeaturesViewModel secondaryFeaturesViewModel;
	
	static {
		final KProperty[] propertyDelegates1 = new KProperty[2];
		final PropertyReference1Impl bindingRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AllOrderHistoryFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentAllOrderHistoryBinding;");
		// null check on the reflection factory
		Reflection.property1(bindingRef);
		propertyDelegates1[0] = bindingRef;
		final PropertyReference1Impl starAndBlockRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AllOrderHistoryFragment.class), "starAndBlockBinding", "getStarAndBlockBinding()Luptaxi/all/databinding/ViewBlockStarDriverBinding;");
		Reflection.property1(starAndBlockRef);
		propertyDelegates1[1] = starAndBlockRef;
		propertyDelegates = propertyDelegates1;
		COMPANION = new AllOrderHistoryFragment.Companion(null);
	}
	
	public AllOrderHistoryFragment() {
		// Builds the star/block binding from the main binding's included card; the argument is
		// only null-checked, and the enclosing fragment supplies the binding.
		final class StarAndBlockBindingInflater extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				Intrinsics.checkNotNullParameter((AllOrderHistoryFragment) o, "it");
				AllOrderHistoryFragment fragment = AllOrderHistoryFragment.this;
				AllOrderHistoryFragment.Companion companion = AllOrderHistoryFragment.COMPANION;
				return ViewBlockStarDriverBinding.bind(fragment.getBinding().viewBlockStar);
			}

			public StarAndBlockBindingInflater() {
				super(1);
			}
		}
		this.bindingDelegate = ViewUtils.fragmentViewBinding(this, new FragmentBindingInflater());
		this.starAndBlockBindingDelegate = ViewUtils.fragmentViewBinding(this, new StarAndBlockBindingInflater());
	}
	
	public final FragmentAllOrderHistoryBinding getBinding() {
		return (FragmentAllOrderHistoryBinding)this.bindingDelegate.getValue(this, AllOrderHistoryFragment.propertyDelegates[0]);
	}
	
	public final ViewBlockStarDriverBinding getStarAndBlockBinding() {
		return (ViewBlockStarDriverBinding)this.starAndBlockBindingDelegate.getValue(this, AllOrderHistoryFragment.propertyDelegates[1]);
	}
	
	/**
	 * A blocked driver gets the opened lock and the unblock label, otherwise the closed lock and
	 * the block label, so icon and text name the opposite state.
	 */
	public final void updateBlockStarButton(final boolean blocked) {
		int n;
		if (blocked) {
			n = telsanix.taxi711.R.drawable.ic_opened_lock;
		}
		else {
			n = telsanix.taxi711.R.drawable.ic_closed_lock;
		}
		// The chosen icon is tinted with colorPrimary at the preset 24 size before it is set.
		this.getStarAndBlockBinding().blockIcon.setImageDrawable(new DrawableSpec.ResourceSpec(n, Integer.valueOf(telsanix.taxi711.R.color.colorPrimary), DrawableSpec.Size2.presets.getSize24(), 0, 8).createDrawable());
		this.getStarAndBlockBinding().blockText.setText(this.getString(blocked ? telsanix.taxi711.R.string.block_star_driver_unblock
				: telsanix.taxi711.R.string.block_star_driver_block));
	}
	
	/**
	 * Same pattern as the block button: starred shows a filled heart and the remove-from-starred
	 * label, otherwise an outlined heart and the add label.
	 */
	public final void updateStarButton(final boolean starred) {
		int n;
		if (starred) {
			n = telsanix.taxi711.R.drawable.ic_heart_fill;
		}
		else {
			n = telsanix.taxi711.R.drawable.ic_heart_border;
		}
		this.getStarAndBlockBinding().starIcon.setImageDrawable(new DrawableSpec.ResourceSpec(n, Integer.valueOf(telsanix.taxi711.R.color.colorPrimary), DrawableSpec.Size2.presets.getSize24(), 0, 8).createDrawable());
		this.getStarAndBlockBinding().starText.setText(this.getString(starred ? telsanix.taxi711.R.string.block_star_driver_delete_from_starred
				: telsanix.taxi711.R.string.block_star_driver_add_to_starred));
	}
	
	@Override
	public void onTextSizesChanged(final Map<TextSize, Float> map) {
		Intrinsics.checkNotNullParameter(map, "sizes");
		this.getBinding().aboutRideTitle.setTextSize(FloatOrZeroKt.floatOrZero(map.get(TextSize.XL)));
		this.getBinding().aboutDriverTitle.setTextSize(FloatOrZeroKt.floatOrZero(map.get(TextSize.XL)));
		this.getBinding().help.setTextSize(FloatOrZeroKt.floatOrZero(map.get(TextSize.M)));
		this.getBinding().date.setTextSize(FloatOrZeroKt.floatOrZero(map.get(TextSize.M)));
		this.getBinding().price.setTextSize(FloatOrZeroKt.floatOrZero(map.get(TextSize.M)));
		this.getStarAndBlockBinding().starText.setTextSize(FloatOrZeroKt.floatOrZero(map.get(TextSize.S)));
		this.getStarAndBlockBinding().blockText.setTextSize(FloatOrZeroKt.floatOrZero(map.get(TextSize.S)));
	}
	
	@Override
	public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		final AppComponent2.ActivityComponentImpl value = (AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent();
		this.secondaryFeaturesViewModelFactory = value.ratingViewModelFactoryProvider.get();
		this.dataManager = value.appComponent.settingsServiceProvider.get();
		final View inflate = layoutInflater.inflate(telsanix.taxi711.R.layout.fragment_all_order_history, viewGroup, false);
		final ViewModelStoreOwner owner = this.getActivity();
		// With no host activity neither view model is resolved, and the inflated view is still
		// returned.
		if (owner != null) {
			LastRidesViewModel sharedViewModel;
			// Any exception from the provider leaves the shared view model null instead of failing
			// view creation.
			try {
				sharedViewModel = new ViewModelProvider(owner).get(LastRidesViewModel.class);
			} catch (Exception ex) {
				sharedViewModel = null;
			}

			this.sharedViewModel = sharedViewModel;
			final ViewModelProvider.Factory secondaryFeaturesViewModelFactory = this.secondaryFeaturesViewModelFactory;
			// Reaching here without injection throws the Kotlin uninitialized-property exception;
			// the following throw null is never reached.
			if (secondaryFeaturesViewModelFactory == null) {
				Intrinsics.throwUninitializedPropertyAccessException("secondaryFeaturesViewModelFactory");
				throw null;
			}
			final ViewModelStore store = owner.getViewModelStore();
			final String canonicalName = SecondaryFeaturesViewModel.class.getCanonicalName();
			if (canonicalName == null) {
				throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
			}
			final Class<SecondaryFeaturesViewModel> clazz = SecondaryFeaturesViewModel.class;
			// The key matches the one ViewModelProvider.get(Class) builds, so this returns the
			// same instance a plain class lookup in this store would; the factory is used only
			// when the store has none yet.
			final String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
			ViewModel viewModel = new ViewModelProvider(store, secondaryFeaturesViewModelFactory).get(key, clazz);
			Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n                it,\n                secondaryFeaturesViewModelFactory\n            )[SecondaryFeaturesViewModel::class.java]");
			this.secondaryFeaturesViewModel = (SecondaryFeaturesViewModel)viewModel;
		}
		return inflate;
	}
	
	@Override
	public void onViewCreated(final View view, final Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Setting any click listener makes the root clickable, so taps on empty parts of this
		// screen are consumed instead of reaching views behind it.
		view.setOnClickListener(NoOpClickListener.INSTANCE);
		this.getBinding().toolbar.setNavigationOnClickListener(new AllOrderHistoryClickListener(this, 0));
		final LastRidesViewModel sharedViewModel = this.sharedViewModel;
		if (sharedViewModel != null) {
			final LiveData orderData = sharedViewModel.getState();
			if (orderData != null) {
				// Observing with the view lifecycle owner removes the observer when the view is
				// destroyed, so a recreated view does not collect duplicate observers.
				orderData.observe(this.getViewLifecycleOwner(), new AllOrderHistoryObserver(this, 0));
			}
		}
		final OrderRatingViewModel viewModelDataSource = this.viewModelDataSource;
		if (viewModelDataSource != null) {
			final LiveData ratingData = viewModelDataSource.getRatingStateLive();
			if (ratingData != null) {
				ratingData.observe(this.getViewLifecycleOwner(), new AllOrderHistoryObserver(this, 1));
			}
		}
		// The changer must have been initialized first; otherwise this throws
		// IllegalStateException after both observers are already attached.
		final int marker = TextSizeChanger.DEFAULT_MODE;
		final TextSizeChanger changer = TextSizeChanger.Companion.instance;
		if (changer != null) {
			changer.setCallback(this);
			return;
		}
		throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
	}
	
	public static final class Companion
	{
		public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}
