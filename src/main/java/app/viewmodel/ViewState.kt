package app.viewmodel

/** The paired TV's playback state under the name a state row shows it by (ComposeCallLambda case 6). */
typealias ViewState = app.remote.TvPlaybackState
