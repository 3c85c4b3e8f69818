/*
 * Lets the user type an entrance, filtering a list of entrances and enabling a continue button as
 * they type. onViewCreated takes the factory and ResourceManager from the component holder, then
 * gets or creates the EntranceViewModel in the fragment's store. It fills the views from the
 * first-point argument and wires a text watcher, click listeners and lifecycle-bound observers.
 * The watcher pushes the continue state and a DiffUtil result into the view model, then replaces
 * its filtered and shown lists. newInstance stores its arguments on the given parent, not on the
 * new fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EntranceFragment extends BaseFragment2 {
	/**
	 * This holds the property reference passed to the binding delegate; index 0 is binding.
	 */
	public static final KProperty[] $$delegatedProperties;
	public static final EntranceFragment.Companion Companion;
	/**
	 * The binding is built from the fragment's view by EntranceBindingFactory, so it can be read
	 * only while a view exists.
	 */
	public final BindingDelegate binding$delegate = ViewUtils.fragmentViewBinding(this, new EntranceBindingFactory());
	/**
	 * viewModelFactory, viewModel and sharedInstance stay null until onViewCreated assigns them.
	 */
	public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
	public EntranceViewModel viewModel;
	public ResourceManager sharedInstance;

	static {
		KProperty[] properties = new KProperty[1];
		PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EntranceFragment.class), "binding",
				"getBinding()Luptaxi/all/databinding/FragmentEntranceEnterBinding;");
		properties[0] = bindingProperty;
		$$delegatedProperties = properties;
		Companion = new EntranceFragment.Companion(null);
	}

	public EntranceFragment() {
		super(telsanix.taxi711.R.layout.fragment_entrance_enter);
	}

	public void applyBottomMargin(int margin) {
		// getView() is null when no view exists, and then the margin is skipped.
		View view = this.getView();
		if (view != null) {
			AppUtilsKt.setBottomMargin(view, margin);
		}

	}

	/**
	 * One flag drives three things: the button's enabled state, the clear icon's visibility and
	 * the button tint. Nothing changes while the fragment has no activity.
	 */
	public final void updateContinueButton(boolean enabled) {
		FragmentActivity activity = this.getActivity();
		if (activity == null) {
			return;
		}
		this.getBinding().continueButton.setEnabled(enabled);
		ImageView clearButton = this.getBinding().enterByHandsClear;
		Intrinsics.checkNotNullExpressionValue(clearButton, "binding.enterByHandsClear");
		AppUtilsKt.setVisible(clearButton, enabled);
		if (enabled) {
			this.getBinding().continueButton.setBackgroundTintList(ResourcesCompatHelper.getColorStateList(activity, telsanix.taxi711.R.color.colorPrimaryDark));
		} else {
			this.getBinding().continueButton.setBackgroundTintList(ResourcesCompatHelper.getColorStateList(activity, telsanix.taxi711.R.color.colorDisabled));
		}

	}

	public final FragmentEntranceEnterBinding getBinding() {
		return (FragmentEntranceEnterBinding)this.binding$delegate.getValue(this, EntranceFragment.$$delegatedProperties[0]);
	}

	@Override
	@SuppressLint({"ClickableViewAccessibility"})
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// The cast requires the held component to be an ActivityComponentImpl; any other type
		// throws ClassCastException.
		AppComponent2.ActivityComponentImpl component = (AppComponent2.ActivityComponentImpl)AppComponentHolder.getComponent();
		this.viewModelFactory = Flows.viewModelFactory(() -> new EntranceViewModel(new EntrancesServiceImpl(component.appComponent.settingsServiceProvider.get())));
		this.sharedInstance = component.appComponent.dispatchersProvider.get();
		androidx.lifecycle.ViewModelProvider.Factory factory = this.viewModelFactory;
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("entranceViewModelFactory");
			throw null;
		}
		// ViewModelProvider.get(Class) under the default key: every lookup from this fragment's
		// store finds the same single instance, made by the factory the first time.
		ViewModel model = new ViewModelProvider(this, factory).get(EntranceViewModel.class);
		Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, entranceViewModelFactory)[EntranceViewModel::class.java]");
		this.viewModel = (EntranceViewModel) model;
		view.setOnClickListener(ClickListeners.NO_OP);
		// When there is no first point, both texts become null, the first-point view is hidden and
		// continue starts disabled.
		Address2 firstPoint = (Address2) AppUtilsKt.getArgumentOrNull(this, "EntranceFragment::FirstPoint");
		this.getBinding().firstPoint.setText(firstPoint == null ? null : firstPoint.toQueryString());
		TextViewRichDrawable firstPointView = this.getBinding().firstPoint;
		Intrinsics.checkNotNullExpressionValue(firstPointView, "binding.firstPoint");
		CharSequence firstPointText = this.getBinding().firstPoint.getText();
		Intrinsics.checkNotNullExpressionValue(firstPointText, "binding.firstPoint.text");
		// The first-point view is shown only when its text is non-empty.
		AppUtilsKt.setVisible(firstPointView, firstPointText.length() > 0);
		this.getBinding().enterByHands.setText(firstPoint == null ? null : CardInfoKt.getMask(firstPoint));
		String mask;
		if (firstPoint == null) {
			mask = null;
		} else {
			mask = CardInfoKt.getMask(firstPoint);
		}

		// This sets the initial button state from the mask. Later edits update the view model's
		// continueEnabled instead of calling this directly.
		this.updateContinueButton(!(mask == null || mask.length() == 0));
		TextView enterByHands = this.getBinding().enterByHands;
		Intrinsics.checkNotNullExpressionValue(enterByHands, "binding.enterByHands");
		enterByHands.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// A null editable is ignored and leaves the list unchanged.
				if (editable != null) {
					EntranceViewModel viewModel = EntranceFragment.this.viewModel;
					if (viewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("viewModel");
						throw null;
					}

					String query = editable.toString();
					Intrinsics.checkNotNullParameter(query, "query");
					String trimmedQuery = StringsKt.trim((CharSequence) query).toString();
					boolean isEmpty = trimmedQuery.length() == 0;
					// Continue needs a non-empty query that is not made of zeros only.
					Character firstNonZero = null;
					for (int index = 0; index < trimmedQuery.length(); index++) {
						char charAt = trimmedQuery.charAt(index);
						if (charAt != '0') {
							firstNonZero = charAt;
							break;
						}
					}

					// For example, "  000 " trims to "000", which has no non-zero character, so
					// continue stays off; "007" turns it on, and blank input turns it off.
					viewModel.continueEnabled.setValue(!isEmpty && firstNonZero != null);
					Iterable rawEntrances = viewModel.rawEntrances;
					Intrinsics.checkNotNullExpressionValue(rawEntrances, "rawEntrances");
					ArrayList matching = new ArrayList<>();
					// An entrance is kept when its lowercased, trimmed text contains the
					// lowercased query. The query is not trimmed here. For example, " Entrance 2"
					// matches the query "2".
					for (Object item : rawEntrances) {
						String entrance = (String) item;
						Boolean matches;
						if (entrance != null) {
							Locale locale = Locale.getDefault();
							Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
							String lowerEntrance = entrance.toLowerCase(locale);
							Intrinsics.checkNotNullExpressionValue(lowerEntrance, "(this as java.lang.String).toLowerCase(locale)");
							String trimmedEntrance = StringsKt.trim((CharSequence) lowerEntrance).toString();
							if (trimmedEntrance != null) {
								Locale queryLocale = Locale.getDefault();
								Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault()");
								String lowerQuery = query.toLowerCase(queryLocale);
								Intrinsics.checkNotNullExpressionValue(lowerQuery, "(this as java.lang.String).toLowerCase(locale)");
								matches = StringsKt.contains(trimmedEntrance, lowerQuery, false);
							} else {
								matches = null;
							}
						} else {
							matches = null;
						}

						if (Intrinsics.areEqual(matches, Boolean.TRUE)) {
							matching.add(item);
						}
					}

					List filtered = CollectionsKt.toList(matching);
					// The diff compares a copy of the old shown list with the new filtered list.
					// It must be computed before shownEntrances is overwritten below, or it would
					// compare the new list with itself.
					DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntranceViewModel.EntrancesDiff(new ArrayList<>(viewModel.shownEntrances), filtered), true);
					viewModel.listUpdates.setValue(diffResult);
					// After these steps, filteredEntrances and shownEntrances both hold exactly
					// the new filtered list.
					viewModel.filteredEntrances.clear();
					viewModel.filteredEntrances.addAll(filtered);
					viewModel.shownEntrances.clear();
					List shownEntrances = viewModel.shownEntrances;
					List<String> filteredEntrances = viewModel.filteredEntrances;
					Intrinsics.checkNotNullExpressionValue(filteredEntrances, "filteredEntrances");
					shownEntrances.addAll(filteredEntrances);
					return;
				}
			}
		});
		boolean isLocation;
		// This is true only when a first point exists and its query type is Location.
		if ((firstPoint == null ? null : firstPoint.getQueryType()) == Address2.QueryType.Location) {
			isLocation = true;
		} else {
			isLocation = false;
		}

		// A non-location first point asks for an entrance; a location asks for a street and house.
		this.getBinding().enterByHands.setHint(!isLocation ? this.getString(telsanix.taxi711.R.string.edit_entrance_what_entrance)
				: isLocation ? this.getString(telsanix.taxi711.R.string.edit_entrance_what_street_and_house)
				: this.getString(telsanix.taxi711.R.string.pick_driver_porch));
		// The same listener class serves continue, clear and toolbar navigation, told apart by the
		// index passed in.
		this.getBinding().continueButton.setOnClickListener(new EntranceClickListener(this, 0));
		this.getBinding().enterByHandsClear.setOnClickListener(new EntranceClickListener(this, 1));
		this.getBinding().toolbar.setNavigationOnClickListener(new EntranceClickListener(this, 2));
		RecyclerView entrancesList = this.getBinding().entrancesList;
		FragmentActivity activity = this.getActivity();
		if (activity != null) {
			// The layout manager and dividers are added only when an activity is available.
			// DividerItemDecoration orientation 1 is vertical.
			entrancesList.setLayoutManager(new LinearLayoutManager(activity, 1, false));
			entrancesList.addItemDecoration(new DividerItemDecoration(activity, 1));
		}
		// The rows are the view model's shown entrances; a tapped one is confirmed like a typed one.
		entrancesList.setAdapter(new EntrancesAdapter(this.viewModel));

		EntranceViewModel entranceViewModel = this.viewModel;
		if (entranceViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		// The observers are bound to the view lifecycle, so they stop when the view is destroyed.
		// Each read of viewModel re-checks that it was assigned.
		entranceViewModel.continueEnabled.observe(this.getViewLifecycleOwner(), new DispatchingConsumer(this, 0));
		entranceViewModel = this.viewModel;
		if (entranceViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		entranceViewModel.hintVisible.observe(this.getViewLifecycleOwner(), new LocationHintObserver(this, isLocation));
		this.getBinding().entrancesList.setOnTouchListener(new TouchHandler(this));
		entranceViewModel = this.viewModel;
		if (entranceViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		entranceViewModel.entrance.observe(this.getViewLifecycleOwner(), new DispatchingConsumer(this, 1));
		entranceViewModel = this.viewModel;
		if (entranceViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		// listUpdates carries the DiffUtil result posted by the text watcher.
		entranceViewModel.listUpdates.observe(this.getViewLifecycleOwner(), new DispatchingConsumer(this, 2));
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}

		/**
		 * The first point is stored only when it is non-null, but the entrance consumer is always
		 * stored, even when null. Both go on the parent, and the fragment itself gets no arguments
		 * here.
		 */
		public final EntranceFragment newInstance(ViewModelStoreOwner parent, Function1<? super String, Unit> entranceConsumer, Address2 firstPoint) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			EntranceFragment fragment = new EntranceFragment();
			if (firstPoint != null) {
				AppUtilsKt.putArgument(parent, "EntranceFragment::FirstPoint", firstPoint);
			}

			AppUtilsKt.putArgument(parent, "EntranceFragment::ENTRANCE_CONSUMER", entranceConsumer);
			return fragment;
		}
	}

}
