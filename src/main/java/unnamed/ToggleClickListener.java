/*
 * On click, updates pickerFragment in a fixed order: sets I0's enabled state from x0.o(), toggles
 * G0, passes G0 to Z0, then calls X0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.e;

public class ToggleClickListener implements View.OnClickListener {

    public final e pickerFragment;

    public ToggleClickListener(e pickerFragment) {
        this.pickerFragment = pickerFragment;
    }

    @Override
    public void onClick(View view) {
        pickerFragment.I0.setEnabled(pickerFragment.x0.o());
        pickerFragment.G0.toggle();
        pickerFragment.Z0(pickerFragment.G0);
        pickerFragment.X0();
    }
}
