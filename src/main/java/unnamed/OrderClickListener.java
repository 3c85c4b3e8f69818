/*
 * Clicks of the order-for-another-person sheet, chosen by kind: 0 opens the contact picker, asking
 * for the contacts permission first (request 8, answered in onRequestPermissionsResult); 1 takes
 * the entered phone as the person who will ride and closes the sheet.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class OrderClickListener implements View.OnClickListener {
    public final OrderForAnotherPersonFragment fragment;
    public final int kind;

    public OrderClickListener(OrderForAnotherPersonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                Intent contactsIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                this.fragment.startActivityForResult(contactsIntent, OrderForAnotherPersonFragment.contactsRequestCode);
            } else {
                this.fragment.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 8);
            }
            return;
        }
        String phone = this.fragment.getBinding().phoneField.getPhoneNumber();
        // ShowDriver sets the riding person's phone (the new order's ridePersonName).
        this.fragment.getViewModel().handleAction(new MainViewModel.ScreenAction.ShowDriver(phone));
        this.fragment.dismissSheet(true);
    }
}
