/*
 * Runs a comment-entry dialog with a text field, a clear icon and a confirm button, all reached
 * through a view binding. The constructor registers a factory that looks up each required view and
 * fails with the missing view's resource name. onViewCreated fills the field from the "ac"
 * argument and puts the cursor at the end. It also stores a submit step, which trims the text and
 * passes it to onSubmit, in the inherited onHidden hook. q0 later focuses the field and raises the
 * keyboard after a delay. animateBottomPadding slides the container's bottom padding to a new
 * value.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class AddCommentDialogFragment extends BaseFragment {

    /**
     * Holds the single "binding" property reference, filled in the static block and passed to the
     * delegate as the key in getBinding.
     */
    public static final KProperty[] bindingProperties;
    public static final Companion Companion;
    public final BindingDelegate bindingDelegate;

    /**
     * Receives the trimmed comment text; it may stay null, and then submitting only hides the
     * keyboard.
     */
    public Function1<? super String, Unit> onSubmit;
    /**
     * The padding animation currently running, kept so that a later call can cancel it before
     * starting another.
     */
    public Animator paddingAnimator;

    @Override
    public void animateBottomPadding(int paddingPx) {
        LinearLayout containerViews = this.getBinding().container;
        // Cancelling first stops an earlier animation from writing padding at the same time as the
        // new one.
        if (this.paddingAnimator != null) {
            this.paddingAnimator.cancel();
        }
        // Starts from whatever padding is current, so an interrupted slide carries on from where
        // it stopped; e.g. 0 to 300 px over 350 ms, speeding up toward the end.
        ValueAnimator animator = ValueAnimator.ofInt(containerViews.getPaddingBottom(), paddingPx);
        animator.addUpdateListener(new PaddingUpdateListener(containerViews, 0));
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateInterpolator());
        this.paddingAnimator = animator;
        animator.start();
    }

    public final AddCommentDialogBinding getBinding() {
        // Reads the binding through the delegate, which builds it with the factory registered in
        // the constructor.
        return (AddCommentDialogBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focuses the input and shows the keyboard once the dialog is on screen
        final class FocusInput extends Lambda implements Function0 {
            FocusInput() {
                super(0);
            }

            @Override
            public Object invoke() {
                EditText editText = AddCommentDialogFragment.this.getBinding().textInputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
                FragmentActivity activity = AddCommentDialogFragment.this.getActivity();
                if (activity != null) {
                    KeyboardUtils.showKeyboard(activity);
                }
                return Unit.INSTANCE;
            }
        }
        // Runs on the shared main handler; the delay comes from KeyboardUtils.delayOf, not from a
        // fixed value here.
        MainBus.instance.postDelayed(KeyboardUtils.delayOf(0, 250, 1), new FocusInput()::invoke);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Устанавливаем кнопку очистки поля
        getBinding().textInputLayout.setEndIconDrawable(
                new DrawableSpec.ResourceSpec(telsanix.taxi711.R.drawable.ic_cross, null, DrawableSpec.Size2.presets.getSize24(), 0, 10).createDrawable()
        );
        // The clear icon and the confirm button use the same listener class, told apart only by
        // the int passed in (0 here, 1 for the button).
        getBinding().textInputLayout.setEndIconOnClickListener(new CommentDialogClickListener(this, 0));
        EditText editText = getBinding().textInputLayout.getEditText();
        if (editText != null) {
            // requireArguments throws if the fragment was created without arguments.
            editText.setText(this.requireArguments().getString("ac"));
        }
        EditText editText1 = getBinding().textInputLayout.getEditText();
        if (editText1 != null) {
            EditText editText2 = getBinding().textInputLayout.getEditText();
            Editable text = editText2 == null ? null : editText2.getText();
            // Puts the cursor after the last character, e.g. prefilled "abc" gives selection 3;
            // with no text it falls back to 0.
            editText1.setSelection(text == null ? 0 : text.length());
        }
        // Set together with onHidden below, so the base class holds the submit step; the step is
        // not called here.
        keyboardTracking = true;

        // Passes the trimmed comment to the listener and hides the keyboard
        final class SubmitComment extends Lambda implements Function0 {
            SubmitComment() {
                super(0);
            }

            @Override
            public Object invoke() {
                Function1 submitListener = AddCommentDialogFragment.this.onSubmit;
                if (submitListener != null) {
                    EditText input = AddCommentDialogFragment.this.getBinding().textInputLayout.getEditText();
                    // Strips surrounding whitespace before handing the text over, so "  ok  " is
                    // delivered as "ok".
                    submitListener.invoke(StringsKt.trim(String.valueOf(input == null ? null : input.getText())).toString());
                }
                FragmentActivity activity = AddCommentDialogFragment.this.getActivity();
                if (activity != null) {
                    KeyboardUtils.hideKeyboard(activity);
                }
                return Unit.INSTANCE;
            }
        }
        // The submit step lives in the inherited onHidden field rather than in the button's
        // listener.
        setOnHidden(new SubmitComment());

        getBinding().button.setOnClickListener(new CommentDialogClickListener(this, 1));
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.add_comment_dialog;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public AddCommentDialogFragment() {
        // Binds the views of the dialog layout
        final class BindingFactory extends Lambda implements Function1 {
            BindingFactory() {
                super(1);
            }

            @Override
            public Object invoke(Object fragment) {
                View view = AddCommentDialogFragment.this.getContentView();
                // id always holds the view being looked up, so when a lookup fails the exception
                // names that view's resource.
                int id = telsanix.taxi711.R.id.confirm;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.confirm);
                if (button != null) {
                    id = telsanix.taxi711.R.id.container;
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.container);
                    if (container != null) {
                        id = telsanix.taxi711.R.id.til;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.til);
                        if (textInputLayout != null) {
                            // The content view itself is the root and must be a LinearLayout.
                            return new AddCommentDialogBinding((LinearLayout) view, button, container, textInputLayout);
                        }
                    }
                }
                String resName = view.getResources().getResourceName(id);
                // Reached at the first lookup that returns null; e.g. a missing container reports
                // the container id, and the text field is never searched.
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
        }
        // Registers the factory with the delegate that getBinding reads through.
        bindingDelegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Identifies the "binding" property by name and JVM signature for the delegate.
        PropertyReference1Impl property = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(AddCommentDialogFragment.class),
                "binding",
                "getBinding()Luptaxi/all/databinding/AddCommentDialogBinding;"
        );
        properties[0] = property;
        bindingProperties = properties;
        Companion = new Companion(null);
    }
}
