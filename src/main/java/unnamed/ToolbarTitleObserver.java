/*
 * Observer that shows each emitted PaymentMethod in the bottom sheet's payment view, setting its
 * title and start icon through ResourceMapper.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ToolbarTitleObserver<T> implements Observer<T>
{
	public final AuthorizedActivity activity;

	@Override
	public final void accept(T object)
	{
		// Any value that is not a PaymentMethod throws ClassCastException here.
		PaymentMethod it = (PaymentMethod) object;
		AuthorizedActivity activity = this.activity;
		activity.getBaseBottomSheetBinding().payments.setText(ResourceMapper.titleOf(it));
		activity.getBaseBottomSheetBinding().payments.setDrawableStartVectorId(ResourceMapper.iconOf(it));
	}

	public ToolbarTitleObserver(AuthorizedActivity activity)
	{
		this.activity = activity;
	}
}
