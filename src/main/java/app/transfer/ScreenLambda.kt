/*
 * Each constructor records a kind tag and puts its arguments in shared fields, with data and
 * callback typed Any?. invoke must cast those two back by the tag before it forwards all values in
 * a fixed order to OptionRow, ToggleRow or ItemList.
 */
package app.transfer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.util.ItemList
import app.compose.util.OptionRow
import app.compose.util.ToggleRow
import app.media.ui2.EditorTaskRunner

// Calls one of three screen rows again with the values it was built from, picked by kind.
class ScreenLambda {
    private val kind: Int
    private val label: String
    private val enabled: Boolean
    private val color: Color
    /**
     * Holds a Modifier for kind 0, a (Boolean) -> Unit for kind 1 and a List for kind 2; callback
     * holds a () -> Unit, a (Boolean) -> Unit or an EditorTaskRunner in the same order.
     */
    private val data: Any?
    private val callback: Any?
    private val changed: Int

    constructor(
        label: String,
        enabled: Boolean,
        color: Color,
        data: Modifier,
        callback: () -> Unit,
        changed: Int,
    ) {
        kind = 0
        this.label = label
        this.enabled = enabled
        this.color = color
        this.data = data
        this.callback = callback
        this.changed = changed
    }

    constructor(
        label: String,
        enabled: Boolean,
        color: Color,
        data: (Boolean) -> Unit,
        callback: (Boolean) -> Unit,
        changed: Int,
    ) {
        // Both data and callback are Boolean handlers here, and they are handed to ToggleRow in
        // that order.
        kind = 1
        this.label = label
        this.enabled = enabled
        this.color = color
        this.data = data
        this.callback = callback
        this.changed = changed
    }

    /**
     * Takes its parameters in a different order from the other forms, yet invoke still passes them
     * to ItemList as list, color, enabled, label, runner.
     */
    constructor(
        data: List<*>,
        color: Color,
        enabled: Boolean,
        label: String,
        callback: EditorTaskRunner,
        changed: Int,
    ) {
        kind = 2
        this.data = data
        this.color = color
        this.enabled = enabled
        this.label = label
        this.callback = callback
        this.changed = changed
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                OptionRow(
                    label,
                    enabled,
                    color,
                    data as Modifier,
                    callback as () -> Unit,
                )
            }

            1 -> {
                ToggleRow(
                    label,
                    enabled,
                    color,
                    data as (Boolean) -> Unit,
                    callback as (Boolean) -> Unit,
                )
            }

            else -> {
                ItemList(
                    data as List<*>,
                    color,
                    enabled,
                    label,
                    callback as EditorTaskRunner,
                )
            }
        }
    }
}
