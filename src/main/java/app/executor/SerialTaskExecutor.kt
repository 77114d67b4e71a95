/*
 * Wraps each task so that, when it ends, the next queued one goes to the underlying executor; one
 * runs at a time, in submission order.
 */
package app.executor

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs the tasks it is given one after another, in order, on [executor]. */
class SerialTaskExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                // Runs even if the task throws, so one failure does not stall the queue.
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        active?.let(executor::execute)
    }
}
