// The TV's playback state as the controller's transfer rows read it (device name, position and
// duration): the state the TV reports, app.remote.TvPlaybackState.
package playback

typealias PlaybackState = app.remote.TvPlaybackState
