package app.dispatch

/**
 * An R8-merged lambda holder under the name app.dispatch.PairDeviceRetryAction: LOCAL_DEFAULT is the
 * default of the text input session local (TextInputSessions.sessionLocal), which holds no value
 * until one is provided.
 */
object PairDeviceRetryAction {
    @JvmField
    val LOCAL_DEFAULT: () -> Any? = { null }
}
