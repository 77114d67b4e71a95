/*
 * Pairs a connection status and optional playback state with round-trip milliseconds.
 */
package app.dlna

data class SessionProbe(val status: ConnectionStatus, val playbackState: PlaybackState?, val roundTripMs: Long)
