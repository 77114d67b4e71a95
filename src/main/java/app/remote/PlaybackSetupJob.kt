/*
 * Refreshes the document database by passing true to refresh. This runs either through execute or
 * when the job is invoked directly as a suspending function of a CoroutineScope, whose scope
 * argument is ignored.
 */
package app.remote

import app.remote.MediaViewModel as CastViewModel
import app.documents.DocumentSupport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PlaybackSetupJob(
    private val viewModel: CastViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form LoadMediaTask launches (its continuation argument is the compiled lambda's). */
    constructor(viewModel: CastViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        DocumentSupport.instance
            .getDatabase(viewModel.requireApplication())
            .refresh(true)
    }
}
