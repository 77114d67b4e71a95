package app.media.ui2

/**
 * Binds value to a one-argument callback, so it can be used where a no-argument click handler is
 * expected.
 */
class ClickAction(
    private val value: Int,
    private val kind: Int,
    private val callback: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() = callback.invoke(value)
}
