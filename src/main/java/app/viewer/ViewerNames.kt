// The names the TV-document and playlist headers (app/transfer/HeaderItemContent.kt) give the view
// model, the TV's state it reports and its TV actions (TvControlAction: 8 opens the remote, 14 the
// library).
package app.viewer

typealias ScreenController = app.remote.MediaViewModel
typealias ViewerState = app.remote.TvPlaybackState
typealias ViewerAction = app.remote.TvControlAction
