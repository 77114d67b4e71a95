package app.transfer

import app.documents.DocumentRepository

/**
 * Runs a forced document scan for a transfer session.
 */
public class StartSessionJob(
    private val session: DocumentRepository
) {
    /**
     * The scan is always forced; this job has no path that skips the refresh.
     */
    public suspend fun run() {
        session.refresh(true)
    }
}
