package app.tasks

import app.work.WorkTask

/** A runnable R8 built for several tasks; kind 26 (the only one used) runs a WorkTask. */
class TaskLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (target as WorkTask).run()
    }
}
