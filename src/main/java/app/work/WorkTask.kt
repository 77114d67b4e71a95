package app.work

import java.util.concurrent.Executor

/**
 * Work that TaskRunner runs for every kind it does not list: it hands the work to its serial
 * executor, wrapped as TaskLambda kind 26.
 */
abstract class WorkTask(@JvmField val executor: Executor) {
    abstract fun run()
}
