/*
 * Default value factory for the fallback local: reading it with no provider throws
 * IllegalStateException.
 */
package app.compose.locals

object LocalLifecycleOwnerDefault : Function0<Nothing> {
    override fun invoke(): Nothing {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
