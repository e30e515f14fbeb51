package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerFactory {

    // Wrapper around an async handler on the main looper; null if it could not be created.
    private val mainHandlerWrapper = runCatching { HandlerWrapper(createHandler(Looper.getMainLooper(), true)) }.getOrNull()

    fun createHandler(looper: Looper, async: Boolean): Handler {
        when {
            // Plain handler when async is not requested or below API 16.
            !async || Build.VERSION.SDK_INT < 16 -> {
                return Handler(looper)
            }
            Build.VERSION.SDK_INT >= 28 -> {
                // createAsync is called reflectively; a missing method throws
                // NoSuchMethodException to the caller.
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            }
            else -> {
                return try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    // The final true makes the handler asynchronous, so its messages bypass sync
                    // barriers.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    Handler(looper)
                }
            }
        }
    }
}
