package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The option rows' content types (SettingsSheetActions' kind 3): one type for all rows. */
class ListContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/**
 * One row of the option list (SettingsSheetActions' kind 3): the option's name, marked while it is
 * the selected one; choosing it selects it and closes the list.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OptionRowItem(
    options: List<*>, selection: MutableIntState, primaryItems: Any?, secondaryItems: Any?, primaryValue: MutableFloatState,
    expanded: MutableState<*>, secondaryValue: MutableFloatState, visibleState: MutableState<*>, focusState: MutableState<*>,
    pressState: MutableState<*>, index: Int,
) {
    val selected = selection.intValue == index
    Text(
        options[index].toString(), color = Color.White, fontSize = 14.sp,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) Color(0xFF2563EB) else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable {
                selection.intValue = index
                (expanded as MutableState<Any?>).value = false
            }
            .padding(horizontal = 14.dp, vertical = 10.dp),
    )
}

/** PlaybackPollingLoop as a pointer-event block (StateCollector hands its frame's continuation, null). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PlaybackPollingLoop(continuation: Any?): suspend AwaitPointerEventScope.() -> Unit = { with(PlaybackPollingLoop()) { run() } }
