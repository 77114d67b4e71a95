// The small composables that ComposableUpdateScope (their restart lambda) recomposes, written from
// its kinds: each registers the restart lambda with the kind that calls it back.
package app.telrovik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import w.callComposable
import w.rawColor
import w.uncheckedCast

/** Runs [content] in a restart group whose restart is ComposableUpdateScope [kind] with [captured]. */
internal fun Composer.restartWithUpdateScope(key: Int, captured: Any?, color: Long, changed: Int, kind: Int, content: @Composable () -> Unit) {
    val restart = startRestartGroup(key)
    restart.callComposable(content)
    restart.endRestartGroup()?.updateScope(ComposableUpdateScope(captured, changed, kind, color).uncheckedCast())
}

/** Kind 0: [content] drawn in the colour [color]. */
@Composable
internal fun ColorSection(color: Long, content: Function2<*, *, *>) =
    CompositionLocalProvider(LocalContentColor provides rawColor(color)) {
        content.uncheckedCast<(Composer, Int) -> Unit>().invoke(currentComposer, 0)
    }

/** Kind 1: the item's edit button in [color]. */
@Composable
internal fun ItemRow(color: Long, action: () -> Unit) =
    IconButton(onClick = action) { Icon(Icons.Filled.Edit, "Edit", tint = rawColor(color)) }

/** Kind 2: a progress bar in [color] at the fraction [progress] supplies. */
@Composable
internal fun ProgressRow(color: Long, progress: Function0<*>) =
    LinearProgressIndicator({ (progress.invoke() as Number).toFloat() }, Modifier.fillMaxWidth(), color = rawColor(color))

/** Kind 4: the TV's pairing code as the view model holds it. */
@Composable
internal fun PairingItem(viewModel: MediaViewModel, color: Long) {
    val code = viewModel.pairingCode.collectAsState().value
    Text(code, color = rawColor(color), fontSize = 28.sp, fontWeight = FontWeight.Bold, letterSpacing = 6.sp)
}

/** Kind 5: a section card whose content is drawn in [color]. */
@Composable
internal fun Section(color: Long, content: Any?) =
    Column(Modifier.fillMaxWidth().background(rawColor(color).copy(alpha = 0.08f), RoundedCornerShape(12.dp)).padding(12.dp)) {
        CompositionLocalProvider(LocalContentColor provides rawColor(color)) {
            content.uncheckedCast<(Composer, Int) -> Unit>().invoke(currentComposer, 0)
        }
    }

/** Kind 6: the entries of [items], one line each, in [color]. */
@Composable
internal fun ListSection(items: List<*>, color: Long) =
    Column { items.forEach { Text(it.toString(), color = rawColor(color), fontSize = 13.sp) } }

/** Kind 7: [icon] tinted [color]. */
@Composable
internal fun TintedIcon(icon: ImageVector, color: Long) = Icon(icon, null, tint = rawColor(color))
