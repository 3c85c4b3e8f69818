/*
 * Creates Android Handlers for a Looper, optionally asynchronous, choosing the route by API level.
 * From P it calls Handler.createAsync reflectively; below P it uses the hidden (Looper, Callback,
 * Boolean) constructor and falls back to a plain Handler when that constructor is missing. The
 * init block builds an async main-looper HandlerWrapper when the object is first accessed.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The result is discarded; a failure is swallowed
        val mainDispatcher: AbstractBase? = runCatching {
            HandlerWrapper(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val m = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // createAsync is static, so invoke takes a null receiver.
                m.invoke(null, looper)
            } else {
                try {
                    val ctor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    ctor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent, fall back to a plain handler
                    Handler(looper)
                }
            }
        } else {
            // The cast applies to the whole if expression, because invoke returns Any?.
            Handler(looper)
        } as Handler
    }

}
