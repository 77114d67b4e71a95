/*
 * Calls a stored callback in the shape chosen by actionId: no arguments, a nullable no-argument
 * callback, a single null argument, or a single string argument, returning Unit in each of those
 * cases.
 */
package ui.pager

/** Invokes the wrapped callback in the way selected by [actionId]. */
private class ActionWrapper(
    private val actionId: Int,
    private val wrappedAction: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        val action = wrappedAction
        return when (actionId) {
            0, 2, 3, 9, 10, 11 -> {
                (action as () -> Any?)()
                Unit
            }
            // Id 1 accepts a null callback and then does nothing.
            1 -> {
                (action as (() -> Any?)?)?.invoke()
                Unit
            }
            4 -> {
                (action as (Any?) -> Any?)(null)
                Unit
            }
            5, 7 -> {
                (action as (String) -> Any?)("boost")
                Unit
            }
            6, 8 -> {
                (action as (String) -> Any?)("equalizer")
                Unit
            }
            else -> j6.p_2.y1((action as () -> Any?)() as Iterable<*>)
        }
    }
}
