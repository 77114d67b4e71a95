package app.braromex.tasks

import app.braromex.model.BraroMexLocalSession as LocalSession

/** Runs [task] for [session]. */
suspend fun runSessionTask(session: LocalSession, task: suspend () -> Unit) {
    task()
}
