package app.braromex.pairing

import android.os.Build
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.ConnectionRole
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID

/** Makes the sessions two phones pair with, and the six-character codes they pair by. */
object ConnectionFactory {
    val random = SecureRandom()

    /** Upper case, letters and digits only: " ab-12 3c " gives "AB123C". */
    fun normalizePairCode(code: String): String =
        code.uppercase(Locale.ROOT).filter { it in 'A'..'Z' || it in '0'..'9' }

    /** The pair code a typed or received code stands for: normalized, at most six characters. */
    fun derivePairCode(code: String): String = normalizePairCode(code).take(6)

    /**
     * A new session for [role]. Its pair code is [code], or six new digits when [code] holds none;
     * the session id and token are new and random.
     */
    fun create(role: ConnectionRole, code: String): LocalSession {
        val pairCode = derivePairCode(code).ifBlank { (1..6).joinToString("") { random.nextInt(10).toString() } }
        val tokenBytes = ByteArray(16).also { random.nextBytes(it) }
        return LocalSession(
            sessionId = UUID.randomUUID().toString(),
            token = tokenBytes.joinToString("") { "%02x".format(it) },
            pairCode = pairCode,
            role = role,
            deviceName = Build.MODEL?.takeIf { it.isNotBlank() } ?: "Android phone",
        )
    }
}
