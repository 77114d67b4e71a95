/*
 * Converts a local share session to and from a JSONObject. encode writes each field under its own
 * name, with the role as its enum name. decode reads the fields back with defaults, and parse
 * wraps decode so that malformed text gives null instead of an exception.
 */
package codec

import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.ConnectionRole
import org.json.JSONObject

/** A mobile-share session as JSON: the form the service's "session" extra and its stores hold. */
object SessionCodec {

    fun encode(session: LocalSession): JSONObject =
        JSONObject()
            .put("sessionId", session.sessionId)
            .put("token", session.token)
            .put("pairCode", session.pairCode)
            .put("role", session.role.name)
            .put("deviceName", session.deviceName)
            .put("endpointHost", session.endpointHost)
            .put("endpointPort", session.endpointPort)
            .put("remoteHost", session.remoteHost)
            .put("remotePort", session.remotePort)
            .put("remoteDeviceName", session.remoteDeviceName)
            .put("createdAtMillis", session.createdAtMillis)

    /** The session in [json]; null without a session id or token. */
    fun decode(json: JSONObject): LocalSession? {
        val sessionId = json.optString("sessionId")
        val token = json.optString("token")
        // If sessionId or token is missing or blank, decode returns null rather than building a
        // partial session.
        if (sessionId.isBlank() || token.isBlank()) return null
        // The other fields fall back to defaults: an unknown role name makes valueOf throw, which
        // gives GUEST; a missing endpointPort gives 48624, remotePort 0 and createdAtMillis the
        // current time.
        return LocalSession(
            sessionId = sessionId,
            token = token,
            pairCode = json.optString("pairCode"),
            role = runCatching { ConnectionRole.valueOf(json.optString("role")) }.getOrDefault(ConnectionRole.GUEST),
            deviceName = json.optString("deviceName", "Android phone"),
            endpointHost = json.optString("endpointHost"),
            endpointPort = json.optInt("endpointPort", 48624),
            remoteHost = json.optString("remoteHost"),
            remotePort = json.optInt("remotePort", 0),
            remoteDeviceName = json.optString("remoteDeviceName"),
            createdAtMillis = json.optLong("createdAtMillis", System.currentTimeMillis()),
        )
    }

    /** The session in [text]; null when it is not such JSON. */
    fun parse(text: String): LocalSession? = runCatching { decode(JSONObject(text)) }.getOrNull()
}
