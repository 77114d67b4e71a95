/*
 * Applies one sync message by its action name: history and favorites go to the repository, history
 * deletes need a non-blank id, and visibility and mode settings go to the vyora_modes preferences.
 * Actions not listed are ignored. A visibility change also rebuilds the visible media cache from
 * the cached raw list under mediaCacheLock.
 */
package app.server

import com.example.core.server.PhoneMediaServerService
import android.util.Log
import data.MediaRepositoryImpl as ConnectionManager
import org.json.JSONObject

private suspend fun PhoneMediaServerService.handleSyncMessage(action: String, payload: JSONObject) {
    when (action) {
        "history_update" -> {
            val item = mediaItemFromSyncJson(payload)
            // A missing position defaults to 0, which the one-second check below then skips.
            val progress = payload.optLong("positionMs", 0L)
            // A missing duration falls back to the parsed item's own duration.
            val dur = payload.optLong("durationMs", item.duration)
            (repository as ConnectionManager).upsertMediaItems(listOf(item))
            // Progress of one second or less is not recorded; for example positionMs 800 upserts
            // the item but leaves its watch progress unchanged.
            if (progress > 1000L) {
                (repository as ConnectionManager).updateWatchProgress(item.id, progress, dur)
            }
            Log.d(tag, "Synced watch history ${item.id} at $progress")
        }
        "favorite_set" -> {
            val item = mediaItemFromSyncJson(payload)
            (repository as ConnectionManager).upsertMediaItems(listOf(item))
            (repository as ConnectionManager).setFavorite(item.id, item.isFavorite)
            Log.d(tag, "Synced favorite ${item.id}=${item.isFavorite}")
        }
        "history_delete" -> {
            // optString returns an empty string when id is absent, which the blank check rejects.
            val id = payload.optString("id")
            if (!id.isBlank()) {
                (repository as ConnectionManager).deleteWatchHistory(id)
            }
        }
        "feature_visibility_update" -> {
            // Each flag missing from the payload is written as true, so a partial update turns
            // omitted features back on instead of keeping their old values.
            val prefs = this.getSharedPreferences("vyora_modes", android.content.Context.MODE_PRIVATE)
            // Stored as a single JSON object under "feature_visibility".
            val visibility = JSONObject()
                .put("movies", payload.optBoolean("movies", true))
                .put("videos", payload.optBoolean("videos", true))
                .put("photos", payload.optBoolean("photos", true))
                .put("music", payload.optBoolean("music", true))
                .put("documents", payload.optBoolean("documents", true))
                .put("downloads", payload.optBoolean("downloads", true))
                .put("favorites", payload.optBoolean("favorites", true))
                .put("continue_watching", payload.optBoolean("continue_watching", true))
                .put("ambient_mode", payload.optBoolean("ambient_mode", true))
                .put("entertainment_modes", payload.optBoolean("entertainment_modes", true))
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the cache rebuild below does not wait for the disk write.
            prefs.edit()
                .putString("feature_visibility", visibility.toString())
                .apply()
            // Only the visible list is rebuilt; the raw list and mediaCacheReady stay as they are.
            synchronized(mediaCacheLock) {
                cachedVisibleMedia = filterMediaForVisibility(cachedRawMedia)
            }
            Log.d(tag, "Synced feature visibility")
        }
        "modes_update" -> {
            val prefs = this.getSharedPreferences("vyora_modes", android.content.Context.MODE_PRIVATE)
            // The whole payload is stored unchanged, replacing any earlier modes JSON.
            prefs.edit()
                .putString("entertainment_modes", payload.toString())
                .apply()
            Log.d(tag, "Synced entertainment modes")
        }
    }
}
