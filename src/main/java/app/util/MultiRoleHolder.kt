package app.util

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.player.PlayerSettingsStore
import app.player.PreferenceMapper
import data.MediaRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One class that several small holders were merged into; each constructor is one role, and a holder
 * answers only the members of the role it was built for.
 *
 * Context + repository (the media scan): the application context and the library repository the
 * scan writes to, with the ids of the items the scan found, whose rows StaleMediaCleanup keeps.
 *
 * Player settings flow (R8's role 6, PlayerSettingsStore.settingsFlow): the settings DataStore's
 * data and the store that owns it; collecting it maps every stored Preferences to
 * AdvancedPlayerPreferences through PreferenceMapper.
 */
class MultiRoleHolder : Flow<Any?> {
    private val first: Any?
    private val second: Any?

    /** R8's number for the role (6 for the player settings flow). */
    private val role: Int

    /** The ids of the items the scan found (context + repository role). */
    val scannedIds: Set<String>

    constructor(context: Context, repository: MediaRepositoryImpl, scannedIds: Set<String> = emptySet()) {
        first = context
        second = repository
        this.scannedIds = scannedIds
        role = 0
    }

    constructor(data: Flow<Preferences>, role: Int, store: PlayerSettingsStore) {
        first = data
        second = store
        this.role = role
        scannedIds = emptySet()
    }

    /** Crash reports' send step: the task that sends them and the executor it runs on. */
    constructor(task: java.util.concurrent.Callable<*>, executor: java.util.concurrent.Executor) {
        first = task
        second = executor
        role = 1
        scannedIds = emptySet()
    }

    /** The application context (context + repository role). */
    val context: Context get() = first as Context

    /** The library repository (context + repository role). */
    val secondary: MediaRepositoryImpl get() = second as MediaRepositoryImpl

    /** The stored player settings as AdvancedPlayerPreferences (player settings flow role). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (first as Flow<Preferences>).collect(PreferenceMapper(collector))
    }
}
