package app.transfer

/**
 * Status of a transfer and of each file in it. One enum for the whole share job: the stores, the
 * service, the protocol and the screens all import this one.
 */
enum class TransferStatus {
    QUEUED,
    WAITING,
    ACCEPTED,
    TRANSFERRING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED,
}
