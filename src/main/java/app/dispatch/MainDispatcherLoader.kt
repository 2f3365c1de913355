/*
 * Builds one Handler-backed dispatcher for the main Looper when the object is first used, and it
 * prefers an asynchronous Handler, whose messages are not held back by synchronization barriers.
 * runCatching turns any failure during creation into a null instance instead of throwing.
 * createHandler chooses how to build the Handler based on the API level.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

/**
 * 主 Looper 上的 Handler 调度器的入口。
 */
object MainDispatcherLoader {

    @Volatile
    private var choreographer: Choreographer? = null

    // 基于主 Looper 的异步 Handler 创建调度器；创建失败时为 null
    val instance: MainDispatcherBase? = runCatching {
        HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    // async 为 true 时创建异步 Handler：API 28 以上用 createAsync，之前用隐藏构造器
    @VisibleForTesting
    fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        return if (async) {
            // From API 28 createAsync is a public static factory, so it is called reflectively
            // with a null receiver, and a null result is reported as a NullPointerException.
            if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper)
                    ?.let { it as Handler }
                    ?: throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
            } else {
                val constructor: Constructor<Handler>
                try {
                    // If the hidden (Looper, Callback, boolean) constructor cannot be found, a
                    // plain synchronous Handler is returned, so a caller can get a non-async
                    // Handler even when it passes async as true.
                    constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                } catch (ignored: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-hidden.
                    return Handler(looper)
                }
                constructor.newInstance(looper, null, true)
            }
        } else {
            Handler(looper)
        }
    }
}
