/*
 * Draws a view's outline from its Chip's ChipDrawable, so shadows and clipping follow the chip's
 * shape.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    super();
    this.chip = chip;
  }

  @TargetApi(21)
  @Override // android.view.ViewOutlineProvider
  public void getOutline(View v, Outline outline) {
    ChipDrawable chipBackgroundDrawable = (ChipDrawable) this.chip.getChipDrawable();
    if (chipBackgroundDrawable != null) {
      chipBackgroundDrawable.getOutline(outline);
    } else {
      // With no chip drawable the outline is made fully transparent, so no shadow is drawn.
      outline.setAlpha(0.0f);
    }
  }
}
