/*
 * Holds four FocusRequesters fixed at construction and can be passed wherever a (FocusProperties)
 * -> Unit callback is taken.
 */
package app.media.ui2

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/** Links a focusable item to its neighbours for D-pad navigation. */
internal class FocusPropertiesSetter(private val focusLeft: FocusRequester, private val focusUp: FocusRequester, private val focusDown: FocusRequester, private val focusRight: FocusRequester) : (FocusProperties) -> Unit {
    /**
     * Each call sets all four directions, replacing any target assigned earlier on the same
     * properties.
     */
    override fun invoke(properties: FocusProperties) {
        properties.left = focusLeft
        properties.up = focusUp
        properties.down = focusDown
        properties.right = focusRight
    }
}
