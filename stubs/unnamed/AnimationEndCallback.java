/*
 * AndroidX's Animatable2Compat.AnimationCallback (told when a drawable's animation starts and ends)
 * under the name the project's Material progress-drawable copies use.
 */
package unnamed;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public abstract class AnimationEndCallback extends Animatable2Compat.AnimationCallback {
}
