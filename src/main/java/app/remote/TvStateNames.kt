package app.remote

import app.dlna.PlaybackState

// The TV's state (app.dlna.PlaybackState) under the names the session loop and the remote
// control read it by. After document_open the remote control waits for the document it asked
// for: playing is the document being shown, streamUrl its id, state its error.

val PlaybackState.isReady: Boolean get() = ready

val PlaybackState.playing: Boolean get() = documentActive

val PlaybackState.streamUrl: String get() = documentId

val PlaybackState.state: String get() = documentError

// The TV's state as the phone keeps it (TvPlaybackState), under the names the notification mirror
// (TvPlaybackCollector) reads.

val TvPlaybackState.isDocumentActive: Boolean get() = documentActive

val TvPlaybackState.isDocumentAutoScrolling: Boolean get() = documentAutoScrollPlaying

val TvPlaybackState.isDocumentSlideshowPlaying: Boolean get() = documentSlideshowPlaying
