/*
 * Builds Handlers for a Looper, preferring asynchronous ones. When the object loads, it tries to
 * build a HandlerContext on the main looper and keeps null if that throws.
 */
package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    @Volatile private var choreographer: Choreographer? = null


    init {
        // runCatching turns any failure of createHandler or HandlerContext into null rather than
        // failing object initialization.
        val mainDispatcher = runCatching {
                HandlerContext(createHandler(Looper.getMainLooper()), null, false)
        }.getOrNull()
    }


    // Prefers an asynchronous handler: Handler.createAsync on API 28+, otherwise the hidden async constructor.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Without the hidden constructor, falls back to a plain synchronous Handler.
                Handler(looper)
            }
        }
    }

}
