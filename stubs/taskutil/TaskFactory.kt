// Stand-in for the Play services Tasks API's Tasks.forResult as Crashlytics' copied code names it.
package taskutil

import tasks.PendingResult

object TaskFactory {
    @JvmStatic
    fun completed(value: Any?): PendingResult = PendingResult(value)
}
