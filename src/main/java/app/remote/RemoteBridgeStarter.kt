/*
 * Collects events from the pairing connection and applies each one by type to the view model's
 * lists, queue and player host. Play, stop and status events drive the player only on TV, while
 * status on other devices just mirrors position, duration and playing state. Sync events are
 * handed to SyncEventHandler, and event types not listed are ignored.
 */
package app.remote

import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.`RemoteBridgeStarter`(viewModel: MediaViewModel) {
    with(viewModel) {
        PairingHolder.connection.eventFlow.collect { envelope ->
            android.util.Log.d(logTag, "Received event: ${envelope.eventType}")
            when (envelope.eventType) {
                "library_update" -> {
                    `updateItemInLists`(parseMediaItem(envelope.payload))
                }
                "queue_update" -> {
                    // A queue event without an items array is dropped; items that fail to parse
                    // are skipped, so the queue keeps only the readable ones.
                    val items = envelope.payload.optJSONArray("items") ?: return@collect
                    val queue = buildList {
                        for (i in 0 until items.length()) {
                            runCatching { parseMediaItem(items.getJSONObject(i)) }.getOrNull()?.let(::add)
                        }
                    }
                    // The remote queue is applied only when no playlist id is set; otherwise it is
                    // discarded.
                    if (playlistId == null) _currentQueue.value = queue
                }
                "play_command" -> {
                    if (isTv) {
                        val path = envelope.payload.optString("path")
                        val mediaId = envelope.payload.optString("mediaId")
                        // The title defaults to the last path segment, e.g. /media/show.mp4 gives
                        // show.mp4.
                        val title = envelope.payload.optString("title", path.substringAfterLast('/'))
                        val positionMs = envelope.payload.optLong("positionMs", 0)
                        // The id falls back to the path when mediaId is blank; the type is AUDIO
                        // only if mediaType mentions audio in any letter case, otherwise VIDEO,
                        // and duration and size start at zero.
                        val item = MediaItem(
                            id = mediaId.ifBlank { path },
                            title = title,
                            artist = null, duration = 0L, size = 0L,
                            type = if (envelope.payload.optString("mediaType").contains("audio", ignoreCase = true)) MediaType.AUDIO else MediaType.VIDEO,
                            mimeType = envelope.payload.optString("mimeType"),
                            path = path,
                            isFavorite = envelope.payload.optBoolean("isFavorite", false)
                        )
                        // autoPlay is passed as autoFullscreen and defaults to true when absent.
                        playMedia(item, positionMs, autoFullscreen = envelope.payload.optBoolean("autoPlay", true))
                    }
                }
                "stop_playback" -> {
                    if (isTv) {
                        // Fullscreen is left first, then the player, playing flag, HTTP URL and
                        // headers are cleared.
                        if (_isFullscreen.value) onFullscreenChanged(false)
                        _activePlayer.value = null
                        host.isPlaying = false
                        host.httpUrl = null
                        host.httpHeaders = emptyMap()
                    }
                }
                "status_update" -> {
                    if (isTv) {
                        host.isPlaying = envelope.payload.optBoolean("isPlaying", false)
                        host.durationMs = envelope.payload.optLong("durationMs", 0)
                        
                        if (playlistId == null) {
                            val remotePath = envelope.payload.optString("currentPath")
                            val remoteTitle = envelope.payload.optString("currentTitle")
                            // A placeholder item is built only for a non-blank path that differs
                            // from the current one; it keeps the previous item's favorite flag and
                            // is always typed VIDEO with mime video/mp4.
                            if (remotePath.isNotBlank() && remotePath != host.currentPlayingItem?.path) {
                                host.currentPlayingItem = MediaItem(
                                    id = remotePath,
                                    title = remoteTitle,
                                    artist = null, duration = host.durationMs, size = 0L,
                                    type = MediaType.VIDEO,
                                    mimeType = "video/mp4",
                                    path = remotePath,
                                    isFavorite = host.currentPlayingItem?.isFavorite ?: false
                                )
                            }
                        }

                        // Both flags are rewritten together when either one changed.
                        if (host.hasNext != envelope.payload.optBoolean("hasNext", false) ||
                            host.hasPrevious != envelope.payload.optBoolean("hasPrevious", false)
                        ) {
                            host.hasNext = envelope.payload.optBoolean("hasNext", false)
                            host.hasPrevious = envelope.payload.optBoolean("hasPrevious", false)
                        }
                        host.httpUrl = envelope.payload.optString("httpUrl").takeIf { !it.isNullOrBlank() }
                        // Headers are copied key by key into a fresh map, and a missing headers
                        // object yields an empty map.
                        host.httpHeaders = envelope.payload.optJSONObject("headers")?.let { h ->
                            val keys = h.keys()
                            val map = mutableMapOf<String, String>()
                            while (keys.hasNext()) {
                                val k = keys.next()
                                map[k] = h.getString(k)
                            }
                            map
                        } ?: emptyMap()
                    } else {
                        val positionMs = envelope.payload.optLong("positionMs", 0)
                        host.positionMs = positionMs
                        host.durationMs = envelope.payload.optLong("durationMs", 0)
                        // For audio the playing flag is written only when it changed; for any
                        // other type it is written on every status event.
                        if (host.currentPlayingItem?.type != MediaType.AUDIO ||
                            host.isPlaying != envelope.payload.optBoolean("isPlaying", false)
                        ) {
                            host.isPlaying = envelope.payload.optBoolean("isPlaying", false)
                        }
                    }
                }
                "auth_denied" -> {
                    if (!isTv) {
                        // A denial on a non-TV device clears both auth flags, so neither a
                        // performed auth nor a peer session stays recorded.
                        authPerformedThisSession = false
                        hasAuthenticatedPeerSession = false
                    }
                }
                "sync_event" -> SyncEventHandler(viewModel, envelope.payload.optString("type"), envelope.payload.optJSONObject("payload") ?: return@collect)
                "playback_progress" -> {
                    // Progress is keyed by path, then the continue-watching state is replaced with
                    // a fresh flow from storage.
                    storageManager.saveWatchProgress(envelope.payload.optString("path"), envelope.payload.optLong("positionMs", 0))
                    _continueWatching.value = storageManager.getContinueWatchingFlow()
                }
            }
        }
    }
    }
