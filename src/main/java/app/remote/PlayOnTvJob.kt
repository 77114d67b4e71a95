/*
 * Starts playback of an item on a TV. It connects to get a token, sends a replace-mode play
 * request with the queue ids and paging data, and logs an analytics event for the outcome. When
 * the TV accepts, it marks the auth state as loading. It then polls the TV's status until the item
 * shows as active, an error appears or about three seconds pass, and applies each status to the
 * state. The loading flag and the command flow are reset in finally, even if a step throws.
 */
package app.remote

import android.os.Bundle
import app.analytics.AnalyticsService
import app.dlna.PlayRequestSender
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlayOnTvJob(
    private val owner: MediaViewModel,
    private val sessionKey: String,
    private val item: MediaItem,
    private val sourceHost: String,
    private val queue: List<MediaItem>,
    private val mediaToken: String,
    private val totalCount: Int,
    private val page: Int,
    private val pageSize: Int,
    private val contentType: String,
    private val onResult: (Boolean, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val token = owner.connectAndVerify(broadcastDiscovery = false, ip = "", port = 9020)
            val accepted = N7.A(N7.M_2.b, PlayRequestSender(item.id, token, sourceHost, "replace", mediaToken, contentType, queue.map { it.id }, totalCount, page, pageSize, sessionKey, owner.mediaSource, null))
            if (accepted) {
                val mediaTypeLabel = owner.mediaTypeLabel(item)
                AnalyticsService.logEvent(
                    Bundle().apply {
                        putString("media_type", AnalyticsService.toPlayableMediaType(mediaTypeLabel))
                    },
                    "cast_started",
                )
                owner.authFlow.value = owner.authFlow.value.copy(isLoading = true)
                val confirmed = android.os.SystemClock.elapsedRealtime()
                val deadline = confirmed + 3000L
                // Poll the TV until it reports this item or an error, for at most three seconds.
                var status = owner.mediaSource.fetchStatus(sessionKey, 9020, sourceHost)
                while (true) {
                    if (status != null) {
                        // The item counts as active if its id matches, or if both title and type
                        // name match, ignoring case.
                        val active = status.activeItemId == item.id ||
                            (status.title.equals(item.title, ignoreCase = true) && status.mediaType.equals(item.type.name, ignoreCase = true))
                        owner.authFlow.value = owner.resolveMediaState(status).copy(isLoading = !active)
                        // Only a non-blank error stops the poll early; a null or blank error keeps
                        // it waiting.
                        if (active || status.error?.isBlank() == false) {
                            break
                        }
                    }
                    // The delay comes before the deadline check. With instant fetches, the poll
                    // makes the first fetch plus 18 more, the last at about 2880 ms.
                    delay(160L)
                    if (android.os.SystemClock.elapsedRealtime() >= deadline) {
                        break
                    }
                    status = owner.mediaSource.fetchStatus(sessionKey, 9020, sourceHost)
                }
            }
            if (!accepted) {
                AnalyticsService.logEvent(
                    Bundle().apply {
                        putString("reason", AnalyticsService.sanitizeName("tv_rejected_playback"))
                    },
                    "cast_failed",
                )
            }
            onResult(accepted, if (accepted) "Playing '${item.title}' on TV" else "TV did not accept playback")
        } finally {
            owner.authFlow.value = owner.authFlow.value.copy(isLoading = false)
            owner.commandFlow.value = null
        }
    }
}
