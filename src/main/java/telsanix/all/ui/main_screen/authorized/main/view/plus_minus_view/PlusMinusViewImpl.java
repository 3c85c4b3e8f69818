/*
 * A map card with plus and minus zoom buttons whose click callbacks are kept in settable fields.
 * The constructor inflates the layout, binds it and gives each button a PlusMinusClickListener2
 * built from this view and an index: 0 for plus and 1 for minus. The two Function0 fields stay
 * null until their setters are called.
 */
package telsanix.all.ui.main_screen.authorized.main.view.plus_minus_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.ClientUtilsKt;
import kotlin.jvm.functions.Function0;
import unnamed.PlusMinusClickListener2;
import kotlin.Unit;
import unnamed.ZoomButtonsBinding;

import telsanix.taxi711.R;

public final class PlusMinusViewImpl extends CardView {

	public static final int ZERO = 0;

	public Function0<Unit> plusClickListener;
	public Function0<Unit> minusClickListener;

	public PlusMinusViewImpl(
		@NonNull Context context,
		@Nullable AttributeSet attrs
	) {
		super(context, attrs);

		ClientUtilsKt.getLayoutInflater(getContext()).inflate(R.layout.view_plus_minus_map, this);
		ZoomButtonsBinding root = ZoomButtonsBinding.bind(this);

		final ImageView btnPlus = root.zoomAddButton;
		final ImageView btnMinus = root.zoomSubstractButton;

		// Both buttons share one click class and differ only by the index passed here.
		btnPlus.setOnClickListener(new PlusMinusClickListener2(this, ZERO));
		btnMinus.setOnClickListener(new PlusMinusClickListener2(this, 1));
	}

	public Function0<Unit> getOnMinusClickListener() {
		return minusClickListener;
	}

	public Function0<Unit> getOnPlusClickListener() {
		return plusClickListener;
	}

	public void setOnMinusClickListener(Function0<Unit> listener) {
		minusClickListener = listener;
	}

	public void setOnPlusClickListener(Function0<Unit> listener) {
		plusClickListener = listener;
	}
}
