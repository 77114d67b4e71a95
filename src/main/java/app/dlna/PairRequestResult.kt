package app.dlna

/**
 * Reply to a pairing request. Busy is reported apart from accepted.
 */
data class PairRequestResult(val accepted: Boolean, val busy: Boolean, val message: String) {
    // The pairing request (PairWithTv) and the QR pairing name the two flags success and
    // alreadyConnected.
    constructor(message: String, success: Boolean, alreadyConnected: Boolean) : this(success, alreadyConnected, message)

    val success: Boolean get() = accepted
    val alreadyConnected: Boolean get() = busy
}
