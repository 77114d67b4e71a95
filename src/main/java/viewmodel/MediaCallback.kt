package viewmodel

import com.example.domain.model.MediaItem

/** An action on a media item that the home cards hand to the view model (play, open, favourite...). */
typealias MediaCallback = (MediaItem) -> Unit
