package app.server

import java.io.InputStream

/**
 * A media item's bytes as MediaServer streams them: the length it announces, and an opener that
 * gives a fresh stream from the first byte on each call.
 */
class MediaSource(val length: Long, val opener: () -> InputStream)
