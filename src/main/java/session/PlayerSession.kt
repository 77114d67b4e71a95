// androidx.media3.session.MediaSession: the media session a controller's player is published in.
package session

typealias PlayerSession = androidx.media3.session.MediaSession
