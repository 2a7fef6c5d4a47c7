/*
 * Builds a Handler on a given Looper whose messages can be marked asynchronous, picking the route
 * by API level. When the object is set up, it tries to wrap such a handler for the main looper as
 * a coroutine dispatcher.
 */
package b.a.u1

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandler {
    @SuppressLint("BlockedPrivateApi")
    fun create(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        // From API 28, the static createAsync factory is called through reflection; failures to
        // find or invoke it are not caught here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod =
                    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, looper) as Handler
        }

        // Older releases use the three-argument constructor instead and fall back to an ordinary
        // handler when it is absent.
        val constructor =
                try {
                    Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }

        return constructor.newInstance(looper, null, true)
    }

    init {
        // Dispatcher on the main looper; null if it cannot be created
        val main: HandlerDispatcher? = runCatching {
            create(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }
}
