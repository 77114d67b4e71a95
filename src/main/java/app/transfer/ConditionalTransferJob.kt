package app.transfer

import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.tasks.runSessionTask

/**
 * Runs [block] for [transfer] as a session task when [enabled] is true.
 */
public class ConditionalTransferJob(
    private val enabled: Boolean,
    private val transfer: LocalSession,
    private val block: suspend (LocalSession) -> Unit
) {
    public suspend fun run() {
        // When disabled, run returns at once: block is never called and no session task is
        // started.
        if (enabled) {
            runSessionTask(transfer, { block(transfer) })
        }
    }
}
