/*
 * Fragment that shows a block reason on its content layout, with a close button. A BindingFactory
 * builds the binding from the root view through a binding delegate. The delegate is read with a
 * property reference that the static block prepares. onViewCreated wires the close click to a
 * ClickDispatcher and formats the reason from argument "r" into a string resource.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BlockReasonFragment extends BaseFragment {
	public final BindingDelegate binding;
	public static final KProperty[] delegatedProperties5;
	public static final BlockReasonFragment.Companion Companion = new BlockReasonFragment.Companion((DefaultConstructorMarker)null);

	public BlockReasonFragment() {
		// builds the view binding from the sheet's content view
		final class BindingFactory extends Lambda implements Function1 {
			@Override
			public Object invoke(Object fragment) {
				Intrinsics.checkNotNullParameter((BlockReasonFragment) fragment, "it");
				View view = BlockReasonFragment.this.getContentView();
				// missingId holds the ID of the lookup in progress, so the error names the first
				// required child that is absent.
				int missingId = telsanix.taxi711.R.id.block_reason_close;
				MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.block_reason_close);
				if (button != null) {
					missingId = telsanix.taxi711.R.id.block_reason_text;
					TextView textView = (TextView) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.block_reason_text);
					if (textView != null) {
						// The root view is cast to LinearLayout, so the layout's root must be one
						// or this throws ClassCastException.
						return new BlockReasonBinding((LinearLayout) view, button, textView);
					}
				}
				// Reached only when a lookup returned null. If the button exists but the text view
				// does not, missingId is block_reason_text, and its resource name goes into the
				// message.
				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}

			public BindingFactory() {
				// Arity 1 matches the one-argument invoke.
				super(1);
			}
		}
		this.binding = ViewUtils.fragmentViewBinding(this, new BindingFactory());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// The binding is read only after super runs, because the factory calls requireView, which
		// needs the view to exist.
		super.onViewCreated(view, savedInstanceState);
		((BlockReasonBinding) this.binding.getValue(this, delegatedProperties5[0])).blockReasonClose.setOnClickListener(new ClickDispatcher(this));
		TextView textView = ((BlockReasonBinding) this.binding.getValue(this, delegatedProperties5[0])).blockReasonText;
		Object[] formatArgs = new Object[1];
		Bundle arguments = this.getArguments();
		// When there are no arguments or no "r" key, null is passed as the format argument.
		formatArgs[0] = arguments == null ? null : arguments.getString("r");
		textView.setText(this.getString(telsanix.taxi711.R.string.block_reason, formatArgs));
	}

	@Override
	public int getContentLayoutId() {
		return telsanix.taxi711.R.layout.fragment_block_reason;
	}

	static {
		KProperty[] properties = new KProperty[1];
		// Names the binding property and its getter signature; index 0 is the key used by both
		// binding reads.
		PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BlockReasonFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentBlockReasonBinding;");
		properties[0] = Reflection.property1(property);
		delegatedProperties5 = properties;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
