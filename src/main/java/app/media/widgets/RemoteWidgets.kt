/*
 * Builds the phone remote's controls as stateless composables: a D-pad, a page indicator with page
 * keys, rows of command buttons and a labelled slider. Each one takes an accent color and hands
 * taps and slider moves straight to the callbacks or the RemoteCommand.onClick it is given. None
 * of them keeps state, so what the TV does, and what the slider and page text show, stays with the
 * caller. The caller must pass the new values back in to see any change.
 */
package app.media.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.RemoteCommand

// The phone remote's controls (PlayerControlsContent5 lays them out in its REMOTE NAVIGATION card).

/** A position or length in milliseconds as "m:ss" (or "h:mm:ss"). */
fun formatTime(ms: Long): String = U0.l_2.F(ms)

/** The D-pad: up, left, OK, right and down around it, each sending its TV key. */
@Composable
fun MediaSourceCard(
    accentColor: Color,
    onUp: () -> Unit,
    onDown: () -> Unit,
    onLeft: () -> Unit,
    onRight: () -> Unit,
    onOk: () -> Unit,
    modifier: Modifier?,
) {
    // A local helper gives the four arrow keys the same 52 dp circle and faint tint. OK is built
    // separately at 64 dp with a stronger tint, so it stands out as the centre key.
    @Composable
    fun key(icon: ImageVector, label: String, onClick: () -> Unit) =
        IconButton(onClick = onClick, modifier = Modifier.size(52.dp).clip(CircleShape).background(accentColor.copy(alpha = 0.08f))) {
            Icon(icon, label, tint = accentColor)
        }
    // A null modifier falls back to the empty Modifier, so a caller can pass null in place of a
    // modifier of its own.
    Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        key(Icons.Filled.KeyboardArrowUp, "Up", onUp)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            key(Icons.Filled.KeyboardArrowLeft, "Left", onLeft)
            // OK shows text rather than an icon, so the semantics modifier gives screen readers
            // the same kind of label that the arrow keys get from their icon descriptions.
            IconButton(onClick = onOk, modifier = Modifier.size(64.dp).clip(CircleShape).background(accentColor.copy(alpha = 0.16f)).semantics { contentDescription = "OK" }) {
                Text("OK", color = accentColor, fontWeight = FontWeight.Bold)
            }
            key(Icons.Filled.KeyboardArrowRight, "Right", onRight)
        }
        key(Icons.Filled.KeyboardArrowDown, "Down", onDown)
    }
}

/** Where the TV is: its section and page ([page] of [pageCount], counted from 0), with the page keys. */
@Composable
fun PlaybackInfoPanel(section: String, page: Int, pageCount: Int, accentColor: Color, onPrevious: () -> Unit, onNext: () -> Unit) {
    // Both page keys are always enabled; stopping at the first or last page is left to onPrevious
    // and onNext.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onPrevious) { Icon(Icons.Filled.ChevronLeft, "Previous page", tint = accentColor) }
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(section, color = accentColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Page counts from 0, so it is shown plus one: page 2 of pageCount 5 reads "Page 3 of
            // 5". PageCount is raised to at least 1, so an empty section with page 0 reads "Page 1
            // of 1" and not "of 0".
            Text("Page ${page + 1} of ${pageCount.coerceAtLeast(1)}", color = accentColor.copy(alpha = 0.6f), fontSize = 11.sp)
        }
        IconButton(onClick = onNext) { Icon(Icons.Filled.ChevronRight, "Next page", tint = accentColor) }
    }
}

/** Rows of remote keys, each key an icon over its label; the emphasized one is filled. */
@Composable
fun PlayerControlsSection(rows: List<List<RemoteCommand>>, accentColor: Color) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (row in rows) {
            // Every key in a row gets weight 1, so the keys share the row's width equally. A row
            // of 4 keys gives each a quarter of the width less the spacing, and a row with fewer
            // keys has wider ones.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (command in row) {
                    // Both button kinds share this icon-over-label content. The icon has no
                    // description because the label under it already names the key.
                    val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(command.icon, null, Modifier.size(18.dp))
                            Text(command.label, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                    val shape = RoundedCornerShape(8.dp)
                    // Emphasis only switches between a filled tonal button and an outlined one.
                    // Both get the same shape and weight, so changing a command's emphasis never
                    // changes the row's layout.
                    if (command.emphasized) FilledTonalButton(command.onClick, Modifier.weight(1f), shape = shape, content = content)
                    else OutlinedButton(command.onClick, Modifier.weight(1f), shape = shape, content = content)
                }
            }
        }
    }
}

/**
 * A labelled slider: [label] and [icon] with [valueText] on the right, [trailing] under it; moves go
 * to [onValueChange], the release to [onValueChangeFinished].
 */
@Composable
fun ControlSlider(
    label: String,
    icon: ImageVector,
    value: Float,
    valueText: String,
    enabled: Boolean,
    accentColor: Color,
    contentColor: Color,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    trailing: (@Composable () -> Unit)? = null,
) {
    Column(Modifier.fillMaxWidth()) {
        // The label's weight pushes valueText to the right edge of the row.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, null, Modifier.size(18.dp), tint = contentColor)
            Text(label, color = accentColor, fontSize = 11.sp, fontWeight = FontWeight.Black, modifier = Modifier.weight(1f))
            Text(valueText, color = accentColor, fontSize = 11.sp)
        }
        // The slider shows only the value it is given. It moves only when the caller updates value
        // from onValueChange, and onValueChangeFinished fires once on release, where a caller can
        // send the final value a single time.
        Slider(
            value = value,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished,
            enabled = enabled,
            valueRange = valueRange,
            colors = SliderDefaults.colors(thumbColor = contentColor, activeTrackColor = contentColor),
            modifier = Modifier.padding(horizontal = 2.dp),
        )
        // The trailing content is drawn only when it is given, aligned to the end under the
        // slider.
        if (trailing != null) Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) { trailing() }
    }
}
