/*
 * Shows an address-entry sheet: a text field whose edits feed a debounced search in
 * TypeAddressViewModel, plus a results view, an error panel and a loading placeholder. newInstance
 * puts the options into the argument Bundle and keeps the callbacks as fields. onViewCreated reads
 * both back and wires, in that order, the view model, the LiveData observers, back-press handling,
 * keyboard tracking and text-size updates. The binding is resolved through bindingDelegate, and an
 * activity-scoped MainViewModel supplies the pickup point and the suggested addresses.
 * FabIconToggler switches the trailing button between a voice icon and a clear icon, depending on
 * whether the input is empty.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainView;
import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;
import telsanix.taxi711.R;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class TypeAddressFragment extends BaseFragment implements TextSizeAware {
	public static final Companion COMPANION = new Companion(null);
	public ViewModelProvider.Factory viewModelFactory;
	/**
	 * These callbacks are set only by newInstance, not stored in the arguments, so a fragment that
	 * the framework rebuilds from its Bundle through the no-argument constructor starts with them
	 * null.
	 */
	public Function1<? super String, Unit> onQueryChanged;
	public Function0<Unit> onDismiss;
	public Function1<? super Boolean, Unit> onAnimatedDismiss;
	/**
	 * Disposed in onStop when non-null; the field is not cleared afterwards.
	 */
	public CancellableTask pendingJob;
	public Function1<? super Address2, Unit> onPointSelected;
	/**
	 * Assigned in onViewCreated. Reads that find it null end in
	 * throwUninitializedPropertyAccessException("viewModel"), as updateViewState and the text
	 * watcher do.
	 */
	public TypeAddressViewModel viewModel;
	public BackPressCallback backPressCallback;
	public final BindingDelegate bindingDelegate;
	/**
	 * Resolved on first getValue() by MainViewModelSupplier, then reused for the fragment's
	 * lifetime.
	 */
	public final Lazy mainViewModel;
	public final FabIconToggler fabIconToggler = new FabIconToggler();
	public static final KProperty[] PROPERTIES;
	
	static {
		// Only slot 1 is filled; getBinding passes PROPERTIES[1] to the delegate as the property
		// being read.
		KProperty[] properties = new KProperty[2];
		PropertyReference1Impl binding = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TypeAddressFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentTypeAddressBinding;");
		Reflection.property1(binding);
		properties[1] = binding;
		PROPERTIES = properties;
	}
	
	public TypeAddressFragment() {
		// Runs on the first mainViewModel.getValue(). Because it goes through the activity's
		// ViewModelProvider, it returns the same MainViewModel the host activity uses.
		// requireActivity throws if the fragment is detached at that moment.
		final class MainViewModelSupplier extends Lambda implements Function0 {
			
			@Override
			public Object invoke() {
				ViewModel viewModel = new ViewModelProvider(TypeAddressFragment.this.requireActivity()).get(MainViewModel.class);
				Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requireActivity())[MainViewModel::class.java]");
				return (MainViewModel) viewModel;
			}
			public MainViewModelSupplier() {
				super(0);
			}
		}
		mainViewModel = LazyKt.lazy(new MainViewModelSupplier());
		// Builds TypeAddressBinding from getContentView() by looking up each required view in
		// turn. id is updated before every lookup, so when one is missing, control falls through
		// with id naming it. For example, if error_action is absent, id holds R.id.error_action
		// and the exception message ends with that resource's name.
		final class BindingFactory extends Lambda implements Function1 {
			
			@Override
			public Object invoke(Object obj) {
				Intrinsics.checkNotNullParameter((TypeAddressFragment) obj, "it");
				View view = TypeAddressFragment.this.getContentView();
				int id = telsanix.taxi711.R.id.alpha_gradient_bottom;
				View alphaGradientBottom = ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.alpha_gradient_bottom);
				if (alphaGradientBottom != null) {
					id = telsanix.taxi711.R.id.bs_arrow;
					BottomSheetArrow arrow = (BottomSheetArrow) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.bs_arrow);
					if (arrow != null) {
						id = telsanix.taxi711.R.id.choose_from_map;
						MaterialButton chooseFromMap = (MaterialButton) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.choose_from_map);
						if (chooseFromMap != null) {
							id = telsanix.taxi711.R.id.error_action;
							MaterialButton errorAction = (MaterialButton) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error_action);
							if (errorAction != null) {
								id = telsanix.taxi711.R.id.error_container;
								LinearLayout errorContainer = (LinearLayout) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error_container);
								if (errorContainer != null) {
									id = telsanix.taxi711.R.id.error_subtitle;
									TextView errorSubtitle = (TextView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error_subtitle);
									if (errorSubtitle != null) {
										id = telsanix.taxi711.R.id.error_title;
										TextView errorTitle = (TextView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error_title);
										if (errorTitle != null) {
											id = telsanix.taxi711.R.id.input_field;
											EditText inputField = (EditText) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.input_field);
											if (inputField != null) {
												id = telsanix.taxi711.R.id.main_view;
												TypeAddressMainViewImpl mainView = (TypeAddressMainViewImpl) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.main_view);
												if (mainView != null) {
													id = telsanix.taxi711.R.id.main_view_nested_scroll;
													NestedScrollView mainViewNestedScroll = (NestedScrollView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.main_view_nested_scroll);
													if (mainViewNestedScroll != null) {
														id = telsanix.taxi711.R.id.main_view_placeholder;
														ShimmerFrameLayout mainViewPlaceholder = (ShimmerFrameLayout) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.main_view_placeholder);
														if (mainViewPlaceholder != null) {
															id = telsanix.taxi711.R.id.text_field;
															CardView textField = (CardView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.text_field);
															if (textField != null) {
																id = telsanix.taxi711.R.id.text_field_icon;
																AppCompatImageView textFieldIcon = (AppCompatImageView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.text_field_icon);
																if (textFieldIcon != null) {
																	id = telsanix.taxi711.R.id.voice_and_clear_button;
																	ImageView voiceAndClearButton = (ImageView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.voice_and_clear_button);
																	if (voiceAndClearButton != null) {
																		// The root view is cast to ConstraintLayout, so the
																		// content layout's root must be one.
																		return new TypeAddressBinding((ConstraintLayout) view, alphaGradientBottom, arrow, chooseFromMap, errorAction, errorContainer, errorSubtitle, errorTitle, inputField, mainView, mainViewNestedScroll, mainViewPlaceholder, textField, textFieldIcon, voiceAndClearButton);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				String resourceName = view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			
			public BindingFactory() {
				super(1);
			}
		}
		// getBinding reads through this delegate, passing the property reference from PROPERTIES.
		bindingDelegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
	}
	
	public void onResultReceived(String result) {
		Intrinsics.checkNotNullParameter(result, "result");
		Logger2.Forest.i(result, "TypeAddressNewFragment");
	}
	
	@Override
	public void applyBottomInset(int inset) {
		MaterialButton chooseFromMap = getBinding().chooseFromMap;
		Intrinsics.checkNotNullExpressionValue(chooseFromMap, "binding.chooseFromMap");
		AppUtilsKt.setBottomMargin(chooseFromMap, inset + ClientUtilsKt.dpToPx(24));
		TypeAddressMainViewImpl mainView = getBinding().mainView;
		Intrinsics.checkNotNullExpressionValue(mainView, "binding.mainView");
		AppUtilsKt.setBottomPadding(mainView, inset);
	}
	
	public final TypeAddressBinding getBinding() {
		return (TypeAddressBinding) bindingDelegate.getValue(this, PROPERTIES[1]);
	}
	
	/**
	 * Switches between the error panel, the results view and the shimmer placeholder. It needs
	 * viewModel assigned unless showError is true, because only that branch returns without
	 * reading it.
	 */
	public final void updateViewState(boolean showError) {
		if (showError) {
			TypeAddressMainViewImpl mainView = getBinding().mainView;
			Intrinsics.checkNotNullExpressionValue(mainView, "binding.mainView");
			AppUtilsKt.setVisible(mainView, false);
			LinearLayout errorContainer = getBinding().errorContainer;
			Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer");
			AppUtilsKt.setVisible(errorContainer, true);
			return;
		}
		TypeAddressViewModel typeAddressViewModel = this.viewModel;
		if (typeAddressViewModel != null) {
			// Boolean.TRUE.equals treats a null LiveData value the same as false, so loading
			// counts only when the value is exactly TRUE.
			boolean isTrue = Boolean.TRUE.equals(typeAddressViewModel.getLoadingVisibility().getValue());
			if (isTrue) {
				LinearLayout errorContainer2 = getBinding().errorContainer;
				Intrinsics.checkNotNullExpressionValue(errorContainer2, "binding.errorContainer");
				AppUtilsKt.setVisible(errorContainer2, false);
			}
			if (isTrue) {
				TypeAddressMainViewImpl mainView2 = getBinding().mainView;
				Intrinsics.checkNotNullExpressionValue(mainView2, "binding.mainView");
				AppUtilsKt.setVisible(mainView2, false);
			}
			// The placeholder follows isTrue both ways. When loading is false, mainView and
			// errorContainer keep whatever visibility they already had; only the placeholder is
			// hidden.
			ShimmerFrameLayout mainViewPlaceholder = getBinding().mainViewPlaceholder;
			Intrinsics.checkNotNullExpressionValue(mainViewPlaceholder, "binding.mainViewPlaceholder");
			AppUtilsKt.setVisible(mainViewPlaceholder, isTrue);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}
	
	@Override
	public void onTextSizesChanged(Map<TextSize, Float> sizes) {
		// The input uses the L size and the map button the M size; a missing map entry goes
		// through floatOrZero instead of reaching setTextSize as null.
		Intrinsics.checkNotNullParameter(sizes, "sizes");
		getBinding().inputField.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.L)));
		getBinding().chooseFromMap.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
	}
	
	@Override
	public void onStop() {
		// Disposes the pending task before the superclass stops, so it is cancelled on every stop,
		// not only when the fragment is destroyed.
		CancellableTask job = this.pendingJob;
		if (job != null) {
			job.dispose();
		}
		super.onStop();
	}
	
	@Override
	public void onResume() {
		// The activity check guards against a detached fragment; while attached, every resume
		// refocuses the input and shows the keyboard again.
		super.onResume();
		FragmentActivity activity = getActivity();
		if (activity != null) {
			getBinding().inputField.requestFocus();
			KeyboardUtils.showKeyboard(activity);
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		FrameLayout yandexLikeBottomsheetContainer = getParentBinding().yandexLikeBottomsheetContainer;
		Intrinsics.checkNotNullExpressionValue(yandexLikeBottomsheetContainer, "parentBinding.yandexLikeBottomsheetContainer");
		AppUtilsKt.setSize(yandexLikeBottomsheetContainer, -1, -1);
		// The factory comes from the shared app component. A null factory skips everything below
		// and lands in the final throw naming vmFactory.
		ViewModelProvider.Factory factory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).routeViewModelFactoryProvider.get();
		this.viewModelFactory = factory;
		if (factory != null) {
			ViewModel viewModel = new ViewModelProvider(this, factory).get(TypeAddressViewModel.class);
			Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, vmFactory)[TypeAddressViewModel::class.java]");
			this.viewModel = (TypeAddressViewModel) viewModel;
			// The supplier reads the pickup location each time it is called, not now, and returns
			// GeoPoint.DEFAULT when the main view model has none.
			this.viewModel.setCurrentAddress(() -> {
				GeoPoint pickup = ((MainViewModel) this.mainViewModel.getValue()).getPickupLocation();
				return pickup != null ? pickup : GeoPoint.DEFAULT;
			});
			ConstraintLayout constraintLayout = getBinding().root;
			// Only the two top corners are rounded, 8dp each; the bottom corners stay square.
			DrawableSpec.Corners corners = new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(8.0f), ClientUtilsKt.dpToPxFloat(8.0f), 0.0f, 0.0f);
			constraintLayout.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorLightBackground), null, corners, null, null, 26).createDrawable());
			LayoutTransition layoutTransition = getBinding().root.getLayoutTransition();
			if (layoutTransition != null) {
				// Type 4 is LayoutTransition.CHANGING, which makes the root also animate its
				// children's layout changes that are not caused by adding or removing them.
				layoutTransition.enableTransitionType(4);
			}
			// Setting any click listener makes the root clickable, so taps on its empty areas stop
			// here instead of reaching views behind the sheet.
			view.setOnClickListener(ClickListeners.NO_OP);
			getBinding().alphaGradientBottom.setBackground(new DrawableSpec.GradientSpec(R.color.colorFullTransparent, R.color.colorWhite, DrawableSpec.Direction.TopToBottom, null, null, 24).createDrawable());
			// InputTextWatcher is registered before the query watcher added further down. It is
			// therefore the only one present when setText applies the initial text.
			getBinding().inputField.addTextChangedListener(new InputTextWatcher(this));
			getBinding().chooseFromMap.setOnClickListener(new TypeAddressClickListener(this, 0));
			Bundle arguments = getArguments();
			// Without arguments, none of this block runs: no suggestion callback, no search
			// subscription, no near-address flag and no suggested-address observer.
			if (arguments != null) {
				TypeAddressViewModel typeAddressViewModel = this.viewModel;
				if (typeAddressViewModel != null) {
					typeAddressViewModel.onSuggestionClick = new AddressSelectCallback(this);
					typeAddressViewModel.onNextQuery("");
					// The subscription lives in the view model's CompositeDisposable, not the
					// view's lifecycle. SearchCallback 2 sees every query at once, but only a
					// query followed by 500 ms without another reaches SearchCallback 3. For
					// example, typing "a", "ab", "abc" quickly passes just "abc" on.
					CompositeDisposable compositeDisposable = typeAddressViewModel.disposables;
					EventChannel eventChannel = typeAddressViewModel.queryEvents;
					SearchCallback searchCallback = new SearchCallback(typeAddressViewModel, 2);
					eventChannel.getClass();
					// typed queries are debounced before the search runs
					compositeDisposable.add(eventChannel.doOnNext(searchCallback).debounce(500L, TimeUnit.MILLISECONDS).subscribe(new SearchCallback(typeAddressViewModel, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
					getBinding().mainView.setNearestAddressesEnabled(arguments.getBoolean("enableNearAddress"));
					((MainViewModel) this.mainViewModel.getValue()).getSuggestedAddresses().observe(getViewLifecycleOwner(), new TypeAddressObserver(this, 0));
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
			}
			// Each re-read of viewModel is null-checked separately. A null at any step skips the
			// rest of the setup and ends in the matching throw at the bottom.
			TypeAddressViewModel typeAddressViewModel2 = this.viewModel;
			if (typeAddressViewModel2 != null) {
				SingleLiveEvent singleLiveEvent = typeAddressViewModel2.closeEvent;
				LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
				Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
				singleLiveEvent.observe(viewLifecycleOwner, new TypeAddressObserver(this, 1));
				TypeAddressViewModel typeAddressViewModel3 = this.viewModel;
				if (typeAddressViewModel3 != null) {
					SingleLiveEvent singleLiveEvent2 = typeAddressViewModel3.dismissEvent;
					LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
					Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
					singleLiveEvent2.observe(viewLifecycleOwner2, new TypeAddressObserver(this, 2));
					TypeAddressViewModel typeAddressViewModel4 = this.viewModel;
					if (typeAddressViewModel4 != null) {
						typeAddressViewModel4.getLoadingVisibility().observe(getViewLifecycleOwner(), new TypeAddressObserver(this, 3));
						this.backPressCallback = new BackPressCallback(this);
						// Registered with the view lifecycle owner, so the dispatcher drops the
						// callback when the view is destroyed. The field keeps the latest
						// instance.
						requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backPressCallback);
						TypeAddressViewModel typeAddressViewModel5 = this.viewModel;
						if (typeAddressViewModel5 != null) {
							typeAddressViewModel5.getAddressResult().observe(getViewLifecycleOwner(), new TypeAddressObserver(this, 4));
							TypeAddressViewModel typeAddressViewModel6 = this.viewModel;
							if (typeAddressViewModel6 != null) {
								typeAddressViewModel6.getSuggestions().observe(getViewLifecycleOwner(), new TypeAddressObserver(this, 5));
								TypeAddressViewModel typeAddressViewModel7 = this.viewModel;
								if (typeAddressViewModel7 != null) {
									typeAddressViewModel7.getDialogEvents().observe(getViewLifecycleOwner(), new TypeAddressObserver(this, 6));
									// The button starts with the cross drawable; the toggler below
									// then animates it to the icon that matches the current text.
									getBinding().voiceAndClearButton.setImageDrawable(new DrawableSpec.ResourceSpec(R.drawable.ic_cross, Integer.valueOf(R.color.colorBlack), DrawableSpec.Size2.presets.getSize24(), 0, 8).createDrawable());
									TypeAddressMainView mainView = getBinding().mainView;
									Intrinsics.checkNotNullExpressionValue(mainView, "binding.mainView");
									Bundle args = getArguments();
									// This block repeats an argument check; without arguments, the
									// entrance, hint, map-button and point-icon setup are all
									// skipped.
									if (args != null) {
										String string = args.getString("entrance");
										// A missing entrance string becomes "" before it reaches
										// the main view.
										mainView.setEntrance(string != null ? string : "");
										// The same isEntranceEnabled flag picks the header colour,
										// red when enabled and blue otherwise, and also turns the
										// entrance row on or off.
										mainView.setGeneralAddressesHeaderBackground(args.getBoolean("isEntranceEnabled") ? R.color.colorRed : R.color.colorBlue);
										mainView.setEntranceEnabled(args.getBoolean("isEntranceEnabled"));
										mainView.setFavoriteAddressesEnabled(args.getBoolean("enableFavorAddress"));
										final class EntranceClickAction extends Lambda implements Function0 {
											
											@Override
											public Object invoke() {
												// Does nothing if the fragment is detached.
												// Otherwise it hides the keyboard first, so the
												// entrance picker opens over a closed keyboard. Its
												// EntranceCallback receives both the main view and
												// this fragment.
												FragmentActivity activity = TypeAddressFragment.this.getActivity();
												if (activity != null) {
													KeyboardUtils.hideKeyboard(activity);
													EntranceFragment entranceFragment = EntranceFragment.Companion.newInstance(activity, new EntranceCallback(mainView, TypeAddressFragment.this), null);
													FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
													Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "act.supportFragmentManager");
													FragmentUtils.show(entranceFragment, supportFragmentManager, "EntranceFragment");
												}
												return Unit.INSTANCE;
											}
											public EntranceClickAction() {
												super(0);
											}
										}
										mainView.setEntranceClickListener(new EntranceClickAction());
										// Runs before the query watcher below is added, so the
										// initial text is not sent to queryEvents by that watcher.
										getBinding().inputField.setText(args.getString("inText"));
										getBinding().inputField.setHint(args.getString("hint"));
										MaterialButton chooseFromMap = getBinding().chooseFromMap;
										Intrinsics.checkNotNullExpressionValue(chooseFromMap, "binding.chooseFromMap");
										// The map button's visibility comes only from
										// enablePointMapButton.
										AppUtilsKt.setVisible(chooseFromMap, args.getBoolean("enablePointMapButton"));
										AppCompatImageView textFieldIcon = getBinding().textFieldIcon;
										int pointTypeTag = args.getInt("pointTypeTag");
										// Tag 1 gives the red ring, 2 the blue ring and 3 the
										// black ring. Any other value, including what an absent
										// tag is converted to, gives red when isEntranceEnabled is
										// true and blue otherwise. For example, tag 5 with
										// entrance enabled shows red.
										textFieldIcon.setImageDrawable(pointTypeTag != 1 ? pointTypeTag != 2 ? pointTypeTag != 3 ? args.getBoolean("isEntranceEnabled") ? new DrawableSpec.ResourceSpec(R.drawable.red_ring, null, null, 0, 14).createDrawable() : new DrawableSpec.ResourceSpec(R.drawable.blue_ring, null, null, 0, 14).createDrawable() : new DrawableSpec.ResourceSpec(R.drawable.black_ring, null, null, 0, 14).createDrawable() : new DrawableSpec.ResourceSpec(R.drawable.blue_ring, null, null, 0, 14).createDrawable() : new DrawableSpec.ResourceSpec(R.drawable.red_ring, null, null, 0, 14).createDrawable());
									}
									FabIconToggler toggler = this.fabIconToggler;
									CharSequence text = getBinding().inputField.getText();
									Intrinsics.checkNotNullExpressionValue(text, "binding.inputField.text");
									toggler.getClass();
									// An empty field shows the voice icon; any text, including the
									// initial text just set, shows the clear icon.
									if (text.length() == 0) {
										toggler.showVoiceIcon();
									} else {
										toggler.showClearIcon();
									}
									// The same LayoutState instance is handed to the keyboard
									// listener, so the listener can carry a value across its
									// layout callbacks.
									final LayoutState layoutState = new LayoutState();
									FragmentActivity activity = getActivity();
									if (activity != null) {
										View rootView = getView();
										if (rootView != null) {
											ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
											if (viewTreeObserver != null) {
												// Added only when both the activity and the root
												// view exist. The listener is called on every global
												// layout pass of the root.
												viewTreeObserver.addOnGlobalLayoutListener(new TypeAddressKeyboardListener(this, layoutState, activity));
											}
										}
									}
									// Every edit, after InputTextWatcher has also run, is sent as
									// a query into queryEvents, the source of the debounced
									// pipeline above.
									getBinding().inputField.addTextChangedListener(new TextWatcher() {
										@Override
										public void afterTextChanged(Editable editable) {
											// A null Editable is ignored. A null viewModel at this
											// point throws instead of dropping the edit.
											if (editable != null) {
												TypeAddressViewModel currentViewModel = TypeAddressFragment.this.viewModel;
												if (currentViewModel == null) {
													Intrinsics.throwUninitializedPropertyAccessException("viewModel");
													throw null;
												}
												String query = editable.toString();
												Intrinsics.checkNotNullParameter(query, "query");
												currentViewModel.queryEvents.send(query);
											}
										}

										@Override
										public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
										}

										@Override
										public void onTextChanged(CharSequence sequence, int start, int before, int count) {
										}
									});
									final class CustomClientAddressAction extends Lambda implements Function0 {
										
										@Override
										public Object invoke() {
											// A new CustomAddressFragment is created on each
											// selection and shown under its simple class name as
											// tag; requireActivity throws if the fragment is
											// detached.
											CustomAddressFragment customAddressFragment = new CustomAddressFragment();
											FragmentManager supportFragmentManager = TypeAddressFragment.this.requireActivity().getSupportFragmentManager();
											Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
											FragmentUtils.show(customAddressFragment, supportFragmentManager, CustomAddressFragment.class.getSimpleName());
											return Unit.INSTANCE;
										}
										public CustomClientAddressAction() {
											super(0);
										}
									}
									getBinding().mainView.setCustomClientAddressSelectListener(new CustomClientAddressAction());
									// The text-size callback is the last step. When the singleton
									// was never initialized, this IllegalStateException fires only
									// after everything else above is already wired.
									TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
									if (textSizeChanger != null) {
										textSizeChanger.setCallback(this);
										return;
									}
									throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method".toString());
								}
								Intrinsics.throwUninitializedPropertyAccessException("viewModel");
								throw null;
							}
							Intrinsics.throwUninitializedPropertyAccessException("viewModel");
							throw null;
						}
						Intrinsics.throwUninitializedPropertyAccessException("viewModel");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
		throw null;
	}

	@Override
	public int getContentLayoutId() {
		return telsanix.taxi711.R.layout.fragment_type_address;
	}

	/**
	 * A single mutable int shared with TypeAddressKeyboardListener; it starts at -1.
	 */
	public static final class LayoutState {
		public int state = -1;
	}

	/**
	 * Switches the trailing button between the two icons. Each switch starts a scale animation
	 * whose listener swaps the drawable and starts the next scale animation when it ends.
	 */
	public final class FabIconToggler {
		// 0 while the clear icon is shown, 1 while the voice icon is shown
		public int state;

		/**
		 * The click listener and state change take effect right away, while the drawable becomes
		 * the cross only when the first animation ends.
		 */
		public final void showClearIcon() {
			TypeAddressFragment typeAddressFragment = TypeAddressFragment.this;
			Companion companion = TypeAddressFragment.COMPANION;
			ImageView fab = typeAddressFragment.getBinding().voiceAndClearButton;
			TypeAddressFragment owner = TypeAddressFragment.this;
			Intrinsics.checkNotNullExpressionValue(fab, "fab");
			Animator animator = AppUtilsKt.createScaleAnimator(fab, 100, 1);
			animator.addListener(new CrossIconAnimationListener(fab));
			animator.start();
			// Variant 1 of TypeAddressClickListener is bound while the clear icon is requested;
			// showVoiceIcon binds variant 2.
			fab.setOnClickListener(new TypeAddressClickListener(owner, 1));
			this.state = 0;
		}

		public final void showVoiceIcon() {
			TypeAddressFragment typeAddressFragment = TypeAddressFragment.this;
			Companion companion = TypeAddressFragment.COMPANION;
			ImageView fab = typeAddressFragment.getBinding().voiceAndClearButton;
			TypeAddressFragment owner = TypeAddressFragment.this;
			Intrinsics.checkNotNullExpressionValue(fab, "fab");
			Animator animator = AppUtilsKt.createScaleAnimator(fab, 100, 1);
			// The microphone drawable appears only when this animation ends; until then the button
			// still shows its previous icon, though the voice-icon click listener is already set.
			animator.addListener(new MicIconAnimationListener(fab));
			animator.start();
			fab.setOnClickListener(new TypeAddressClickListener(owner, 2));
			this.state = 1;
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}

		/**
		 * Each bit of defaultsMask from 2 up to 8192 replaces one argument with its default; bit 1
		 * is never read, so pointConsumer is always taken as passed. For example, mask 6 forces
		 * animatedDismiss to true and nearAddressEnabled to false, whatever was passed, and leaves
		 * the rest unchanged.
		 */
		public static TypeAddressFragment newInstance(Companion companion, Function1 pointConsumer, boolean animatedDismiss, boolean nearAddressEnabled, boolean favoriteAddressEnabled, boolean pointMapButtonEnabled, Function0 dismissListener, String entrance, Function1 queryListener, String initialText, int lastAddressColor, String hint, Function1 animatedDismissListener, boolean entranceEnabled, Integer pointTypeTag, int defaultsMask) {
			boolean animatedDismissValue;
			boolean nearAddressValue;
			boolean favoriteAddressValue;
			boolean pointMapButtonValue;
			Function0 dismissListenerValue;
			String entranceValue;
			Function1 queryListenerValue;
			String initialTextValue;
			int lastAddressColorValue;
			String hintValue;
			Function1 animatedDismissListenerValue;
			boolean entranceEnabledValue;
			Integer pointTypeTagValue;
			if ((defaultsMask & 2) != 0) {
				animatedDismissValue = true;
			} else {
				animatedDismissValue = animatedDismiss;
			}
			if ((defaultsMask & 4) != 0) {
				nearAddressValue = false;
			} else {
				nearAddressValue = nearAddressEnabled;
			}
			if ((defaultsMask & 8) != 0) {
				favoriteAddressValue = true;
			} else {
				favoriteAddressValue = favoriteAddressEnabled;
			}
			if ((defaultsMask & 16) != 0) {
				pointMapButtonValue = true;
			} else {
				pointMapButtonValue = pointMapButtonEnabled;
			}
			if ((defaultsMask & 32) != 0) {
				dismissListenerValue = null;
			} else {
				dismissListenerValue = dismissListener;
			}
			if ((defaultsMask & 64) != 0) {
				entranceValue = "";
			} else {
				entranceValue = entrance;
			}
			if ((defaultsMask & 128) != 0) {
				queryListenerValue = null;
			} else {
				queryListenerValue = queryListener;
			}
			if ((defaultsMask & 256) != 0) {
				initialTextValue = "";
			} else {
				initialTextValue = initialText;
			}
			if ((defaultsMask & 512) != 0) {
				// The default is a colour resource id, not a colour value, and it is stored under
				// "lastAddressColor".
				lastAddressColorValue = R.color.colorBlue;
			} else {
				lastAddressColorValue = lastAddressColor;
			}
			if ((defaultsMask & 1024) != 0) {
				hintValue = "";
			} else {
				hintValue = hint;
			}
			if ((defaultsMask & 2048) != 0) {
				animatedDismissListenerValue = null;
			} else {
				animatedDismissListenerValue = animatedDismissListener;
			}
			if ((defaultsMask & 4096) != 0) {
				entranceEnabledValue = false;
			} else {
				entranceEnabledValue = entranceEnabled;
			}
			if ((defaultsMask & 8192) != 0) {
				pointTypeTagValue = null;
			} else {
				pointTypeTagValue = pointTypeTag;
			}
			companion.getClass();
			// These non-null checks run after the defaults are applied, so a masked-out entrance,
			// initial text or hint is "" and passes.
			Intrinsics.checkNotNullParameter(pointConsumer, "pointConsumer");
			Intrinsics.checkNotNullParameter(entranceValue, "entrance");
			Intrinsics.checkNotNullParameter(initialTextValue, "initialTextOfInput");
			Intrinsics.checkNotNullParameter(hintValue, "hint");
			TypeAddressFragment typeAddressFragment = new TypeAddressFragment();
			// The four callbacks go into fields on this instance, not into the Bundle.
			typeAddressFragment.onDismiss = dismissListenerValue;
			typeAddressFragment.onQueryChanged = queryListenerValue;
			typeAddressFragment.onPointSelected = pointConsumer;
			typeAddressFragment.onAnimatedDismiss = animatedDismissListenerValue;
			Bundle bundle = new Bundle();
			bundle.putString("inText", initialTextValue);
			bundle.putString("entrance", entranceValue);
			bundle.putString("hint", hintValue);
			// The key names must match the strings onViewCreated reads, such as "inText",
			// "enableNearAddress" and "isEntranceEnabled".
			bundle.putBoolean("Animated dismiss on point consume", animatedDismissValue);
			bundle.putBoolean("enableNearAddress", nearAddressValue);
			bundle.putBoolean("enableFavorAddress", favoriteAddressValue);
			bundle.putBoolean("enablePointMapButton", pointMapButtonValue);
			bundle.putInt("lastAddressColor", lastAddressColorValue);
			bundle.putBoolean("isEntranceEnabled", entranceEnabledValue);
			// A null pointTypeTag is passed through intOrZero before it is stored as an int.
			bundle.putInt("pointTypeTag", AppUtilsKt.intOrZero(pointTypeTagValue));
			typeAddressFragment.setArguments(bundle);
			return typeAddressFragment;
		}
	}

}
