package pairing

/** The server's name for recording the token of a TV that disconnected: see [PairingTokens]. */
object PairingStore {
    fun save(token: String) = PairingTokens.revoked.o(token)
}
