/*
 * Drives a screen for choosing a service from a list, built from a collapsing app bar, a filter
 * field, a list, and error and progress views that are looked up lazily through BindingFactory.
 * onViewCreated must run first: it gets or creates the ServiceChooseViewModel, styles the toolbar,
 * and wires click, text and touch listeners. It then observes the view model's five stage LiveData
 * streams. Back presses are sent to the view model's store as BackStepAction, and a granted
 * permission with request code 12 opens a NearestServicesFragment sheet. PreviousStepWidthListener
 * narrows the previous-step button as the app bar collapses. Companion builds instances with their
 * argument bundle.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import telsanix.all.ui.registration.EnterActivity;
import telsanix.taxi711.R;

public final class ChooseServiceFragment extends BaseFragment2 implements EnterActivity.BackPressHandler {

  /**
   * Receives the app bar's collapse fraction and sets the previous-step button's max width from
   * it. Values in firstRange keep maxWidth. Values in secondRange shrink it linearly, so the width
   * reaches maxWidth minus widthDelta at fraction 1.
   */
  public static final class PreviousStepWidthListener extends Lambda implements Function1 {
    public final int maxWidth;
    public final ClosedFloatingPointRange<Float> firstRange;
    public final ClosedFloatingPointRange<Float> secondRange;
    public final int widthDelta;
    public final ChooseServiceFragment fragment;

    @Override
    public Object invoke(Object obj) {
      // The argument is always cast through Number, so any numeric boxed type works; a non-number
      // throws ClassCastException.
      float floatValue = ((Number) obj).floatValue();
      ClosedFloatingPointRange<Float> validator = firstRange;
      // firstRange is tested first, so a value such as 0.5 that lies in both ranges takes this
      // branch; values outside both ranges leave the width unchanged.
      if (validator.contains(floatValue)) {
        ChooseServiceFragment chooseServiceFragment = fragment;
        int newWidth = maxWidth;
        Companion companion = ChooseServiceFragment.Companion;
        Button previousStepText = chooseServiceFragment.getBinding().previousStepText;
        Intrinsics.checkNotNullExpressionValue(previousStepText, "binding.previousStepText");
        // The setter runs only when the width actually differs, so repeated callbacks with the
        // same fraction leave the button alone.
        if (previousStepText.getMaxWidth() != newWidth) {
          previousStepText.setMaxWidth(newWidth);
        }
      } else {
        ClosedFloatingPointRange<Float> validator2 = secondRange;
        if (validator2.contains(floatValue)) {
          ChooseServiceFragment chooseServiceFragment2 = fragment;
          float f = 0.5f;
          // This maps 0.5..1 onto 0..1 and scales widthDelta by the result. With maxWidth 180 dp
          // and widthDelta 50 dp, a fraction of 0.75 gives 180 − 50·0.5 = 155 dp, and 1.0 gives
          // 130 dp. The int cast truncates any fractional pixels.
          int newWidth2 = (int)(maxWidth - (widthDelta * ((floatValue - f) / f)));
          Companion companion = ChooseServiceFragment.Companion;
          Button previousStepText2 = chooseServiceFragment2.getBinding().previousStepText;
          Intrinsics.checkNotNullExpressionValue(previousStepText2, "binding.previousStepText");
          if (previousStepText2.getMaxWidth() != newWidth2) {
            previousStepText2.setMaxWidth(newWidth2);
          }
        }
      }
      return Unit.INSTANCE;
    }

    public PreviousStepWidthListener(ClosedFloatingPointRange<Float> range, int num, ClosedFloatingPointRange<Float> range2, int num2, ChooseServiceFragment chooseServiceFragment) {
      super(1);
      this.firstRange = range;
      this.maxWidth = num;
      this.secondRange = range2;
      this.widthDelta = num2;
      this.fragment = chooseServiceFragment;
    }
  }

  /**
   * The binding is built on first access by BindingFactory from the fragment's view;
   * bindingProperties[0] is the property descriptor handed to getValue.
   */
  public final BindingDelegate bindingDelegate =
      ViewUtils.fragmentViewBinding(this, new ChooseServiceFragment.BindingFactory());
  public static final ChooseServiceFragment.Companion Companion = new Companion(null);
  public static final KProperty[] bindingProperties =
      new KProperty[] {
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChooseServiceFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentChooseServiceBinding;")
      };
  /**
   * Assigned only by Companion.newInstance$default, together with selectionListener, which is null
   * when bit 4 of the default mask is set.
   */
  public Function1<? super Firm, Unit> selectionCallback;
  public Function0<Unit> selectionListener;
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * Set in onViewCreated; methods that read it throw an uninitialized-property exception if they
   * run before that.
   */
  public ServiceChooseViewModel viewModel;

  public ChooseServiceFragment() {
    // The layout resource is passed to BaseFragment2 so the view is inflated from
    // fragment_choose_service.
    super(R.layout.fragment_choose_service);
  }

  public final FragmentChooseServiceBinding getBinding() {
    return (FragmentChooseServiceBinding) this.bindingDelegate
        .getValue(this, bindingProperties[0]);
  }

  /**
   * Any positive bottom inset collapses the app bar. The root keeps its top padding, its side
   * padding is set to 0 and its bottom padding becomes the inset. For example, an inset of 48
   * gives padding (0, top, 0, 48).
   */
  @Override
  public void applyBottomInset(int systemBottomInset) {
    if (systemBottomInset > 0) {
      getBinding().appbar.setExpanded(false);
    }
    int paddingTop = getBinding().root.getPaddingTop();
    getBinding().root.setPadding(0, paddingTop, 0, systemBottomInset);
  }

  @Override
  public void handleBackPress() {
    ServiceChooseViewModel serviceChooseViewModel = this.viewModel;
    if (serviceChooseViewModel != null) {
      // The back step is dispatched as an action on the view model's store, not handled in the
      // fragment.
      serviceChooseViewModel.serviceChooseInteractor.setResultListener(new FilterCallback(serviceChooseViewModel));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
      throw null;
    }
  }

  @Override
  public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    FragmentActivity activity3 = getActivity();
    // Nothing happens once the fragment is detached, because the sheet needs the activity's
    // fragment manager.
    if (activity3 == null) {
      return;
    }
    // The request must be code 12 and must have a non-empty result array, since an empty array
    // means the request was interrupted. Its first result must be 0, which is
    // PackageManager.PERMISSION_GRANTED.
    if (i == 12 && (true ^ (grantResults.length == 0)) && grantResults[0] == 0) {
      BaseFragment baseFragment = new NearestServicesFragment();
      FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "act.supportFragmentManager");
      // requireArguments throws if no bundle was set; a missing "ctnd" key reads as 0.
      int numberForSearching = this.requireArguments().getInt("ctnd");
      baseFragment.showSheet(supportFragmentManager, numberForSearching, "NearestServ");
    }
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public void onViewCreated(final View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    final FragmentActivity act = getActivity();
    if (act == null) {
      return;
    }

    // The factory comes from the application's component and is cached in the field before use.
    ViewModelProvider.Factory viewModelFactory = ((AppComponent2) AppUtils.getComponents(AppUtils.application).getAppGraph()).startViewModelFactoryProvider.get();
    this.viewModelFactory = viewModelFactory;
    if (viewModelFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModelFactory");
      throw null;
    }
    // These steps repeat ViewModelProvider.get: the store is keyed by the default prefix plus the
    // class's canonical name.
    ViewModelStore viewModelStore = getViewModelStore();
    String cls = ServiceChooseViewModel.class.getCanonicalName();
    if (cls != null) {
      // Reuses the stored view model under its default key, or creates and stores a new one
      String concat = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", cls);
      ViewModel value = new ViewModelProvider(viewModelStore, viewModelFactory).get(concat, ServiceChooseViewModel.class);
      Intrinsics.checkNotNullExpressionValue(value, "ViewModelProvider(\n            this,\n            serviceChooseViewModelFactory\n        ).get(ServiceChooseViewModel::class.java)");
      this.viewModel = (ServiceChooseViewModel) value;
      // Setting a listener makes the root clickable, so taps on its empty areas are consumed by
      // the root.
      getBinding().root.setOnClickListener(NoOpClickListener.INSTANCE);
      CollapsingToolbarLayout collapsingToolbarLayout = getBinding().collapsingToolbar;
      // Style 1 is Typeface.BOLD; the collapsed and expanded titles both use the bold ios_text
      // font.
      Typeface create = Typeface.create(ResourcesCompat.getFont(act, R.font.ios_text), 1);
      collapsingToolbarLayout.setCollapsedTitleTypeface(create);
      Typeface create2 = Typeface.create(ResourcesCompat.getFont(act, R.font.ios_text), 1);
      collapsingToolbarLayout.setExpandedTitleTypeface(create2);
      // Margins are given in dp and converted to pixels: 16 dp on the sides and 12 dp at the
      // bottom of the expanded title.
      collapsingToolbarLayout.setExpandedTitleMargin(ClientUtilsKt.dpToPx(16), 0, ClientUtilsKt.dpToPx(16), ClientUtilsKt.dpToPx(12));
      Toolbar toolbar = getBinding().toolbar;
      int dpToPx = ClientUtilsKt.dpToPx(10);
      int dpToPx2 = ClientUtilsKt.dpToPx(3);
      toolbar.setTitleMargin(dpToPx, dpToPx2, 0, 0);
      if (Intrinsics.areEqual("tenanta", "tenantb")) {
        ImageView imageView = getBinding().logoImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.logoImage");
        AppUtilsKt.setSize(imageView, ClientUtilsKt.dpToPx(240), ClientUtilsKt.dpToPx(120));
      }
      if (Intrinsics.areEqual("tenanta", "tenantc")) {
        ImageView imageView2 = getBinding().logoImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.logoImage");
        AppUtilsKt.setSize(imageView2, ClientUtilsKt.dpToPx(180), ClientUtilsKt.dpToPx(120));
      }
      if (Intrinsics.areEqual("tenanta", "tenantd")) {
        ImageView imageView3 = getBinding().logoImage;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.logoImage");
        AppUtilsKt.setSize(imageView3, ClientUtilsKt.dpToPx(180), ClientUtilsKt.dpToPx(120));
      }
      if (Intrinsics.areEqual("tenanta", "tenante")) {
        ImageView imageView4 = getBinding().logoImage;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.logoImage");
        AppUtilsKt.setSize(imageView4, ClientUtilsKt.dpToPx(180), ClientUtilsKt.dpToPx(120));
      }
      if (Intrinsics.areEqual("tenanta", "tenantf")) {
        ImageView imageView5 = getBinding().logoImage;
        Intrinsics.checkNotNullExpressionValue(imageView5, "binding.logoImage");
        AppUtilsKt.setSize(imageView5, ClientUtilsKt.dpToPx(164), ClientUtilsKt.dpToPx(164));
      }
      getBinding().items.setOnTouchListener(new TouchHandler(act));
      // The previous-step button spans from 180 dp wide while the bar is at most half collapsed
      // down to 130 dp when fully collapsed.
      int minWidth = ClientUtilsKt.dpToPx(130);
      int maxWidth = ClientUtilsKt.dpToPx(180);
      float f = 0.5f;
      Function1 callback = new PreviousStepWidthListener(RangesKt.rangeTo(0.0f, f), maxWidth, RangesKt.rangeTo(f, 1.0f), maxWidth - minWidth, this);
      // In COLLAPSED_PERCENT mode the helper reports a fraction, which matches the 0..1 ranges the
      // listener checks.
      AppBarCollapseHelper.CollapseMode collapseMode = AppBarCollapseHelper.CollapseMode.COLLAPSED_PERCENT;
      AppBarCollapseHelper collapseHelper = new AppBarCollapseHelper(callback, collapseMode);
      AppBarLayout appBarLayout = getBinding().appbar;
      Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appbar");
      collapseHelper.attach(appBarLayout);
      ServiceChooseViewModel serviceChooseViewModel = this.viewModel;
      if (serviceChooseViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
        throw null;
      }
      // The "asict" flag is passed to the store before any stage observer is attached, so the
      // first emitted state already reflects it.
      boolean isAsICT = this.requireArguments().getBoolean("asict");
      serviceChooseViewModel.serviceChooseInteractor.setBlocked(isAsICT);
      // One ChooseServiceClickListener class serves four views; the index 0 to 3 selects which
      // action it runs.
      getBinding().errorAction.setOnClickListener(new ServiceChooseClickListener(this, 0));
      int dpToPx3 = ClientUtilsKt.dpToPx(32);
      // The clear-filter icon is a 32 dp cross tinted black, built in code and not set in the
      // layout.
      DrawableSpec.ResourceSpec resourceSpec = new DrawableSpec.ResourceSpec(R.drawable.ic_cross, Integer.valueOf(R.color.colorBlack), new DrawableSpec.Size2(dpToPx3, dpToPx3), 0, 8);
      ImageView imageView6 = getBinding().filterClear;
      imageView6.setImageDrawable(resourceSpec.createDrawable());
      getBinding().toolbar.setNavigationOnClickListener(new ServiceChooseClickListener(this, 1));
      getBinding().nearestFirms.setOnClickListener(new ServiceChooseClickListener(this, 2));
      getBinding().filterClear.setOnClickListener(new ServiceChooseClickListener(this, 3));
      EditText editText = getBinding().filter;
      Intrinsics.checkNotNullExpressionValue(editText, "binding.filter");
      editText.addTextChangedListener(new SearchTextWatcher(this));
      ServiceChooseViewModel serviceChooseViewModel2 = this.viewModel;
      if (serviceChooseViewModel2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
        throw null;
      }
      // The observers are bound to the view's lifecycle, so they stop when the view is destroyed
      // even if the fragment survives. Each index tells StepStateObserver which stage it renders.
      serviceChooseViewModel2.loadingData.observe(getViewLifecycleOwner(), new StepStateObserver(this, 0));
      ServiceChooseViewModel serviceChooseViewModel3 = this.viewModel;
      if (serviceChooseViewModel3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
        throw null;
      }
      serviceChooseViewModel3.model.observe(getViewLifecycleOwner(), new StepStateObserver(this, 1));
      ServiceChooseViewModel serviceChooseViewModel4 = this.viewModel;
      if (serviceChooseViewModel4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
        throw null;
      }
      serviceChooseViewModel4.diffResult.observe(getViewLifecycleOwner(), new StepStateObserver(this, 2));
      ServiceChooseViewModel serviceChooseViewModel5 = this.viewModel;
      if (serviceChooseViewModel5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
        throw null;
      }
      serviceChooseViewModel5.errors.observe(getViewLifecycleOwner(), new StepStateObserver(this, 3));
      ServiceChooseViewModel serviceChooseViewModel6 = this.viewModel;
      if (serviceChooseViewModel6 != null) {
        serviceChooseViewModel6.state.observe(getViewLifecycleOwner(), new StepStateObserver(this, 4));
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
        throw null;
      }
    }
    // getCanonicalName returns null only for local or anonymous classes, which cannot be stored
    // under a default key.
    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
  }

  /**
   * Looks up every required child of the fragment's view in a fixed order and builds
   * FragmentChooseServiceBinding with the root cast to CoordinatorLayout.
   */
  public static final class BindingFactory extends Lambda<FragmentChooseServiceBinding> implements Function1<Fragment, FragmentChooseServiceBinding> {
    public BindingFactory() {
      super(1);
    }

    @Override
    public FragmentChooseServiceBinding invoke(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      View view = fragment.requireView();
      int i = R.id.appbar;
      // Before each lookup, i is set to that view's id, so when the chain falls through, i names
      // the first view that was not found.
      AppBarLayout appBarLayout = (AppBarLayout) ViewUtils.findViewByIdRecursive(view, R.id.appbar);
      if (appBarLayout != null) {
        i = R.id.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewUtils.findViewByIdRecursive(view, R.id.collapsing_toolbar);
        if (collapsingToolbarLayout != null) {
          i = R.id.error_action;
          MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(view, R.id.error_action);
          if (materialButton != null) {
            i = R.id.error_container;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(view, R.id.error_container);
            if (linearLayout != null) {
              i = R.id.error_subtitle;
              TextView textView = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.error_subtitle);
              if (textView != null) {
                i = R.id.error_title;
                TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.error_title);
                if (textView2 != null) {
                  i = R.id.filter;
                  EditText editText = (EditText) ViewUtils.findViewByIdRecursive(view, R.id.filter);
                  if (editText != null) {
                    i = R.id.filter_clear;
                    ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(view, R.id.filter_clear);
                    if (imageView != null) {
                      i = R.id.items;
                      RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(view, R.id.items);
                      if (recyclerView != null) {
                        i = R.id.logo_image;
                        ImageView imageView2 = (ImageView) ViewUtils.findViewByIdRecursive(view, R.id.logo_image);
                        if (imageView2 != null) {
                          i = R.id.magnifier;
                          ImageView imageView3 = (ImageView) ViewUtils.findViewByIdRecursive(view, R.id.magnifier);
                          if (imageView3 != null) {
                            i = R.id.nearest_firms;
                            TextViewRichDrawable textViewRichDrawable = (TextViewRichDrawable) ViewUtils.findViewByIdRecursive(view, R.id.nearest_firms);
                            if (textViewRichDrawable != null) {
                              i = R.id.previous_step_text;
                              MaterialButton materialButton2 = (MaterialButton) ViewUtils.findViewByIdRecursive(view, R.id.previous_step_text);
                              if (materialButton2 != null) {
                                i = R.id.progress;
                                ProgressBar progressBar = (ProgressBar) ViewUtils.findViewByIdRecursive(view, R.id.progress);
                                if (progressBar != null) {
                                  i = R.id.toolbar;
                                  Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(view, R.id.toolbar);
                                  if (toolbar != null) {
                                    return new FragmentChooseServiceBinding((CoordinatorLayout) view, appBarLayout, collapsingToolbarLayout, materialButton, linearLayout, textView, textView2, editText, imageView, recyclerView, imageView2, imageView3, textViewRichDrawable, materialButton2, progressBar, toolbar);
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
      }
      // The resource name turns the numeric id into a readable name for the error message.
      String resName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Bit 4 of the mask defaults the listener to null and bit 8 defaults "donslctky" to true; the
     * callback and "asict" are always taken as passed. For example, a mask of 12 gives a null
     * listener and donslctky = true. The callback must not be null.
     */
    public static ChooseServiceFragment newInstance$default(Companion companion, Function1 function1, boolean z, Function0 function0, boolean z2, int i, int i2) {
      if ((i2 & 4) != 0) {
        function0 = null;
      }
      if ((i2 & 8) != 0) {
        z2 = true;
      }
      Intrinsics.checkNotNullParameter(function1, "selectionCallback");
      ChooseServiceFragment f = new ChooseServiceFragment();
      f.selectionCallback = function1;
      f.selectionListener = function0;
      Bundle bundle = new Bundle();
      bundle.putBoolean("donslctky", z2);
      bundle.putBoolean("asict", z);
      // The int stored as "ctnd" is later read by onRequestPermissionsResult and passed to the
      // nearest-services sheet.
      bundle.putInt("ctnd", i);
      f.setArguments(bundle);
      return f;
    }
  }
}
