package app.util

import androidx.datastore.preferences.core.Preferences
import app.player.PreferenceMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8-merged holder: one class for several small roles, each keeping two values. [role] 6 is the
 * player settings flow (PlayerSettingsStore.settingsFlow): [primary] is the settings DataStore's
 * data, [secondary] the store that owns it, and collecting it maps every stored Preferences to
 * AdvancedPlayerPreferences through PreferenceMapper. The two-argument form keeps a plain pair,
 * such as the media scan's context and repository.
 */
class MultiRoleHolder(
    @JvmField val primary: Any?,
    @JvmField val role: Int,
    @JvmField val secondary: Any?,
) : Flow<Any?> {

    constructor(primary: Any?, secondary: Any?) : this(primary, 0, secondary)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (primary as Flow<Preferences>).collect(PreferenceMapper(collector))
    }
}
