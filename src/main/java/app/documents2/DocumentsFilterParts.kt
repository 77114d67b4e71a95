// The documents screen's filter chip, file count header and page navigator, in the restart forms
// that app.ui2's ComposableWithStringLambda (kind 0), ComposableWithFlagsLambda (kind 0) and
// ActionLambda3 call.
package app.documents2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.CountLabelLambda
import w.callComposable
import w.rawColor

/**
 * The "All PDFs" filter with its [count] (label: app.ui2.CountLabelLambda kind 0, in [color]); a tap
 * selects it through [onSelect], a tap on the selected chip clears it through [onClear].
 */
fun FilterChip(count: Int, selected: Boolean, color: Long, onSelect: () -> Any?, onClear: () -> Unit, composer: Composer, changed: Int) =
    composer.callComposable {
        androidx.compose.material3.FilterChip(
            selected = selected,
            onClick = { if (selected) onClear() else onSelect() },
            label = { CountLabelLambda(count, 0, color, selected).invoke(currentComposer, 0) },
        )
    }

/**
 * The list's header: "[count] files", or "[selectedCount] selected" while [selecting]; its button
 * starts or ends the selection through [onSelecting] (the new state).
 */
fun FileCountHeader(count: Int, selectedCount: Int, selecting: Boolean, color: Long, onSelecting: (Any?) -> Unit, composer: Composer, changed: Int) =
    composer.callComposable {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(if (selecting) "$selectedCount selected" else "$count files", color = rawColor(color), fontSize = 12.sp, modifier = Modifier.weight(1f))
            TextButton(onClick = { onSelecting(!selecting) }) { Text(if (selecting) "Cancel" else "Select", fontSize = 12.sp) }
        }
    }

/** The viewer's page bar: back, "[page] / [pageCount]" in [color], forward; [onPage] gets the new page (from 1). */
@Composable
fun PageNavigator(page: Int, pageCount: Int, color: Long, onPage: (Any?) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        IconButton(onClick = { onPage(page - 1) }, enabled = page > 1) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous page", tint = rawColor(color))
        }
        Text("$page / $pageCount", color = rawColor(color), fontSize = 13.sp)
        IconButton(onClick = { onPage(page + 1) }, enabled = page < pageCount) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next page", tint = rawColor(color))
        }
    }
}
