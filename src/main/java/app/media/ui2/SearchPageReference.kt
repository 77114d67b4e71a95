package app.media.ui2

import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

internal class SearchPageReference(private val receiver: MediaViewModel, private val mode: Int) {
    suspend fun invoke(
        list: List<Any?>,
        text: String?,
        page: Int,
        size: Int
    ): Any {
        // The list cast is unchecked, so wrong element types fail only when elements are read.
        return receiver.searchMediaPage(
            list as List<MediaItem?>?,
            text,
            page,
            size
        )
    }
}
