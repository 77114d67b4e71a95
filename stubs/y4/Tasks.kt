// Stand-in for the Play services Tasks API under its R8 names: p_2 = Task, c_2 =
// OnCompleteListener, m_2 = a queued completion listener with its executor, i_2.a =
// TaskExecutors.MAIN_THREAD, h_2 = TaskCompletionSource (only handed to a callback). Every task here
// is born complete, with a result or an exception; listeners are run through their executor.
package y4

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor
import results.ResultCallback
import tasks.FailureListener
import tasks.ResultContinuation

fun interface c_2 {
    fun B(task: p_2)
}

class m_2(@JvmField val executor: Executor, @JvmField val listener: c_2)

class h_2

object i_2 {
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}

class p_2 private constructor(private val value: Any?, private val error: Exception?) {
    /** The completion listeners waiting to be told; o() tells them. */
    @JvmField
    val b = Listeners()

    fun succeeded(): Boolean = error == null

    fun failure(): Exception? = error

    fun result(): Any? {
        if (error != null) throw IllegalStateException(error)
        return value
    }

    /** The result, as the completion listeners read it. */
    fun i(): Any? = value

    /** Tells the queued completion listeners, the task being complete. */
    fun o() {
        for (entry in b.drain()) {
            entry.executor.execute { entry.listener.B(this) }
        }
    }

    fun addOnSuccessListener(executor: Executor, listener: ResultCallback): p_2 {
        if (error == null) executor.execute { listener.onSuccess(value) }
        return this
    }

    fun addOnFailureListener(executor: Executor, listener: FailureListener): p_2 {
        if (error != null) executor.execute { listener.onFailure(error) }
        return this
    }

    /** addOnSuccessListener under its R8 name. */
    fun c(executor: Executor, listener: ResultCallback): p_2 = addOnSuccessListener(executor, listener)

    /** addOnFailureListener under its R8 name. */
    fun b(executor: Executor, listener: FailureListener): p_2 = addOnFailureListener(executor, listener)

    /** onSuccessTask: the continuation's task, or this failed task. */
    fun j(executor: Executor, continuation: ResultContinuation): p_2 =
        if (error == null) continuation.onResult(value) else this

    class Listeners {
        private val queue = ArrayList<m_2>()

        fun j(entry: m_2) {
            synchronized(queue) { queue.add(entry) }
        }

        internal fun drain(): List<m_2> = synchronized(queue) { queue.toList().also { queue.clear() } }
    }

    companion object {
        @JvmStatic
        fun completed(value: Any?): p_2 = p_2(value, null)

        @JvmStatic
        fun failed(error: Exception): p_2 = p_2(null, error)
    }
}
