package app.dlna

/**
 * Reply to a pairing request. Busy is reported apart from accepted.
 */
data class PairRequestResult(val accepted: Boolean, val busy: Boolean, val message: String)
