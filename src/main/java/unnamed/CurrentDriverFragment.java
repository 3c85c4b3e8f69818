/*
 * Shows a Driver passed as the "data" argument: the name, a three-line car description and a
 * photo, inside a rounded panel with close and exit buttons. A factory registered in the
 * constructor builds the view binding and fails with the missing view's resource name.
 * onViewCreated styles the panel and wires both buttons first. It fills in the driver's data only
 * when both the driver and the host activity are present.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class CurrentDriverFragment extends BaseFragment {
    public static final Companion Companion;
    public static final KProperty[] bindingProperties;
    public final BindingDelegate bindingDelegate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity;
        // Only the first two corner radii are 6 dp and the other two are 0, so just two corners of
        // the panel are rounded.
        getBinding().root.setBackground(
                new DrawableSpec.RoundedSpec(telsanix.taxi711.R.color.colorLightBackground, null, new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(6.0f), ClientUtilsKt.dpToPxFloat(6.0f), 0f, 0f, 12), null, null, 26).createDrawable()
        );
        // Both buttons are wired before the data check, so they respond even when no driver is
        // shown; the int argument tells the two handlers apart.
        getBinding().close.setOnClickListener(new CurrentDriverClickListener(this, 0));
        getBinding().exit.setOnClickListener(new CurrentDriverClickListener(this, 1));
        Driver driver = (Driver) AppUtilsKt.getArgumentOrNull(this, "data");
        // Without a driver or an attached activity the method stops here, leaving the text, avatar
        // and close icon unset.
        if (driver == null || (activity = getActivity()) == null) return;
        CarInfo carInfo = driver.getCarInfo();
        // Joins the values on three lines, e.g. model "Sedan", color "White", number "A123" gives
        // "Sedan\nWhite\nA123".
        getBinding().carInfo.setText(carInfo.getModel() + "\n" + carInfo.getColor() + "\n" + carInfo.getNumber());
        ImageView imageView = getBinding().close;
        Integer tint = telsanix.taxi711.R.color.colorBlack;
        // Replaces the close icon with the cross drawable tinted black.
        imageView.setImageDrawable(new DrawableSpec.ResourceSpec(telsanix.taxi711.R.drawable.ic_cross, tint, null, 0, 12).createDrawable());

        // With no photo URL a bundled placeholder is shown with 12-pixel rounded corners; a given
        // URL is loaded without that transform.
        if (driver.getPhotoUrl() == null) {
            Glide.getRetriever(activity).get(activity).load(telsanix.taxi711.R.drawable.vodyatel).apply(new RequestOptions().transform(new RoundedCorners(12), true)).into(getBinding().avatar);
        } else {
            Glide.getRetriever(activity).get(activity).load(driver.getPhotoUrl()).into(getBinding().avatar);
        }

        getBinding().name.setText(driver.getName());
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_current_driver;
    }

    public final CurrentDriverBinding getBinding() {
        return (CurrentDriverBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CurrentDriverFragment.class),
                "binding",
                "getBinding()Luptaxi/all/databinding/FragmentCurrentDriverBinding;"
        );
        properties[0] = property;
        bindingProperties = properties;
        Companion = new Companion(null);
    }

    public CurrentDriverFragment() {
        // Binds the views of the current driver layout
        final class BindingFactory extends Lambda implements Function1 {
            BindingFactory() {
                super(1);
            }

            @Override
            public Object invoke(Object fragment) {
                View v = CurrentDriverFragment.this.getContentView();
                // Before each lookup below, id is set to the view being searched, so the exception
                // can name whichever view is missing.
                int id = telsanix.taxi711.R.id.current_driver_avatar;
                ImageView avatar = (ImageView) ViewUtils.findChildViewById(v, telsanix.taxi711.R.id.current_driver_avatar);
                if (avatar != null) {
                    id = telsanix.taxi711.R.id.current_driver_car_info;
                    TextView carInfo = (TextView) ViewUtils.findChildViewById(v, telsanix.taxi711.R.id.current_driver_car_info);
                    if (carInfo != null) {
                        id = telsanix.taxi711.R.id.current_driver_close;
                        ImageView close = (ImageView) ViewUtils.findChildViewById(v, telsanix.taxi711.R.id.current_driver_close);
                        if (close != null) {
                            id = telsanix.taxi711.R.id.current_driver_exit;
                            MaterialButton exit = (MaterialButton) ViewUtils.findChildViewById(v, telsanix.taxi711.R.id.current_driver_exit);
                            if (exit != null) {
                                id = telsanix.taxi711.R.id.current_driver_name;
                                TextView name = (TextView) ViewUtils.findChildViewById(v, telsanix.taxi711.R.id.current_driver_name);
                                if (name != null) {
                                    // The content view fills two of the binding's parameters, the
                                    // first and the last.
                                    return new CurrentDriverBinding((LinearLayout) v, avatar, carInfo, close, exit, name, (LinearLayout) v);
                                }
                            }
                        }
                    }
                }

                String resName = v.getResources().getResourceName(id);
                // Fails at the first missing view, e.g. a missing name view reports the name id.
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
        }
        // Registers the factory with the delegate that getBinding reads through.
        bindingDelegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }
}
