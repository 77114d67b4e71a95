package app.remote

/** The view model under the name the playlist screen's pieces (PlaylistLazyContent) give it. */
typealias PlayerController = MediaViewModel
