/*
 * With flag off, more than one page and armed false, the arrow is hidden while the interaction is
 * active, otherwise shown after 550 ms; every other case shows it at once.
 */
package ui.pager

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import layout.DisplayInfo
import layout.*
import viewer.setActiveState

internal suspend fun arrowVisibility(
    flag: Boolean,
    displayInfo: DisplayInfo,
    pageCount: IntState,
    armed: MutableState<Boolean>,
    arrowVisible: MutableState<Boolean>,
) {
    when {
        !flag && pageCount.intValue > 1 && !armed.value -> if (displayInfo.interaction.isActive()) {
            setActiveState(arrowVisible, false)
        } else {
            delay(550L)
            setActiveState(arrowVisible, true)
        }
        else -> setActiveState(arrowVisible, true)
    }
}
