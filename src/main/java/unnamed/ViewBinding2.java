package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewBinding2 implements ViewBinding {

    public final MaterialButton button;

    public final LinearLayout container;

    public final TextInputLayout textInputLayout;

    public ViewBinding2(LinearLayout root, MaterialButton materialButton, LinearLayout container, TextInputLayout textInputLayout) {
        this.button = materialButton;
        this.container = container;
        this.textInputLayout = textInputLayout;
    }
}
