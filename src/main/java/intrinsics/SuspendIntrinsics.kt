package intrinsics

/**
 * The marker that a step returns when it has suspended instead of giving a result.
 */
object SuspendIntrinsics {
    private val COROUTINE_SUSPENDED = Any()

    @JvmStatic
    fun coroutineSuspended(): Any = COROUTINE_SUSPENDED
}
