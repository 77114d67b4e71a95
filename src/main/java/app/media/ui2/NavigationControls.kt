// App composables that R8 left known only from their restart lambda (ContentLambda kinds 0 and 1).
package app.media.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable

/**
 * A pager's controls (ContentLambda kind 0): first page, previous, "page/count" ([page] of [count],
 * counted from 0), next and last page; the previous button takes [focus]. Nothing works unless
 * [enabled], and a button that would leave the pages is off.
 */
fun NavigationControls(
    enabled: Boolean, page: Int, count: Int, onFirst: (() -> Any?)?, onPrevious: () -> Any?, onNext: () -> Any?, onLast: () -> Any?,
    focus: FocusRequester, composer: Composer, changed: Int,
) {
    val group = composer.startRestartGroup(-1840917443)
    group.callComposable {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onFirst?.invoke() }, enabled = enabled && page > 0) { Text("First") }
            TextButton(onClick = { onPrevious() }, enabled = enabled && page > 0, modifier = Modifier.focusRequester(focus)) { Text("Previous") }
            Text("${page + 1}/${maxOf(count, 1)}", fontSize = 13.sp, modifier = Modifier.padding(horizontal = 4.dp))
            TextButton(onClick = { onNext() }, enabled = enabled && page < count - 1) { Text("Next") }
            TextButton(onClick = { onLast() }, enabled = enabled && page < count - 1) { Text("Last") }
        }
    }
    group.endRestartGroup()?.updateScope { next, _ ->
        ContentLambda(enabled, page, count, onFirst ?: { null }, onPrevious, onNext, onLast, focus, changed).invoke(next, 0)
    }
}

/**
 * An action shown as its [icon] over its [label] (ContentLambda kind 1): a click runs [onClick], a
 * long press [onLongClick]; dimmed and inert unless [enabled].
 */
@OptIn(ExperimentalFoundationApi::class)
@androidx.compose.runtime.Composable
fun LabeledIconAction(icon: ImageVector, label: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier, onLongClick: () -> Unit) {
    Column(
        modifier.alpha(if (enabled) 1f else 0.4f).combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick).focusable(enabled).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Icon(icon, label)
        Text(label, fontSize = 12.sp, maxLines = 1)
    }
}
