/*
 * Screen for picking the date and time of an order placed ahead. onViewCreated obtains a
 * DateTimePickerViewModel from the injected factory, subscribes it to settings changes and styles the
 * date picker. It also wires the date and time pickers so that every change writes one combined
 * LocalDateTime into the model's pickedDateTimeLiveData. The binding is looked up lazily from
 * BaseFragment's content view. State from the model comes back to this fragment through an
 * observer bound to the view lifecycle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.button.MaterialButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import telsanix.all.ui.custom_views.OneRowDatePicker;
import telsanix.all.ui.extra_views.TimePicker;

public final class PreOrderFragment extends BaseFragment {
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    public ViewModelProvider.Factory factory;
    public Function1<? super LocalDateTime, Unit> onDateSelected;
    public DateTimePickerViewModel preOrderViewModel;
    /**
     * Read once in onViewCreated and passed with the model to PickerRatingListener; it is null
     * unless something set it before the view was created.
     */
    public LocalDateTime initialDateTime;
    public boolean hasSelection;
    public final BindingDelegate bindingDelegate$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreOrderFragment.class), "binding",
                "getBinding()Luptaxi/all/databinding/FragmentPreOrderPickerBinding;");
        properties[0] = property;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public PreOrderFragment() {
        // Builds the PickerBinding from the content view by finding the accept button, the date
        // picker and the time picker in turn. i tracks the ID being looked up, so the exception
        // names the first missing view; for example, it names R.id.time_picker when only the time
        // picker is absent. The root must be a LinearLayout or the cast fails.
        final class BindingFactory extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((PreOrderFragment) o, "it");
                View view = PreOrderFragment.this.getContentView();
                int i = telsanix.taxi711.R.id.accept_time;
                MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(view,
                        telsanix.taxi711.R.id.accept_time);
                if (materialButton != null) {
                    i = telsanix.taxi711.R.id.date_picker;
                    OneRowDatePicker oneRowDatePicker = (OneRowDatePicker) ViewUtils.findViewByIdRecursive(
                            view, telsanix.taxi711.R.id.date_picker);
                    if (oneRowDatePicker != null) {
                        i = telsanix.taxi711.R.id.time_picker;
                        TimePicker timePicker = (TimePicker) ViewUtils.findViewByIdRecursive(view,
                                telsanix.taxi711.R.id.time_picker);
                        if (timePicker != null) {
                            return new PickerBinding((LinearLayout) view, materialButton, oneRowDatePicker, timePicker);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(1);
            }
        }
        // Built per instance in the constructor because the factory reads getContentView from this
        // fragment instead of from its argument.
        bindingDelegate$delegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    public final PickerBinding getBinding() {
        return (PickerBinding) this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_pre_order_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A fresh factory is taken from the application component each time the view is created,
        // and it is also kept in the factory field.
        ViewModelProvider.Factory modelFactory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).languageViewModelFactoryProvider.get();
        this.factory = modelFactory;
        if (modelFactory != null) {
            ViewModelStore store = getViewModelStore();
            // The store key is the default prefix followed by the model class's canonical name. An
            // existing instance of the right class is reused; otherwise the factory creates one and
            // the store keeps it.
            String canonicalName = DateTimePickerViewModel.class.getCanonicalName();
            // A local or anonymous class has no canonical name, so no stable store key can be
            // built for it.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<DateTimePickerViewModel> modelClass = DateTimePickerViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
            ViewModel viewModel = new ViewModelProvider(store, modelFactory).get(key, modelClass);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, factory)[DateTimePickerViewModel::class.java]");
            DateTimePickerViewModel preOrderModel = (DateTimePickerViewModel) viewModel;
            this.preOrderViewModel = preOrderModel;
            LocalDateTime localDateTime = this.initialDateTime;
            // Settings changes are delivered on the main scheduler to PickerRatingListener. This
            // runs on every onViewCreated, so recreating the view while the model survives passes
            // one more subscription to addTo with the same countdownTimer.
            DisposableKt.addTo(preOrderModel.settingsService.getPromo().observeOn(AndroidSchedulers.mainThread()).subscribe(new PickerRatingListener(preOrderModel, localDateTime)::onResult, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION), preOrderModel.countdownTimer);
            getBinding().button.setOnClickListener(new ClickDispatcher(this));
            getBinding().datePicker.setTypeface(ResourcesCompat.getFont(requireContext(), telsanix.taxi711.R.font.ios_text));
            getBinding().datePicker.setSelectedTextColor(ContextCompat.getColor(requireContext(), telsanix.taxi711.R.color.colorPrimary));
            // Combines the newly picked day with the hour and minute the time picker currently
            // shows. For example, picking day D while the picker shows 14:35 posts D at 14:35,
            // with seconds set to zero.
            final class DateChangeListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    LocalDate localDate = (LocalDate) o;
                    Intrinsics.checkNotNullParameter(localDate, "it");
                    DateTimePickerViewModel pickerViewModel = PreOrderFragment.this.preOrderViewModel;
                    if (pickerViewModel != null) {
                        pickerViewModel.pickedDateTimeLiveData.setValue(LocalDateTime.of(localDate.getYear(), localDate.getMonth(), localDate.getDayOfMonth(), PreOrderFragment.this.getBinding().timePicker.getCurrentTime().getHour(), PreOrderFragment.this.getBinding().timePicker.getCurrentTime().getMinute()));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("preOrderViewModel");
                    throw null;
                }

                public DateChangeListener() {
                    super(1);
                }
            }
            getBinding().datePicker.setOnChangeListener(new DateChangeListener());
            getBinding().timePicker.setMinutesStep(5);
            // Mirror of the date listener: it pairs the date picker's selected day with the
            // event's hour and minute, so moving either picker yields a complete date-time.
            // Seconds and nanoseconds are always zero because LocalDateTime.of gets only an hour
            // and a minute.
            final class TimeChangeListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    LocalTime localTime = (LocalTime) o;
                    Intrinsics.checkNotNullParameter(localTime, "it");
                    LocalDate selectedDate = PreOrderFragment.this.getBinding().datePicker.getSelectedDate();
                    DateTimePickerViewModel pickerViewModel = PreOrderFragment.this.preOrderViewModel;
                    if (pickerViewModel != null) {
                        pickerViewModel.pickedDateTimeLiveData.setValue(LocalDateTime.of(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth(), localTime.getHour(), localTime.getMinute()));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("preOrderViewModel");
                    throw null;
                }

                public TimeChangeListener() {
                    super(1);
                }
            }
            getBinding().timePicker.setTimeChangeListener(new TimeChangeListener());
            DateTimePickerViewModel preOrderModel2 = this.preOrderViewModel;
            if (preOrderModel2 != null) {
                // Observed with the view lifecycle owner, so DispatchingObserver stops receiving
                // when the view is destroyed.
                preOrderModel2.stateLiveData.observe(getViewLifecycleOwner(), new DispatchingObserver(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preOrderViewModel");
                throw null;
            }
        } else {
            // Reached only when the component returned a null factory.
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
