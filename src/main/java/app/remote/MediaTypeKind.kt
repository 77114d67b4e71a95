package app.remote

/**
 * The state of the link with the paired device, as the connection screens show it: connected and
 * ready, connected while the TV prepares its library, reconnecting after failed polls, or not
 * connected. Its other names are ConnectionState and AdScreen; the Java pieces (ReadyStateCombiner)
 * use this one.
 */
enum class MediaTypeKind {
    READY,
    PREPARING,
    RECONNECTING,
    DISCONNECTED;

    val isReady: Boolean get() = this == READY

    /** Not connected: the user has to pair (again). */
    val requiresAuthentication: Boolean get() = this == DISCONNECTED
}

typealias ConnectionState = MediaTypeKind

typealias AdScreen = MediaTypeKind
