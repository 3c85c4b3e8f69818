/*
 * End icon delegate whose clearListeners removes both the click and the long-click listener from
 * the layout's end icon by setting them to null.
 */
package unnamed;

import com.google.android.material.textfield.EndIconDelegate;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClearDelegate extends EndIconDelegate {
  public EndIconClearDelegate(TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  @Override
  public void clearListeners() {
    textInputLayout.setEndIconOnClickListener(null);
    textInputLayout.setEndIconOnLongClickListener(null);
  }
}
