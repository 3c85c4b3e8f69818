/*
 * Shows the complaint form. onCreateView takes the HelpFragment model from the host activity's
 * ViewModelProvider, so other users of that activity's store share it. onViewCreated then needs
 * that model to register two ComplainFormObserver instances. The binding comes lazily from
 * ComplainFormBindingInflater, and a result carrying REQUEST_CODE finishes the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import androidx.fragment.app.FragmentActivity;

/**
 * Фрагмент формы для отправки жалобы.
 */
public final class OrderComplainFragment extends Fragment {

    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;

    /**
     * Delegate that builds the binding with ComplainFormBindingInflater; getBinding reads it using the
     * property reference at index 0 of $$delegatedProperties.
     */
    public final BindingDelegate bindingProperty = ViewUtils.fragmentViewBinding(this, new ComplainFormBindingInflater());

    public final OrderComplainFormBinding getBinding() {
        return (OrderComplainFormBinding) bindingProperty.getValue(this, $$delegatedProperties[0]);
    }

    public SettingsService presenter;

    /**
     * Используется для взаимодействия с HelpFragment
     */
    public HelpViewModel viewModel;

    /**
     * Assigned once in the static initializer from RequestCodes.next(); onActivityResult acts only
     * on this value.
     */
    public static final int REQUEST_CODE;

    static {
        // The single property reference must be stored before getBinding runs, because getBinding
        // indexes this array.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderComplainFragment.class), "binding", "getBinding()Luptaxi/all/databinding/OrderComplainFormBinding;");
        properties[0] = bindingReference;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
        REQUEST_CODE = RequestCodes.next();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored; a matching one closes the whole host activity, not just
        // this fragment.
        if (requestCode == REQUEST_CODE) {
            //close Complain view
            Activity it = getActivity();
            if (it != null) {
                it.finish();
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // If the fragment has no activity, viewModel stays null and onViewCreated later fails its
        // null check.
        FragmentActivity it = getActivity();
        if (it != null) {
            ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(it).get(HelpViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(it)[HelpViewModel::class.java]");
            this.viewModel = (HelpViewModel) viewModel;
        }

        return inflater.inflate(R.layout.order_complain_form, container, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // presenter is fetched again on every view creation from the current activity component's
        // settingsServiceProvider.
        presenter = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).appComponent.settingsServiceProvider.get();
        getBinding().orderComplainFormToolbar.setNavigationOnClickListener(new ClickDispatcher(this));
        HelpViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each observer gets the view lifecycle owner, not the fragment itself; the second
        // argument, 0 here and 1 below, selects the title or loading variant of
        // ComplainFormObserver.
        viewModel.interactor.getTitle().observe(getViewLifecycleOwner(), new ComplainFormObserver(this, 0));
        HelpViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel2.progressData.observe(getViewLifecycleOwner(), new ComplainFormObserver(this, 1));
        // Send mails the complaint about the form's problem (the one item shown) to its recipients.
        getBinding().sendForm.setOnClickListener(sent -> new SendReportClickListener(this, viewModel2.orderId, viewModel2.itemsLiveData.getValue().get(0)).onClick(sent));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Стандартные поля для заявки в поддержку технической службы.
         */
        public final String serviceInfo(String clientName) {
            // Builds one comma-separated line from stored settings, the given client name, a fixed
            // package label and Build.VERSION.SDK_INT, in that order.
            StringBuilder builder = new StringBuilder();
            builder.append("Фирма № ");
            Persistence util = Persistence.instance;
            builder.append(AppUtilsKt.intOrZero(util.getInt("sikfi")));
            builder.append(", Служба: ");
            String serviceName = util.getString("siksn");
            // A missing service name becomes empty, giving ", Служба: , Версия" instead of the
            // literal text null that StringBuilder would append.
            if (serviceName == null) {
                serviceName = "";
            }
            builder.append(serviceName);
            builder.append(", Версия приложения №: 1.128");
            builder.append(", Клиент: ");
            builder.append(clientName);
            builder.append(", Пакет: ");
            String packageName = "taxi711";
            builder.append(packageName);
            builder.append(", Версия Android API: ");
            builder.append(Build.VERSION.SDK_INT);
            return builder.toString();
        }

    }
}
