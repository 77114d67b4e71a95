package app.transfer

/**
 * Where the pairing of two phones stands: nothing yet, waiting for the other phone, paired, or
 * paired but the other phone stopped answering.
 */
enum class ConnectionState {
    IDLE,
    PAIRING,
    CONNECTED,
    LOST,
}
