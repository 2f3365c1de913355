package random

import java.util.Random

/**
 * A random generator that delegates to a [Random] kept separately for each thread in [ImplStorage].
 */
class ThreadLocalRandomSource : RandomBase()  {
    private val implStorage = ImplStorage()

    /**
     * Each call returns the Random held for the calling thread in implStorage.
     */
    override val random: Random get() = implStorage.get()
}
