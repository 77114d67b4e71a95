package pairing

import java.util.concurrent.ConcurrentHashMap

/**
 * Connection tokens of TVs that disconnected from this phone, kept for the life of the process.
 * The service records the token of the TV it disconnects, the server the token of a TV that asks
 * to disconnect ([PairingStore.save]). Nothing in the app reads them back.
 */
object PairingTokens {
    @JvmField val revoked = RevokedTokens()
}

class RevokedTokens {
    private val tokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Records a revoked token. */
    fun o(token: String) {
        tokens.add(token)
    }
}
