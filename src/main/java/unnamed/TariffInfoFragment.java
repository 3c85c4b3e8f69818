/*
 * Fragment showing the expanded tariff info. A binding delegate builds the view binding from the
 * content view by looking up a pager indicator and a view pager, and throws with the missing
 * view's resource name if either is absent. onViewCreated obtains an activity-scoped MainViewModel
 * and the order service from the component holder, then observes car classes for the view's
 * lifetime. onDestroyView detaches the pager adapter before the view is torn down.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import telsanix.all.ui.custom_views.BottomSheetViewPager;

public final class TariffInfoFragment extends BaseFragment {
   /**
    * Holds the single property reference that getBinding passes to the delegate; index 0 is
    * binding.
    */
   public static final KProperty[] PROPERTIES;
   public static final TariffInfoFragment.Companion Companion;
   public NewOrderService newOrderService;
   public MainViewModel mainViewModel;
   public final BindingDelegate binding;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TariffInfoFragment.class), "binding",
            "getBinding()Luptaxi/all/databinding/FragmentExpandedTariffInfoBinding;");
      properties[0] = property;
      PROPERTIES = properties;
      Companion = new TariffInfoFragment.Companion(null);
   }

   public TariffInfoFragment() {
      // Inflates the binding from the fragment's view
      final class BindingFactory extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((TariffInfoFragment) o, "it");
            View view = TariffInfoFragment.this.getContentView();
            // id records which lookup failed, so the error names the right view. If the indicator
            // is found but the pager is missing, id has already switched to view_pager.
            int id = telsanix.taxi711.R.id.pager_indicator;
            ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(view,
                  telsanix.taxi711.R.id.pager_indicator);
            if (indicator != null) {
               id = telsanix.taxi711.R.id.view_pager;
               BottomSheetViewPager pager = (BottomSheetViewPager) ViewBindings.findChildViewById(view,
                     telsanix.taxi711.R.id.view_pager);
               if (pager != null) {
                  // The content view's root must be a LinearLayout, or this cast throws
                  // ClassCastException.
                  return new TariffInfoBinding((LinearLayout) view, indicator, pager);
               }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         public BindingFactory() {
            super(1);
         }
      }
      // getBinding reads through this delegate, which builds its value with the factory above.
      this.binding = ViewUtils.fragmentViewBinding(this, new BindingFactory());
   }

   public final TariffInfoBinding getBinding() {
      return (TariffInfoBinding) this.binding.getValue(this, PROPERTIES[0]);
   }

   @Override
   public void onDestroyView() {
      // Runs before super.onDestroyView, so the binding and pager are still reachable when the
      // adapter is cleared.
      getBinding().viewPager.setAdapter(null);
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      FragmentActivity activity = this.getActivity();
      // With no host activity, nothing is wired up and no observer is registered.
      if (activity == null) {
         return;
      }
      // Scoping the provider to the activity makes this fragment share one MainViewModel instance
      // with the activity and its other fragments.
      ViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(act)[MainViewModel::class.java]");
      this.mainViewModel = (MainViewModel) viewModel;
      // Assumes the holder returns an ActivityComponentImpl; any other type throws
      // ClassCastException.
      NewOrderService service = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.get()).orderManagerProvider.get();
      this.newOrderService = service;
      // A null service from the provider fails here with Kotlin's uninitialized-property exception
      // rather than later.
      if (service == null) {
         Intrinsics.throwUninitializedPropertyAccessException("newOrderService");
         throw null;
      }
      ((Number) service.getAdditionalPrice().getValue()).doubleValue();
      MainViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
         throw null;
      }
      // The observer is tied to the view lifecycle owner rather than the fragment, so it follows
      // the view's lifetime across view recreation.
      mainViewModel.getCarClasses().observe(this.getViewLifecycleOwner(), new FragmentEventListener(this, activity));
   }

   @Override
   public int getContentLayoutId() {
      // Layout inflated as the content view, whose children the binding factory looks up.
      return telsanix.taxi711.R.layout.fragment_expanded_tariff_info;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
