/*
 * Runs the preferences screen, tying the switches, slider, language button and toolbar in its
 * binding to stored settings and to the app-wide text size changer. onViewCreated fetches the
 * settings service from the app graph, takes an activity-scoped view model, starts its firm load
 * and observes its state, then seeds each control's value before attaching its listener. Each
 * PreferenceSwitchListener is tagged 0 to 3 to tell the switches apart. The TextSizeChanger
 * singleton must be initialized before the view is created, or IllegalStateException is thrown;
 * the fragment registers itself as the changer's callback, so onTextSizesChanged resizes its
 * labels, and onDestroyView cancels any pending job.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.slider.Slider;
import com.suke.widget.SwitchButton;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentActivity;

public final class PreferencesFragment extends Fragment implements TextSizeAware {
   /**
    * Single property reference passed to bindingDelegate.getValue in getBinding; index 0 is its
    * only entry.
    */
   public static final KProperty[] properties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentPreferencesBinding;")};
   public static final PreferencesFragment.Companion Companion = new PreferencesFragment.Companion(null);
   /**
    * Created in the constructor with PreferencesBindingFactory; getBinding reads through it, so a
    * binding is only available while the fragment has a view.
    */
   public final BindingDelegate bindingDelegate;
   /**
    * Stays null until onViewCreated gets past the activity check, so getSettingsService returns
    * null before then.
    */
   public SettingsService settingsService;
   /**
    * Cancelled in onDestroyView when set, so its work does not outlive the view.
    */
   public Job pendingJob;
   public SecondaryFeaturesViewModel secondaryFeaturesViewModel;

   public PreferencesFragment() {
      // content layout inflated by the base fragment
      super(telsanix.taxi711.R.layout.fragment_preferences);
      this.bindingDelegate = ViewUtils.fragmentViewBinding(this, new PreferencesBindingFactory());
   }

   public final PreferencesBinding getBinding() {
      // Fails if called before onViewCreated or after the view is destroyed, because the factory
      // calls requireView.
      return (PreferencesBinding)this.bindingDelegate.getValue(this, properties[0]);
   }

   public final SettingsService getSettingsService() {
      return this.settingsService;
   }

   /**
    * Slider positions are TextSize ordinals: step 1 from 0 to the last index, so with five
    * constants the range is 0 to 4 and position 2 means the third size.
    */
   public final void initFontSizeSlider() {
      this.getBinding().useCustomFontSizeSlider.setStepSize(1.0F);
      this.getBinding().useCustomFontSizeSlider.setValueFrom(0.0F);
      this.getBinding().useCustomFontSizeSlider.setValueTo(ArraysKt.getLastIndex(TextSize.values()));
      Slider slider = this.getBinding().useCustomFontSizeSlider;
      int initFlag = TextSizeChanger.DEFAULT_MODE;
      TextSizeChanger changer = TextSizeChanger.Companion.instance;
      TextSize textSize;
      // Read again here rather than passed in; a missing changer throws the same
      // IllegalStateException as onViewCreated.
      if(changer != null) {
         textSize = changer.getUnit();
      } else {
         throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
      }

      int value;
      // A null unit, meaning no custom size is chosen, shows the slider at position 0.
      if(textSize == null) {
         value = 0;
      } else {
         value = textSize.ordinal();
      }

      slider.setValue(value);
      // The formatter and change listener are attached after setValue, so setting the initial
      // position does not reach the listener.
      this.getBinding().useCustomFontSizeSlider.setLabelFormatter(SliderLabelFormatter.INSTANCE);
      this.getBinding().useCustomFontSizeSlider.setLabelBehavior(0);
      this.getBinding().useCustomFontSizeSlider.addOnChangeListener(FontSizeSliderListener.INSTANCE);
   }

   @Override
   public void onTextSizesChanged(Map<TextSize, Float> sizes) {
      TextView enableCallText = this.getBinding().enableCallText;
      TextSize size = TextSize.M;
      enableCallText.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
      this.getBinding().changeLanguageText.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
      this.getBinding().changeLanguageButton.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
      this.getBinding().confirmOrderCreateText.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
      this.getBinding().useSystemFontSizeText.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
      this.getBinding().enableZoomButtonsText.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
   }

   @Override
   public void onDestroyView() {
      Job pendingJob = this.pendingJob;
      if(pendingJob != null) {
         pendingJob.cancel(null);
      }

      // marks the superclass callback as called
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Setting any click listener makes the root clickable, so taps on empty areas of this screen
      // are consumed by it.
      view.setOnClickListener(NoOpClickListener.INSTANCE);
      FragmentActivity activity = this.getActivity();
      // When the fragment is not attached to an activity, nothing is wired and settingsService
      // stays null.
      if(activity == null) {
         return;
      }

      this.settingsService = ((AppComponent2)AppUtils.getComponents(AppUtils.application).getAppGraph()).settingsServiceProvider.get();
      // Scoped to the activity, so the same view model instance is shared with other users of that
      // activity and survives this fragment's view being recreated.
      SecondaryFeaturesViewModel viewModel = new ViewModelProvider(activity).get(SecondaryFeaturesViewModel.class);
      this.secondaryFeaturesViewModel = viewModel;
      this.secondaryFeaturesViewModel.loadFirm();
      // Observing with the view lifecycle owner stops updates once the view is destroyed, matching
      // the binding's lifetime.
      this.secondaryFeaturesViewModel.state.observe(this.getViewLifecycleOwner(), new DispatchingObserver(this));
      // The second argument selects the preference: 0 call notifications, 1 confirm order
      // creation, 2 system font size, 3 zoom buttons.
      this.getBinding().disableCallNotifications.setOnCheckedChangeListener(new PreferenceSwitchListener(this, 0));
      this.getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(activity, 0));
      Locale locale = AppUtils.getLocale(activity);
      Button changeLanguageButton = this.getBinding().changeLanguageButton;
      Iterator<Language> iterator = Language.Companion.getAll().iterator();
      Object found;

      // Linear search for the first Language whose code equals the locale's language code, for
      // example "en"; found ends as null if none matches, and the button text is then set to null.
      do {
         if(!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while(!Intrinsics.areEqual(((Language)found).code, locale.getLanguage()));

      Language language = (Language)found;
      String languageName;
      if(language != null) {
         languageName = language.nativeName;
      } else {
         languageName = null;
      }

      changeLanguageButton.setText(languageName);
      this.getBinding().changeLanguageButton.setOnClickListener(new DispatchClickListener(activity, this));
      // The stored value is applied before the listener is attached, so seeding the switch is not
      // reported as a user change; the zoom buttons switch below follows the same order.
      this.getBinding().confirmOrderCreateSwitch.setChecked(((Boolean)this.getSettingsService().getConfirmOrderCreate().getValue()).booleanValue());
      this.getBinding().confirmOrderCreateSwitch.setOnCheckedChangeListener(new PreferenceSwitchListener(this, 1));
      SwitchButton useSystemFontSizeSwitch = this.getBinding().useSystemFontSizeSwitch;
      int initFlag = TextSizeChanger.DEFAULT_MODE;
      TextSizeChanger changer = TextSizeChanger.Companion.instance;
      boolean flag;
      if(changer != null) {
         // A null unit means the system font size is in use, so this switch is checked and the
         // custom size row below is hidden; the two flags are always opposite.
         if(changer.getUnit() == null) {
            flag = true;
         } else {
            flag = false;
         }

         useSystemFontSizeSwitch.setChecked(flag);
         LinearLayout useCustomFontSize = this.getBinding().useCustomFontSize;
         changer = TextSizeChanger.Companion.instance;
         if(changer != null) {
            if(changer.getUnit() != null) {
               flag = true;
            } else {
               flag = false;
            }

            // The custom font size row is shown only while a custom unit is set.
            AppUtilsKt.setVisible(useCustomFontSize, flag);
            this.getBinding().useSystemFontSizeSwitch.setOnCheckedChangeListener(new PreferenceSwitchListener(this, 2));
            this.getBinding().enableZoomButtonsSwitch.setChecked(((Boolean)this.getSettingsService().enableZoomButtons().getValue()).booleanValue());
            this.getBinding().enableZoomButtonsSwitch.setOnCheckedChangeListener(new PreferenceSwitchListener(this, 3));
            this.initFontSizeSlider();
            changer = TextSizeChanger.Companion.instance;
            if(changer != null) {
               // From here on, text size changes are delivered to onTextSizesChanged on this
               // fragment.
               changer.setCallback(this);
            } else {
               throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
            }
         } else {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
         }
      } else {
         throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
      }
   }

   /**
    * Empty companion; the constructor ignores its marker argument.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

   }
}
