package app.media

/** A media item, as the home list's rows name it. */
typealias AllMediaTabRow = com.example.domain.model.MediaItem
