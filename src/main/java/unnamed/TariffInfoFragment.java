package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import telsanix.all.ui.custom_views.BottomSheetViewPager;

public final class TariffInfoFragment extends BaseFragment {
   public static final PropertyMeta[] PROPERTIES;
   public static final TariffInfoFragment.Companion Companion;
   public NewOrderService newOrderService;
   public MainViewModel mainViewModel;
   public final FragmentViewBindingDelegate binding;

   static {
      PropertyMeta[] properties = new PropertyMeta[1];
      PropertyMetaImpl property = new PropertyMetaImpl(ReflectionSupport.classOf(TariffInfoFragment.class), "binding",
            "getBinding()Luptaxi/all/databinding/FragmentExpandedTariffInfoBinding;");
      properties[0] = property;
      PROPERTIES = properties;
      Companion = new TariffInfoFragment.Companion(null);
   }

   public TariffInfoFragment() {
      // Inflates the binding from the fragment's view
      final class BindingFactory extends ArityLambda implements UnaryFunction {
         @Override
         public Object invoke(Object o) {
            NullChecks.checkParameter((TariffInfoFragment) o, "it");
            View view = TariffInfoFragment.this.requireView();
            int id = telsanix.taxi711.R.id.pager_indicator;
            ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindingSupport.findChildViewById(view,
                  telsanix.taxi711.R.id.pager_indicator);
            if (indicator != null) {
               id = telsanix.taxi711.R.id.view_pager;
               BottomSheetViewPager pager = (BottomSheetViewPager) ViewBindingSupport.findChildViewById(view,
                     telsanix.taxi711.R.id.view_pager);
               if (pager != null) {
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
      this.binding = ViewBindingSupport.fragmentViewBinding(this, new BindingFactory());
   }

   public final TariffInfoBinding getBinding() {
      return (TariffInfoBinding) this.binding.getValue(this, PROPERTIES[0]);
   }

   @Override
   public void onDestroyView() {
      getBinding().viewPager.setAdapter(null);
      called = true;
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      NullChecks.checkParameter(view, "view");
      super.onViewCreated(view, bundle);
      HostActivity activity = this.getActivity();
      if (activity == null) {
         return;
      }
      hasActivity = true;
      ViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
      NullChecks.checkValue(viewModel, "ViewModelProvider(act)[MainViewModel::class.java]");
      this.mainViewModel = (MainViewModel) viewModel;
      NewOrderService service = ((AppComponents.Impl) AppComponentHolder.get()).newOrderServiceProvider.get();
      this.newOrderService = service;
      if (service == null) {
         NullChecks.throwUninitialized("newOrderService");
         throw null;
      }
      ((Number) service.getRate().getValue()).doubleValue();
      MainViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel == null) {
         NullChecks.throwUninitialized("mainViewModel");
         throw null;
      }
      mainViewModel.carClassesData.observe(this.getViewLifecycleOwner(), new FragmentEventListener(this, activity));
   }

   @Override
   public int getLayoutId() {
      return telsanix.taxi711.R.layout.fragment_expanded_tariff_info;
   }

   public static final class Companion {
      public Companion(ConstructorMarker marker) {
      }
   }
}
