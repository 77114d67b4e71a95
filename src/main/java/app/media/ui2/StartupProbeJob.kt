/*
 * Tries a startup probe up to four times, with waits of 35, 90, 180 and 260 ms in between. Only
 * the first attempt is unconditional. Each probe passes nine resources and the tag to
 * CountBadge.probe and starts the result.
 */
package app.media.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.compose.util.CountBadge

class StartupProbeJob(
    private val tag: String,
    private val player: ClosableResource,
    private val state: ClosableResource,
    private val deviceState: ClosableResource,
    private val settings: ClosableResource,
    private val playbackSettings: ClosableResource,
    private val metadataStore: ClosableResource,
    private val settingsStore: ClosableResource,
    private val analyticsRepository: ClosableResource,
    private val advancedPlayerPreferences: ClosableResource,
    private val pendingStartupRecoveryCheck: MutableState<Boolean>,
    private val lastBackPressMs: MutableState<String?>
) {
    // Probes once, then retries after growing delays while the check is still pending and nothing has been recorded.
    suspend fun run() {
        // The waits add up, so the later checks fall about 125, 305 and 565 ms after the start,
        // plus any time spent inside each probe.
        delay(35L)
        probe()

        delay(90L)
        // Both conditions are read fresh after each wait. Once the check is cleared or a value is
        // recorded, the remaining probes are skipped, but the remaining delays still run.
        if (pendingStartupRecoveryCheck.value && lastBackPressMs.value == null) {
            probe()
        }

        delay(180L)
        if (pendingStartupRecoveryCheck.value && lastBackPressMs.value == null) {
            probe()
        }

        delay(260L)
        if (pendingStartupRecoveryCheck.value && lastBackPressMs.value == null) {
            probe()
        }
    }

    // Failures are swallowed.
    private suspend fun probe() {
        runCatching {
            // Arguments go by name to differently named parameters, so this mapping decides which
            // resource fills which slot.
            CountBadge.probe(
                player = player,
                state = state,
                safeAreaTop = deviceState,
                safeAreaBottom = settings,
                centerContentRatio = playbackSettings,
                lockActive = metadataStore,
                onEditSelectToggle = settingsStore,
                onClearSelection = analyticsRepository,
                onTrackEvent = advancedPlayerPreferences,
                trace = tag
            ).start()
        }
    }
}
