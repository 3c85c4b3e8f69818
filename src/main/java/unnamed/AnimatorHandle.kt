/*
 * Holds a started Animator so that the owner can stop it later through Cancellable: cancel stops
 * the animation where it is.
 */
package unnamed

import android.animation.Animator

class AnimatorHandle(private val animator: Animator) : Cancellable {

    override fun cancel() {
        animator.cancel()
    }
}
