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
    /** Kind 2: binds a [name] to a one-argument callback (an option chip's click). */
    constructor(callback: (Any?) -> Unit, kind: Int, name: String) : this(0, kind, { callback(name) })

    override fun invoke() = callback.invoke(value)
}
