/*
 * Always sets next to the given requester and picks previous by fraction: above 1.0 uses ifLarge,
 * while 1.0 or below uses ifSmall.
 */
package ui.pager

import androidx.compose.ui.focus.FocusRequester
import focus.FocusProperties
import focus.*

internal class FocusPropertiesBlock(
    private val next: FocusRequester,
    private val fraction: Float,
    private val ifLarge: FocusRequester,
    private val ifSmall: FocusRequester,
) : (FocusProperties) -> Unit {
    override fun invoke(props: FocusProperties) {
        props.setNext(next)
        props.setPrevious(if (fraction > 1.0f) ifLarge else ifSmall)
    }
}
