package random

import java.util.Random

/**
 * Keeps one [Random] per thread, created on that thread's first get().
 */
class ImplStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
