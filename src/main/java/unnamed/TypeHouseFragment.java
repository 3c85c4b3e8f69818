/*
 * Sheet that asks for a house number. The accept button goes through ClickDispatcher, which hands a
 * non-empty number to listener and closes the sheet, or shows an error on the input when it is empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

public final class TypeHouseFragment extends BaseFragment {
    public static final Companion companion = new Companion();
    /**
     * Receives the typed house number; may stay null, then the sheet only closes.
     */
    public Function1<String, Unit> listener;
    private FragmentTypeHouseBinding binding;

    public final FragmentTypeHouseBinding getBinding() {
        return this.binding;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_type_house;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.binding = FragmentTypeHouseBinding.bind(getContentView());
        this.binding.typeHouseAccept.setOnClickListener(new ClickDispatcher(this));
    }

    public static final class Companion {
    }
}
