/*
 * Builds one Material AssistChip from a flat parameter list and runs it through callComposable
 * with the given composer. Its label joins the title with a detail. A click runs onClick first and
 * then hands the title to onSelect. The leading and trailing icons are optional at 18 dp,
 * elevation is converted to dp, and changed and changedBits are not read.
 */
package app.media.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.compose.util.formatDuration
import w.callComposable

/**
 * A chip over the player (PlayerOverlayLambda restarts it): its title, with the subtitle or else the
 * time it is about; choosing it runs its action and hands its title on.
 */
@Suppress("UNUSED_PARAMETER")
fun OverlayActionChip(
    title: String, onSelect: (String) -> Unit, subtitle: String?, modifier: Modifier, durationMs: Long, enabled: Boolean,
    leadingIcon: ImageVector?, trailingIcon: ImageVector?, onClick: () -> Unit, elevation: Float, shape: Shape,
    composer: Composer, changed: Int, changedBits: Int,
) = composer.callComposable {
    // A subtitle wins even when a duration is set. With no subtitle, 90000 ms is formatted by
    // formatDuration, and zero or a negative duration gives no detail.
    val detail = subtitle ?: if (durationMs > 0L) formatDuration(durationMs) else null
    // onClick runs before onSelect, so the chip's own action has finished by the time the title is
    // handed on, and the detail follows the title after two spaces.
    AssistChip(
        onClick = {
            onClick()
            onSelect(title)
        },
        label = { Text(if (detail != null) "$title  $detail" else title) },
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon?.let { icon -> { Icon(icon, null, Modifier.size(18.dp)) } },
        trailingIcon = trailingIcon?.let { icon -> { Icon(icon, null, Modifier.size(18.dp)) } },
        shape = shape,
        elevation = AssistChipDefaults.assistChipElevation(elevation = elevation.dp),
    )
}
