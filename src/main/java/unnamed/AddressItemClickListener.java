/*
 * Reports a tap on one address row to the adapter's main view by picking one of three index
 * callbacks. The choice rests on type: 0 uses the nearest-address listener, 1 uses the
 * general-address listener, and any other value uses the favorite-address listener. Each branch
 * casts the stored item to the matching subtype and passes its index. A missing callback turns the
 * click into a no-op, while an adapter whose mainView was never set throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;

public final class AddressItemClickListener implements View.OnClickListener {
   // Selects which address list the click is reported to.
   public final int type;
   public final TypeAddressAdapter adapter;
   /**
    * The item must be the AddressItem subtype that matches type, or the cast in onClick throws
    * ClassCastException.
    */
   public final TypeAddressAdapter.AddressItem item;

   public AddressItemClickListener(TypeAddressAdapter adapter, TypeAddressAdapter.AddressItem item, int type) {
      this.type = type;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      TypeAddressAdapter owner;
      TypeAddressAdapter.AddressItem clickedItem;
      TypeAddressMainViewImpl mainView;
      Function1<Integer, Unit> listener;
      switch (this.type) {
         case 0:
            owner = this.adapter;
            clickedItem = this.item;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(clickedItem, "$item");
            mainView = owner.mainView;
            // An unset mainView ends in UninitializedPropertyAccessException; the throw null after
            // it is never reached because that call always throws.
            if (mainView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mainView");
               throw null;
            }

            listener = mainView.getNearestAddressSelectListener();
            if (listener != null) {
               // For a NearestAddress with index 3, the nearest-address listener receives 3; a
               // null listener means the tap is ignored.
               listener.invoke(((TypeAddressAdapter.AddressItem.NearestAddress) clickedItem).index);
            }
            break;
         case 1:
            owner = this.adapter;
            clickedItem = this.item;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(clickedItem, "$item");
            mainView = owner.mainView;
            if (mainView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mainView");
               throw null;
            }

            listener = mainView.getGeneralAddressSelectListener();
            if (listener != null) {
               listener.invoke(((TypeAddressAdapter.AddressItem.GeneralAddress) clickedItem).index);
            }
            break;
         // Any type other than 0 or 1, such as 2, reaches this favorite-address branch.
         default:
            owner = this.adapter;
            clickedItem = this.item;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(clickedItem, "$item");
            mainView = owner.mainView;
            if (mainView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mainView");
               throw null;
            }

            listener = mainView.getFavoriteAddressSelectListener();
            if (listener != null) {
               listener.invoke(((TypeAddressAdapter.AddressItem.FavoriteAddressItem) clickedItem).index);
            }
      }
   }
}
