/*
 * Fragment showing a progress card with a title; the title comes from the "mskg" argument, and the
 * view binding is obtained lazily through a delegate built with BindingFactory.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YandexLikeProgressDialogFragment extends Fragment {

    public static final KProperty[] PROPERTIES;
    public static final Companion COMPANION;

    public final BindingDelegate bindingDelegate;

    static {

        // PROPERTIES holds the single property reference that getBinding passes to the delegate;
        // static initialization guarantees it exists before any instance asks for a binding.
        KProperty[] propertyRefArray = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(YandexLikeProgressDialogFragment.class), "binding", "getBinding()Luptaxi/all/databinding/YandexLikeProgressDialogBinding;");
        Reflection.property1(propertyReference);
        propertyRefArray[0] = propertyReference;
        PROPERTIES = propertyRefArray;

        COMPANION = new Companion(null);

    }

    public YandexLikeProgressDialogFragment() {
        // The layout resource goes to Fragment, and the delegate is created here, before any view
        // exists.
        super(telsanix.taxi711.R.layout.yandex_like_progress_dialog);
        this.bindingDelegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    public final YandexLikeProgressDialogBinding getBinding() {

        return (YandexLikeProgressDialogBinding) this.bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = this.getArguments();
        String string = arguments == null ? null : arguments.getString("mskg");
        // A missing argument bundle and a missing key both end as an empty title rather than null.
        if (string == null)
            string = "";

        getBinding().yandexLikeProgressCardView.setOnClickListener(card -> { }); // the card takes its clicks, so they don't reach the screen below
        getBinding().yandexLikeProgressTitle.setText(string);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
