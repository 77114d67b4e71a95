/*
 * Builds one JSON object for sync. It holds a "favorites" array of each item's toSyncJson output
 * and a "history" array whose media JSON also gets positionMs, durationMs and timestamp. When
 * their preference strings are stored, it also adds "modes" and "featureVisibility" objects parsed
 * from them.
 */
package app.server

import Q7.h
import com.example.core.server.PhoneMediaServerService
import org.json.JSONArray
import org.json.JSONObject

object BuildSyncJsonTask {
  @JvmStatic
  suspend fun run(service: PhoneMediaServerService): JSONObject {
    val result = JSONObject()
    val favoritesArray = JSONArray()
    h(service.repository.i()).forEach { favoritesArray.put(with(service) { it.toSyncJson() }) }
    result.put("favorites", favoritesArray)
    val watchHistoryArray = JSONArray()
    h(service.repository.m()).forEach {
      val obj = with(service) { it.media.toSyncJson() }
      obj.put("positionMs", it.lastPlayedPosition)
      obj.put("durationMs", it.duration)
      obj.put("timestamp", it.lastPlayedTimestamp)
      watchHistoryArray.put(obj)
    }
    result.put("history", watchHistoryArray)
    // A missing key leaves the field out, while stored text that is not a JSON object makes
    // JSONObject throw JSONException and fails the whole build.
    service.getSharedPreferences("vyora_modes", 0).getString("entertainment_modes", null)?.let {
      result.put("modes", JSONObject(it))
    }
    service.getSharedPreferences("vyora_modes", 0).getString("feature_visibility", null)?.let {
      result.put("featureVisibility", JSONObject(it))
    }
    return result
  }
}
