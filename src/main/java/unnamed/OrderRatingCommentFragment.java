/*
 * A bottom-sheet fragment where the user writes a comment for an order rating. Its view binding is
 * built lazily from the fragment's view through a delegate and fails loudly if any required view
 * is missing. When the view is created, the parent container is stretched to fill its parent,
 * dragging is turned off, the save and close actions are wired, and a cross icon is set. On resume
 * the text field gets focus and the keyboard opens; hideKeyboardAndClose closes the keyboard and
 * then dismisses the fragment after a short delay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class OrderRatingCommentFragment extends BaseFragment {

    /**
     * Property reference passed to the binding delegate as the key in getBinding.
     */
    public static final KProperty[] properties = new KProperty[]{new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(OrderRatingCommentFragment.class), "binding",
            "getBinding()Luptaxi/all/databinding/FragmentOrderRatingCommentBinding;")};
    public final BindingDelegate binding;
    public static final OrderRatingCommentFragment.Companion Companion =
            new OrderRatingCommentFragment.Companion((DefaultConstructorMarker) null);

    public OrderRatingCommentFragment() {
        // Собирает привязку разметки из корневого представления фрагмента
        final class ViewBindingFactory extends Lambda implements Function1 {
            public ViewBindingFactory() {
                super(1);
            }

            @Override
            public Object invoke(Object fragment) {
                Intrinsics.checkNotNullParameter((OrderRatingCommentFragment) fragment, "it");
                View view = OrderRatingCommentFragment.this.requireView();
                // missingId always holds the id of the lookup in progress, so the exception names
                // the first view not found; for example, if the app bar is found but the save
                // button is not, it names comment_save.
                int missingId = telsanix.taxi711.R.id.comment_appbar;
                AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(view,
                        telsanix.taxi711.R.id.comment_appbar);
                if (appBar != null) {
                    missingId = telsanix.taxi711.R.id.comment_save;
                    MaterialButton save = (MaterialButton) ViewUtils.findChildViewById(view,
                            telsanix.taxi711.R.id.comment_save);
                    if (save != null) {
                        missingId = telsanix.taxi711.R.id.comment_text;
                        EditText text = (EditText) ViewUtils.findChildViewById(view,
                                telsanix.taxi711.R.id.comment_text);
                        if (text != null) {
                            missingId = telsanix.taxi711.R.id.comment_toolbar;
                            Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view,
                                    telsanix.taxi711.R.id.comment_toolbar);
                            if (toolbar != null) {
                                return new FragmentOrderRatingCommentBinding((LinearLayout) view, appBar, save, text,
                                        toolbar);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                // Any missing view ends in a NullPointerException carrying the resource name
                // rather than returning a partial binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The delegate runs the factory against this fragment; the binding is reached only through
        // getBinding.
        this.binding = ViewUtils.fragmentViewBinding(this, new ViewBindingFactory());
    }

    public final void hideKeyboardAndClose() {
        Activity2 activity = this.getHostActivity();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
        }

        int timeout = Timeouts.defaultTimeout;
        final class CloseAction extends Lambda implements Function0 {
            public CloseAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseFragment.dismissFragment$default(OrderRatingCommentFragment.this, false, 1, (Object) null);
                return Unit.INSTANCE;
            }
        }
        // Dismissal is posted on MainBus 100 ms after the keyboard is hidden, not done inline.
        MainBus.instance.postDelayed(100L, new CloseAction());
    }

    public final FragmentOrderRatingCommentBinding getBinding() {
        return (FragmentOrderRatingCommentBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_order_rating_comment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the text field before the keyboard is shown, so typing lands there.
        this.getBinding().commentText.requestFocus();
        Activity2 activity = this.getHostActivity();
        if (activity != null) {
            KeyboardUtils.showKeyboard(activity);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The parent's bottom-sheet container is sized with -1 for both dimensions
        // (ViewGroup.LayoutParams.MATCH_PARENT), and this happens before super.onViewCreated runs.
        FrameLayout container = this.getParentBinding().yandexLikeBottomsheetContainer;
        Intrinsics.checkNotNullExpressionValue(container, "parentBinding.yandexLikeBottomsheetContainer");
        AppUtilsKt.setSize(container, -1, -1);
        super.onViewCreated(view, savedInstanceState);
        this.setDraggable(false);
        // One listener class serves both actions; the int argument, 0 for save and 1 for toolbar
        // navigation, selects what it does.
        this.getBinding().commentSave.setOnClickListener(new OrderRatingClickListener(this, 0));
        this.getBinding().commentToolbar.setNavigationOnClickListener(new OrderRatingClickListener(this, 1));
        // The navigation icon is built from ic_cross tinted with colorBlack at a preset size.
        this.getBinding().commentToolbar.setNavigationIcon((new DrawableSpec.ResourceSpec(
                telsanix.taxi711.R.drawable.ic_cross, Integer.valueOf(telsanix.taxi711.R.color.colorBlack),
                DrawableSpec.Size2.presets.value(), 0, 8)).createDrawable());
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
