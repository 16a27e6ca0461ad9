/*
 * Builds a Handler for a given Looper whose messages are asynchronous, so they are not held back
 * by sync barriers. On API 28 and later it uses the static createAsync factory. Below that it
 * tries a hidden async constructor and falls back to a plain synchronous Handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * 为给定 Looper 创建异步 Handler；旧系统上找不到对应构造方法时退回普通 Handler
     */
    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so it is looked up by name and invoked with a null receiver.
            val constructor = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )
            return requireNotNull(constructor(null, looper) as Handler)
        }

        try {
            // On older releases the async flag is reachable only through this hidden (Looper,
            // Callback, Boolean) constructor.
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
            return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // fallback to synchronous handler
            return Handler(looper)
        }
    }

    /**
     * runCatching turns any reflection or dispatcher failure into null instead of failing object
     * initialization.
     */
    init {
        // 在主线程 Looper 上创建 Handler 调度器，失败时结果为 null
        val mainScope: HandlerDispatcher? = runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }
}
