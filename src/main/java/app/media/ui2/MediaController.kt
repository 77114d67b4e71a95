package app.media.ui2

/** The app's view model under the name DocumentItemContent's item-action variant (kind 4) gives it. */
typealias MediaController = app.remote.MediaViewModel
