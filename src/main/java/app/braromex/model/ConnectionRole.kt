package app.braromex.model

/** The phone that shows the pair code is the HOST; the phone that types it in is the GUEST. */
enum class ConnectionRole {
    HOST,
    GUEST,
}
