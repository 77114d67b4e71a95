/*
 * Applies one sync event from a paired device by type: feature visibility, entertainment modes,
 * favorites and watch history. Settings are saved with broadcast off, and each branch logs what it
 * synced; unknown types are ignored.
 */
package app.remote

import app.storage.FeatureVisibilitySettings
import org.json.JSONObject

internal suspend fun `SyncEventHandler`(viewModel: MediaViewModel, eventType: String, payload: JSONObject) {
        when (eventType) {
            "feature_visibility_update" -> {
                // Every visibility flag defaults to true, so a key missing from the payload shows
                // that feature; the last three keys are snake_case.
                viewModel.saveFeatureVisibility(FeatureVisibilitySettings(
                    movies = payload.optBoolean("movies", true),
                    videos = payload.optBoolean("videos", true),
                    photos = payload.optBoolean("photos", true),
                    music = payload.optBoolean("music", true),
                    documents = payload.optBoolean("documents", true),
                    downloads = payload.optBoolean("downloads", true),
                    favorites = payload.optBoolean("favorites", true),
                    continueWatching = payload.optBoolean("continue_watching", true),
                    ambientMode = payload.optBoolean("ambient_mode", true),
                    entertainmentModes = payload.optBoolean("entertainment_modes", true)
                ), broadcast = false)
                android.util.Log.d(viewModel.logTag, "Synced feature visibility")
            }
            "modes_update" -> {
                viewModel.saveEntertainmentModes(viewModel.modesFromJson(payload), broadcast = false)
                android.util.Log.d(viewModel.logTag, "Synced entertainment modes")
            }
            "favorite_set" -> {
                val item = viewModel.parseMediaItem(payload)
                // The item is upserted before the favorite is set, so the row exists when
                // setFavorite runs; the in-memory lists are then updated too.
                viewModel.apiClient.upsertItems(listOf(item))
                viewModel.apiClient.setFavorite(item.id, item.isFavorite)
                viewModel.updateItemInLists(item)
                android.util.Log.d(viewModel.logTag, "Synced favorite ${item.id}=${item.isFavorite}")
            }
            "history_update" -> {
                val item = viewModel.parseMediaItem(payload)
                val positionMs = payload.optLong("positionMs", 0L)
                // Duration falls back to the parsed item's duration when the payload omits it.
                val durationMs = payload.optLong("durationMs", item.duration)
                viewModel.apiClient.upsertItems(listOf(item))
                // Positions of one second or less are not saved, e.g. 800 ms only upserts the
                // item.
                if (positionMs > 1000L) {
                    viewModel.apiClient.saveWatchProgress(item.id, positionMs, durationMs)
                }
                android.util.Log.d(viewModel.logTag, "Synced watch history ${item.id} at $positionMs")
            }
            "history_delete" -> {
                val id = payload.optString("id")
                // A missing id reads as an empty string and is skipped.
                if (id.isNotBlank()) {
                    viewModel.apiClient.deleteHistory(id)
                    android.util.Log.d(viewModel.logTag, "Synced watch history delete $id")
                }
            }
        }
    }
