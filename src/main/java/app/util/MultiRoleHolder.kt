package app.util

import android.content.Context
import data.MediaRepositoryImpl

/**
 * One class that several small holders were merged into; each constructor is one role, and a holder
 * answers only the members of the role it was built for.
 *
 * Context + repository (the media scan): the application context and the library repository the
 * scan writes to, with the ids of the items the scan found, whose rows StaleMediaCleanup keeps.
 */
class MultiRoleHolder {
    private val first: Any?
    private val second: Any?

    /** The ids of the items the scan found (context + repository role). */
    val scannedIds: Set<String>

    constructor(context: Context, repository: MediaRepositoryImpl, scannedIds: Set<String> = emptySet()) {
        first = context
        second = repository
        this.scannedIds = scannedIds
    }

    /** The application context (context + repository role). */
    val context: Context get() = first as Context

    /** The library repository (context + repository role). */
    val secondary: MediaRepositoryImpl get() = second as MediaRepositoryImpl
}
