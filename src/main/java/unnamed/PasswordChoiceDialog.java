/*
 * Shows the password-request methods passed in the fragment arguments as a list of rows, each with
 * a title and an icon, and passes the tapped method to a callback that also comes from the
 * arguments. The view binding is built lazily by BindingFactory from the content view and read
 * through the single property reference in $$delegatedProperties. Rows are built in the same order
 * as the methods list, so a row position maps straight back to its method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import telsanix.taxi711.R;

public final class PasswordChoiceDialog extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Built through BindingFactory and read in onViewCreated with the property reference stored at
     * index 0 of $$delegatedProperties.
     */
    public final BindingDelegate binding = ViewUtils.fragmentViewBinding(this, new BindingFactory());

    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PasswordChoiceDialog.class), "binding", "getBinding()Luptaxi/all/databinding/PasswordChoiceDialogBinding;");
        // Null check on the reflection factory
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    // Creates the view binding from the fragment's content view
    private final class BindingFactory extends Lambda implements Function1 {
        BindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((PasswordChoiceDialog) o, "it");
            View contentView = PasswordChoiceDialog.this.getContentView();
            // The list is found by id anywhere under the content view; if it is missing, the next
            // branch fails at once with the resource name instead of building a binding that holds
            // a null list.
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(contentView, R.id.password_method_choice_list);
            if (recyclerView == null) {
                String resourceName = contentView.getResources().getResourceName(R.id.password_method_choice_list);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root is cast to LinearLayout, so the layout's root view must be a LinearLayout
            // or this throws ClassCastException.
            return new PasswordChoiceDialogBinding((LinearLayout) contentView, recyclerView);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.password_choice_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A missing methods argument becomes an empty list, so the dialog shows no rows rather
        // than failing.
        List list2 = (List) AppUtilsKt.getArgumentOrNull(this, "PasswordMethodDialog::methodsList");
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        RecyclerView recyclerView = ((PasswordChoiceDialogBinding) this.binding.getValue(this, $$delegatedProperties[0])).recyclerView;
        int collectionSizeOrDefault = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10);
        ArrayList<ChoiceAdapter.Item> arrayList = new ArrayList<>(collectionSizeOrDefault);
        for (Settings.PasswordRequestMethod passwordRequestMethod : (List<Settings.PasswordRequestMethod>) list2) {
            String title;
            // Each method gets its own title string; the default branch throws, so an enum
            // constant with no case here fails loudly instead of producing a row with no title.
            switch (passwordRequestMethod) {
                case Sms:
                    title = getString(R.string.register_try_to_send_sms);
                    break;
                case Call:
                    title = getString(R.string.hear_pass);
                    break;
                case ExistingPass:
                    title = getString(R.string.have_pass);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(title, "when (this) {\n                Settings.PasswordRequestMethod.Sms -> getString(R.string.register_try_to_send_sms)\n                Settings.PasswordRequestMethod.Call -> getString(R.string.hear_pass)\n                Settings.PasswordRequestMethod.ExistingPass -> getString(R.string.have_pass)\n            }");
            Integer iconId;
            // The icon is chosen with the same three cases, so title and icon always describe the
            // same method.
            switch (passwordRequestMethod) {
                case Sms:
                    iconId = R.drawable.ic_chat;
                    break;
                case Call:
                    iconId = R.drawable.ic_call;
                    break;
                case ExistingPass:
                    iconId = R.drawable.ic_pin_code;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Items are appended in list order, which keeps row i matched to methods.get(i).
            arrayList.add(new ChoiceAdapter.Item(title, iconId, 0, 4));
        }
        List methods = list2;
        // Passes the chosen method to the callback given in the arguments
        final class MethodSelectedCallback extends Lambda implements Function1 {
            MethodSelectedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The adapter reports the tapped row's position, which indexes the methods list
                // directly; for example, with [Call, Sms], tapping row 1 passes Sms. The callback
                // is looked up from the arguments on each tap, and requireArgument is used because
                // without it there is nowhere to send the choice.
                int position = ((Number) o).intValue();
                ((Function1) AppUtilsKt.requireArgument(PasswordChoiceDialog.this, "PasswordMethodDialog::selectedMethodCallback")).invoke(methods.get(position));
                return Unit.INSTANCE;
            }
        }
        recyclerView.setAdapter(new ChoiceAdapter(arrayList, new MethodSelectedCallback()));
    }
}
