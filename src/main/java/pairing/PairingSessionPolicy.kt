package pairing

/** The phone's media server's name for [PairingValidator]: one policy decides every pairing. */
typealias PairingSessionPolicy = PairingValidator
