/*
 * Forwards exception suppression to Throwable.addSuppressed through reflection and also supplies a
 * thread-local random source. The Method lookup lives in a nested object that is initialised once,
 * on first use, so each suppress call only invokes the cached Method. If no matching method is
 * found, the reference stays null and suppress does nothing.
 */
package app.util

import java.lang.reflect.Method
import random.RandomSource
import random.ThreadLocalRandomSource

open class ThrowableSuppressor {
    open fun suppress(cause: Throwable, exception: Throwable) {
        // The safe call makes this a no-op when no method was found; otherwise cause records
        // exception as one of its suppressed throwables.
        MethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): RandomSource {
        return ThreadLocalRandomSource()
    }

    // Throwable's suppression methods, looked up reflectively once
    private object MethodCache {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods: Array<Method> = Throwable::class.java.methods
            var mAddSuppressed: Method? = null
            var mGetSuppressed: Method? = null
            for (m in methods) {
                // Requiring a single Throwable parameter means only the addSuppressed(Throwable)
                // overload can match, and the first match wins.
                if ("addSuppressed" == m.getName() &&

                    m.parameterTypes.singleOrNull() == Throwable::class.java
                ) {
                    mAddSuppressed = m
                    break
                }
            }
            for (m in methods) {
                if ("getSuppressed" == m.getName()) {
                    mGetSuppressed = m
                    break
                }
            }
            addSuppressedMethod = mAddSuppressed
            getSuppressedMethod = mGetSuppressed
        }
    }
}
