package app.util

/** The pairing card's remembered code-change callback (PairingCardContent): hands the text on to [callback]. */
@Suppress("UNUSED_PARAMETER")
class CallbackAdapter(private val callback: (String) -> Unit, kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = callback(text)
}
