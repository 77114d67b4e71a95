/*
 * Marks a media item as a favorite or not, then reports the change.
 */
package app.remote

import com.example.domain.model.MediaItem

internal suspend fun MediaViewModel.setMediaFavorite(media: MediaItem, liveIdentity: MediaItem, isFavorite: Boolean) {
    apiClient.prepareItems(listOf(media))
    // The flag is keyed by liveIdentity's id, while the report serializes media.
    apiClient.setFavorite(liveIdentity.id, isFavorite)
    reportFeatureUpdate("favorite_set", mediaItemToJson(media).toString())
}
