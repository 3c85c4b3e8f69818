/*
 * Fragment that lists nearby services in a non-hideable sheet. The view binding is built from the
 * content view through a delegate set up in the instance initializer. onViewCreated first takes a
 * view model factory and a second dependency from the app graph, resizes the parent container and
 * styles the sheet. It then builds the view model and wires the close button, list touch handling,
 * filter text and four LiveData streams. The vm field is set in onViewCreated, so the watcher and
 * observers can only be attached after that point.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

public final class NearestServicesFragment extends BaseFragment {
	/**
	 * Property metadata passed to the binding delegate's getValue; index 0 describes the binding
	 * property.
	 */
	public static final KProperty[] delegatedProperties = {
			new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NearestServicesFragment.class),
					"binding", "getBinding()Luptaxi/all/databinding/FragmentNearestServicesNewBinding;")
	};
	/**
	 * Created in the instance initializer from ViewBindingFactory; getBinding reads the binding
	 * through it.
	 */
	public final BindingDelegate binding;
	public static final Companion companion = new Companion(null);
	public ViewModelProvider.Factory factory;
	public NearestServicesViewModel vm;
	public ResourceManager navigator;

	{
		// Each required child is looked up in turn, and id tracks the current one, so a missing
		// view is named in the exception.
		final class ViewBindingFactory extends Lambda implements Function1 {
			ViewBindingFactory() {
				super(1);
			}

			@Override
			public Object invoke(Object fragment) {
				Intrinsics.checkNotNullParameter((NearestServicesFragment) fragment, "it");
				// The fragment argument is only null-checked; the views are found under this
				// fragment's content view.
				View view = NearestServicesFragment.this.getContentView();
				int id = R.id.close_cross;
				ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(view, R.id.close_cross);
				if (imageView != null) {
					id = R.id.empty_list;
					TextView textView = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.empty_list);
					if (textView != null) {
						id = R.id.error;
						TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.error);
						if (textView2 != null) {
							id = R.id.filter;
							EditText editText = (EditText) ViewUtils.findViewByIdRecursive(view, R.id.filter);
							if (editText != null) {
								id = R.id.group;
								Group group = (Group) ViewUtils.findViewByIdRecursive(view, R.id.group);
								if (group != null) {
									id = R.id.list;
									RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(view, R.id.list);
									if (recyclerView != null) {
										id = R.id.loader;
										CardViewProgress cardViewProgress = (CardViewProgress)
												ViewUtils.findViewByIdRecursive(view, R.id.loader);
										if (cardViewProgress != null) {
											id = R.id.title;
											ConstraintLayout constraintLayout = (ConstraintLayout)
													ViewUtils.findViewByIdRecursive(view, R.id.title);
											if (constraintLayout != null) {
												// The root view is cast to ConstraintLayout, so the
												// content layout's root must be one.
												return new FragmentNearestServicesNewBinding(
														(ConstraintLayout) view,
														imageView,
														textView,
														textView2,
														editText,
														group,
														recyclerView,
														cardViewProgress,
														constraintLayout
												);
											}
										}
									}
								}
							}
						}
					}
				}
				// If, for example, the list is absent, id still holds R.id.list, and the message
				// ends with that view's resource name.
				String str = "Missing required view with ID: ";
				String resourceName = view.getResources().getResourceName(id);
				throw new NullPointerException(str.concat(resourceName));
			}
		}
		final ViewBindingFactory viewBindingFactory = new ViewBindingFactory();
		// Because this runs in an instance initializer, the delegate exists before any lifecycle
		// callback calls getBinding.
		this.binding = ViewUtils.fragmentViewBinding(this, viewBindingFactory);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");

		// The factory and navigator fields are filled from the app graph here, before the factory
		// null check below.
		AppComponent2 appComponent = (AppComponent2) AppUtils.getComponents(AppUtils.application).getAppGraph();
		this.factory = appComponent.nearestServicesViewModelFactoryProvider.get();
		this.navigator = appComponent.dispatchersProvider.get();

		FrameLayout frameLayout = getParentBinding().yandexLikeBottomsheetContainer;
		Intrinsics.checkNotNullExpressionValue(frameLayout, "parentBinding.yandexLikeBottomsheetContainer");
		// The parent container is resized before super.onViewCreated runs, so the base class sees
		// the new size.
		AppUtilsKt.setSize(frameLayout, -1, -1);
		super.onViewCreated(view, savedInstanceState);
		ConstraintLayout root = getBinding().root;
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		AppUtilsKt.setTopMargin(root, ClientUtilsKt.dpToPx(4));

		// Rounded background in the light background color, with 6 dp radii on the first two
		// corners and 0 on the other two.
		getBinding().root.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorLightBackground), null, new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(6.0f), ClientUtilsKt.dpToPxFloat(6.0f), 0.0f, 0.0f, 12), null, null, 26).createDrawable());
		ViewModelProvider.Factory factory = this.factory;
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("factory");
			throw null;
		}
		ViewModelStore store = getViewModelStore();
		// A local or anonymous class has no canonical name, and the key below cannot be built
		// without one.
		String canonicalName = NearestServicesViewModel.class.getCanonicalName();
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// The key follows ViewModelProvider's default key format, so later lookups in the same
		// store return the same instance.
		ViewModel model = new ViewModelProvider(store, factory).get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, NearestServicesViewModel.class);

		Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, factory)[NearestServicesViewModel::class.java]");
		this.vm = (NearestServicesViewModel) model;


		// The close cross and the list's touch handler are both given this fragment.
		getBinding().closeCross.setOnClickListener(new CloseClickListener(this));
		getBinding().list.setOnTouchListener(new TouchHandler(this));

		DrawableSpec.Size2 size2 = new DrawableSpec.Size2(ClientUtilsKt.dpToPx(32), ClientUtilsKt.dpToPx(32));
		// The close cross shows a 32 by 32 dp cross icon tinted black.
		getBinding().closeCross.setImageDrawable(new DrawableSpec.ResourceSpec(R.drawable.ic_cross, Integer.valueOf(R.color.colorBlack), size2, 0, 8).createDrawable());

		setHideable(false);
		TextView textView = getBinding().filter;
		Intrinsics.checkNotNullExpressionValue(textView, "binding.filter");
		// Each read of vm repeats the Kotlin lateinit check; it cannot fail here, because vm was
		// assigned above.
		NearestServicesViewModel nearestServicesViewModel = this.vm;
		if (nearestServicesViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vm");
			throw null;
		}
		// Every text change in the filter goes to the view model through this watcher.
		textView.addTextChangedListener(new NearestServicesSearchWatcher(nearestServicesViewModel));

		nearestServicesViewModel = this.vm;
		if (nearestServicesViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vm");
			throw null;
		}
		// Codes 0 to 3 tell NearestServicesObserver which stream it handles: items, loading, error
		// or event.
		nearestServicesViewModel.items.observe(getViewLifecycleOwner(), new NearestServicesObserver(this, 0));

		nearestServicesViewModel = this.vm;
		if (nearestServicesViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vm");
			throw null;
		}
		nearestServicesViewModel.loading.observe(getViewLifecycleOwner(), new NearestServicesObserver(this, 1));

		nearestServicesViewModel = this.vm;
		if (nearestServicesViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vm");
			throw null;
		}
		nearestServicesViewModel.error.observe(getViewLifecycleOwner(), new NearestServicesObserver(this, 2));

		nearestServicesViewModel = this.vm;
		if (nearestServicesViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("vm");
			throw null;
		}
		SingleLiveEvent<Firm> eventData = nearestServicesViewModel.event;
		LifecycleOwner owner = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
		// The event stream uses the null-checked view lifecycle owner, like the three streams
		// above it.
		eventData.observe(owner, new NearestServicesObserver(this, 3));
	}

	public final FragmentNearestServicesNewBinding getBinding() {
		// Reads the binding through the delegate, using the property metadata at index 0.
		return (FragmentNearestServicesNewBinding) this.binding.getValue(this, delegatedProperties[0]);
	}

	@Override
	public int getContentLayoutId() {
		// The layout supplied here is the content view in which ViewBindingFactory looks up its
		// children.
		return R.layout.fragment_nearest_services_new;
	}

	public static final class Companion {
		/**
		 * Empty holder; the marker parameter is ignored.
		 */
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}
