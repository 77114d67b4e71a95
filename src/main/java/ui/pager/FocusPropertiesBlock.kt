package ui.pager

import focus.ClosableResource
import focus.FocusProperties
import focus.*

internal class FocusPropertiesBlock(
    private val next: ClosableResource,
    private val fraction: Float,
    private val ifLarge: ClosableResource,
    private val ifSmall: ClosableResource,
) : (FocusProperties) -> Unit {
    override fun invoke(props: FocusProperties) {
        props.setNext(next)
        // A fraction of exactly 1 counts as small, so previous becomes ifSmall.
        props.setPrevious(if (fraction > 1.0f) ifLarge else ifSmall)
    }
}
