/*
 * Holds either a no-argument or a String callback, tagged by variant. When invoked, it either
 * clears node and calls the first kind, or passes node's trimmed text to the second.
 */
package ui.pager

import androidx.compose.runtime.MutableState

private data class TrimmedInputCallback(
    val variant: Int,
    val callback: Function<Unit>,
    val node: MutableState<String?>,
) {
    constructor(callback: () -> Unit, node: MutableState<String?>) : this(0, callback, node)

    constructor(callback: (String) -> Unit, node: MutableState<String?>) : this(1, callback, node)

    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        when (variant) {
            0 -> {
                node.value = null
                (callback as () -> Unit)()
            }
            else -> {
                // node.value must be non-null here, since the cast to String is unchecked.
                val query = (node.value as String).trim()
                (callback as (String) -> Unit)(query)
            }
        }
    }
}
