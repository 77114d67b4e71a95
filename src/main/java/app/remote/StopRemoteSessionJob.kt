/*
 * Ends the given remote session through the owner's API client when invoked as a suspend block.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class StopRemoteSessionJob(
    private val sessionId: String,
    private val owner: MediaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.apiClient.endSession(sessionId)
    }
}
