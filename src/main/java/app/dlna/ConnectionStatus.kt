package app.dlna

/**
 * What one poll of the paired device's /state found (PlaybackStateFetcher): the token was accepted
 * (2xx), refused (401/403), or the device could not be reached or answered otherwise.
 */
enum class ConnectionStatus {
    AUTHORIZED,
    REJECTED,
    UNREACHABLE,
}
