package app.actions

import androidx.compose.runtime.MutableIntState

/**
 * A list entry's click at [index] (PlayerOptionsItemLambda): a chip's (kind 1) makes [index] the
 * selected one and counts the pick in the second state; a document row's (kind 3) hands the row's
 * item to the list's callback.
 */
@Suppress("UNCHECKED_CAST")
class IndexAction private constructor(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : () -> Unit {
    constructor(index: Int, selected: MutableIntState, picks: MutableIntState) : this(index, selected, picks, 1)

    constructor(index: Int, items: List<Any?>, callback: Function1<Any?, Unit>) : this(index, items, callback, 3)

    override fun invoke() {
        if (kind == 1) {
            (first as MutableIntState).intValue = index
            (second as MutableIntState).intValue += 1
        } else {
            (second as Function1<Any?, Unit>).invoke((first as List<Any?>)[index])
        }
    }
}
