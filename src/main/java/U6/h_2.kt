// U6.h_2 is an R8-merged holder of static helpers from several libraries. Written here: the
// Play services Tasks members Firebase Remote Config calls (stand-ins, as its Tasks are):
// q = Tasks.call(executor, callable), D = Tasks.forResult(value). Its other members (Compose,
// kotlin-reflect and SafeParcelWriter helpers) belong to the code that uses them.
package U6

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import y4.p_2

object h_2 {
    /**
     * Tasks.call. The stand-in tasks are born complete, so the callable runs at once on the
     * caller's thread rather than on the executor; the task holds its result or exception.
     */
    @JvmStatic
    fun q(executor: Executor, callable: Callable<*>): p_2 =
        try {
            p_2.completed(callable.call())
        } catch (e: Exception) {
            p_2.failed(e)
        }

    /** Tasks.forResult. */
    @JvmStatic
    fun D(value: Any?): p_2 = p_2.completed(value)
}
