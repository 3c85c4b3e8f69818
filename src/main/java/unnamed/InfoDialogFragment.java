/*
 * Shows a message card passed in through fragment arguments and closes it through the back stack.
 * Companion.newInstance packs the message into a Bundle. showDialog adds the fragment to a
 * container with custom animators and a back-stack entry. onViewCreated reads the message back and
 * wires taps on the root and the OK button to ActionClickListener2. animateAndDismiss scales the
 * card down and issues a back press, which pops the entry that showDialog pushed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import telsanix.taxi711.R;

public final class InfoDialogFragment extends Fragment {

    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    public final BindingDelegate bindingDelegate;
    public Function0<Unit> dismissCallback;

    public InfoDialogFragment() {
        super(R.layout.fragment_yandex_like_info);
        this.bindingDelegate = ViewUtils.fragmentViewBinding(this, new InfoDialogBindingFactory());
    }

    /**
     * Shrinks the card from full size to 0.4 over 100 ms. The back press is issued when the
     * animation starts, so back navigation begins together with the shrink rather than after it.
     */
    public final void animateAndDismiss() {
        CardView yandexCardView = getBinding3().yandexCardView;
        Intrinsics.checkNotNullExpressionValue(yandexCardView, "binding.yandexCardView");
        AnimatorSet yandexScaleIn = AppUtilsKt.createScaleSet(yandexCardView, 1.0f, 0.4f);
        yandexScaleIn.setDuration(100L);
        yandexScaleIn.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                ComponentActivity activity = InfoDialogFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });
        yandexScaleIn.start();
    }

    public final InfoDialogBinding getBinding3() {
        return (InfoDialogBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void showDialog(FragmentManager fragmentManager, int i) {
        // Committing on a destroyed manager would throw, so the call does nothing in that case.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit, R.animator.fragment_close_enter, R.animator.fragment_close_exit);
        transaction.add(i, this, null);
        // This back-stack entry is what lets the back press in animateAndDismiss remove the
        // fragment and play the close animators.
        transaction.addToBackStack("InfoDial");
        transaction.commit();
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl binding = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InfoDialogFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentYandexLikeInfoBinding;");
        properties[0] = Reflection.property1(binding);
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        float radius = getBinding3().yandexCardView.getRadius();
        // Gives the button background the card's corner radius on the last two corner values, with
        // the other two square, so it matches the card's rounded outline.
        getBinding3().okButton.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorPrimary), null, new DrawableSpec.Corners(0.0f, 0.0f, radius, radius, 3), null, null, 26).createDrawable());
        Bundle arguments = getArguments();
        String arg;
        if (arguments == null) {
            arg = null;
        } else {
            arg = arguments.getString("mskg");
        }
        // A missing Bundle and a missing message key both show as empty text.
        String message = arg == null ? "" : arg;
        getBinding3().message.setText(message);
        getBinding3().root.setOnClickListener(new ActionClickListener2(this, 0));
        getBinding3().okButton.setOnClickListener(new ActionClickListener2(this, 1));
    }

    public static final class Companion  {
        public Companion(DefaultConstructorMarker default2) {
        }

        public static InfoDialogFragment newInstance(Companion companion, String str, boolean z, Function0 function0, int i) {
            // When bit value 2 is set in i, z is replaced by true. The message is stored under the
            // same key that onViewCreated reads.
            if ((i & 2) != 0) {
                z = true;
            }
            companion.getClass();
            Intrinsics.checkNotNullParameter(str, "message");
            InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mskg", str);
            bundle.putBoolean("iscl", z);
            infoDialogFragment.setArguments(bundle);
            infoDialogFragment.dismissCallback = null;
            return infoDialogFragment;
        }
    }
}
