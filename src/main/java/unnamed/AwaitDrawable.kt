package unnamed

import android.graphics.drawable.Drawable

class AwaitDrawable(
    val future: ImageFuture<Drawable>
) {

    // Blocks until the image request has finished
    fun await(): Drawable {
        return future.get()
    }
}
