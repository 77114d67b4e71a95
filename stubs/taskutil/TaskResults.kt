// Stand-in for the Play services Tasks API's Tasks.forResult, under the name the app uses.
package taskutil

import tasks.Task

object TaskResults {
    @JvmStatic
    fun completed(value: Any?): Task = Task.completed(value)
}
