package app.activity

/** A report posted to run later (TaskRunner kind 16). */
abstract class ReportTask {
    abstract fun run()

    companion object {
        @JvmStatic
        fun runTask(task: ReportTask) = task.run()
    }
}
