// Stand-in for the UMP consent SDK's public types, under the names the app uses:
// ConsentError = FormError, ConsentParams = ConsentRequestParameters,
// ConsentFailureListener = OnConsentInfoUpdateFailureListener. Nothing here talks to a server.
package consent

/** An error from a consent request or form: a code and a message. */
open class ConsentError(val errorCode: Int, val message: String)

/** The parameters of a consent information request. The stand-in request reads none of them. */
open class ConsentParams

/** Told when a consent information update fails. */
interface ConsentFailureListener {
    fun onConsentError(error: ConsentError)
}
