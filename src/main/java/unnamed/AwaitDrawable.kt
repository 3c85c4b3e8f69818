package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.FutureTarget

class AwaitDrawable(
    val future: FutureTarget<Drawable>
) {

    // Blocks until the image request has finished
    fun await(): Drawable {
        return future.get()
    }
}
