package app.remote

import com.example.domain.model.MediaItem

/** An entry of the play queue (a [MediaItem]) under the name reportRemainingCount counts them by. */
typealias Episode = MediaItem
