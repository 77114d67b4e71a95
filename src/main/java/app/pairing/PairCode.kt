package app.pairing

import app.braromex.pairing.ConnectionFactory

/** The mobile-share pair code as the code-entry field reads it (ConnectionFactory.normalizePairCode). */
object PairCode {
    fun normalize(code: String): String = ConnectionFactory.normalizePairCode(code)
}
