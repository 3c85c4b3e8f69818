/*
 * Lets an image view expose its image tint list and tint mode for callers to read and change.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportImageTintable {

   ColorStateList getSupportImageTintList();

   PorterDuff.Mode getSupportImageTintMode();

   void setSupportImageTintList(ColorStateList tintList);

   void setSupportImageTintMode(PorterDuff.Mode tintMode);
}
