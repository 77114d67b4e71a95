/*
 * Adapts an optional offset callback into a drag handler, where kind picks what gets reported.
 */
package ui.pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class PointerChangeHandler(
    private val onChange: ((Offset) -> Unit)?,
    private val kind: Int
) : (PointerInputChange, Offset) -> Unit
{
    override operator fun invoke(
        change: PointerInputChange,
        offset: Offset
    ): Unit
    {
        when(kind)
        {
            0 ->
            {
                // Marks the change as handled, so later handlers that check consumption skip it.
                change.consume()
                // A null callback is tolerated only in this branch.
                onChange?.invoke(offset)
            }
            else ->
            {
                // Report the pointer position instead of the passed offset
                onChange!!(change.position)
            }
        }
    }
}
