package app.braromex.model

/** Whether this phone receives or sends the files of a transfer. */
enum class TransferDirection {
    INCOMING,
    OUTGOING,
}
