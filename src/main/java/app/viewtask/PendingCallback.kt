package app.viewtask

/** A callback posted to run later (TaskRunner kinds 8 and 9). */
fun interface PendingCallback {
    operator fun invoke()
}
