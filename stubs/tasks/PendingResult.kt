// Stand-in for the Play services Tasks API's Task and TaskCompletionSource as Crashlytics' copied
// code names them: a result that is complete once set. No crash report is sent here, so a step
// chained on a result is not run.
package tasks

import java.util.concurrent.Executor

class PendingResult internal constructor(@JvmField val value: Any?) {
    fun chain(executor: Executor, continuation: Any?): PendingResult = this
}

class CompletionSignal {
    @Volatile
    private var result: PendingResult? = null

    /** Sets the result once; false when it was already set. */
    fun trySet(value: Any?): Boolean {
        synchronized(this) {
            if (result != null) return false
            result = PendingResult(value)
            return true
        }
    }
}
