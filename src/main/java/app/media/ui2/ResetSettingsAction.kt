/*
 * Moves a value between a float holder and an int state, with the mode fixed by which public
 * constructor built the action. Mode 0 commits the float into the int and collapses the panel;
 * mode 1 either collapses an expanded panel or loads the int back into the float. Both branches
 * that copy a value set showLoading to true and differ only in whether enabled ends true or false.
 */
package app.media.ui2

import app.compose.MutableFloatState
import androidx.compose.runtime.MutableIntState
import app.compose.MutableState

class ResetSettingsAction private constructor(
    private val kind: Int,
    private val isExpanded: MutableState<Boolean>,
    private val seekController: MutableIntState,
    private val positionHolder: MutableFloatState,
    private val showLoading: MutableState<Boolean>,
    private val enabled: MutableState<Boolean>
) : Function0<Unit> {

    /**
     * Star-projected states are cast unchecked to Boolean states and select mode 1; a state
     * holding another type is noticed only where its value is read as Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        isExpanded: MutableState<*>,
        seekController: MutableIntState,
        positionHolder: MutableFloatState,
        showLoading: MutableState<*>,
        enabled: MutableState<*>
    ) : this(1, isExpanded as MutableState<Boolean>, seekController, positionHolder, showLoading as MutableState<Boolean>, enabled as MutableState<Boolean>)

    /**
     * Taking positionHolder first selects mode 0.
     */
    constructor(
        positionHolder: MutableFloatState,
        seekController: MutableIntState,
        isExpanded: MutableState<Boolean>,
        showLoading: MutableState<Boolean>,
        enabled: MutableState<Boolean>
    ) : this(0, isExpanded, seekController, positionHolder, showLoading, enabled)

    override fun invoke() {
        when (kind) {
            0 -> {
                // toInt truncates before clamping: 1.7 becomes 1 and then 2, 12.8 becomes 12, and
                // 45.0 becomes 30.
                val o = positionHolder.floatValue.toInt().coerceIn(2, 30)
                seekController.intValue = o
                isExpanded.value = false
                showLoading.value = true
                enabled.value = false
            }
            else -> {
                // An expanded panel is only collapsed; no value is copied and the other flags keep
                // their values.
                if (isExpanded.value) {
                    isExpanded.value = false
                } else {
                    val f = seekController.intValue
                    positionHolder.floatValue = f.toFloat()
                    showLoading.value = true
                    enabled.value = true
                }
            }
        }
    }
}
