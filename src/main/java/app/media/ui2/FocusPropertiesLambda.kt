/*
 * Sets up focus properties for one element from three requesters, choosing the calls by kind. Kind
 * 1 replaces the last call with a different one, while kind 0 and every other value make identical
 * calls.
 */
package app.media.ui2

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import focus.*

internal class FocusPropertiesLambda(
    private val upFocus: FocusRequester,
    private val downFocus: FocusRequester,
    private val endFocus: FocusRequester,
    private val kind: Int,
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        when (kind) {
            0 -> {
                focusProperties.h(upFocus)
                focusProperties.g(downFocus)
                focusProperties.b(endFocus)
            }

            1 -> {
                focusProperties.h(upFocus)
                focusProperties.g(downFocus)
                focusProperties.d(endFocus)
            }

            else -> {
                focusProperties.h(upFocus)
                focusProperties.g(downFocus)
                focusProperties.b(endFocus)
            }
        }
    }
}
