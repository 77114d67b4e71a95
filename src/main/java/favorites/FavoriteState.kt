package favorites

/** What MultiContentLambda kind 1 (the favourite mark) reads isFavorite from: the media item. */
typealias FavoriteState = com.example.domain.model.MediaItem
