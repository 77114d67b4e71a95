/*
 * Draws small labels and icons whose text, size, colour or image is picked from the single sent
 * flag, with variant choosing the branch and every value above 2 landing in the last one. invoke
 * runs its whole switch inside p.callComposable, and each branch first checks the changed mask so
 * a skipping composer can leave early. Two branches read a ColorScheme through p.consume. Branches
 * that pick between different composables on the flag wrap each choice in its own keyed replace
 * group.
 */
package app.transfer

import ads.ui.AdsComposeUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppScreens
import L.colors.*
import app.compose.r8.E
import w.callComposable

/**
 * Four small composable bodies that each depend on one boolean flag; [variant] selects the body.
 *
 * <ul>
 *   <li>0 — "SENT" / "RECEIVED" label.</li>
 *   <li>1 — stop icon, smaller when the flag is set.</li>
 *   <li>2 — progress spinner when the flag is set, refresh icon otherwise.</li>
 *   <li>3 — open-in-full icon when the flag is set, play icon otherwise.</li>
 * </ul>
 */
class PaintFactory(
    /** Meaning depends on variant. */
    val sent: Boolean,
    /** Selects which composable body to render. */
    val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p: Composer, changed: Int) = p.callComposable {
        when (variant) {
            // -- SENT vs RECEIVED direction label -----------------------------
            0 -> {
                // Parsed as (changed and 0xb) == 2; for example changed = 2 with a skipping
                // composer skips, and changed = 6 masks to 2 as well.
                if (changed and 0xb == 2 && p.skipping) p.skipToGroupEnd()
                else {
                    val text = if (sent) "SENT" else "RECEIVED"
                    // The ColorScheme read happens only when sent is true, so it sits inside a
                    // replace group to keep the slot layout stable when the flag flips.
                    p.startReplaceGroup(1384698996)
                    val color = if (sent) {
                        (p.consume(L.q0_2.a) as ColorScheme).a
                    } else {
                        // Received text uses a fixed colour instead of the theme value.
                        Color(4279673674L)
                    }
                    p.endReplaceGroup()
                    val size = 8.sp
                    Text(
                        text = text,
                        modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp),
                        color = color,
                        fontSize = size,
                        fontWeight = FontWeight.E,
                    )
                }
            }
            // -- Stop icon ----------------------------------------------------
            1 -> {
                if (changed and 0xb == 2 && p.skipping) p.skipToGroupEnd()
                else {
                    // The content description stays the same; only the size follows the flag, 16
                    // dp when set and 18 dp otherwise.
                    Icon(
                        imageVector = Icons.Filled.Stop,
                        contentDescription = "Stop TV playback",
                        modifier = Modifier.size(if (sent) 16.dp else 18.dp),
                        tint = Color(4292617766L),
                    )
                }
            }
            // -- Spinning indicator vs refresh icon ----------------------------
            2 -> {
                if (changed and 0xb == 2 && p.skipping) p.skipToGroupEnd()
                else {
                    if (sent) {
                        // Each branch opens a replace group with its own key, so flipping the flag
                        // swaps the spinner for the icon instead of reusing the other's slots.
                        p.startReplaceGroup(1167433960)
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            strokeWidth = 2.dp,
                        )
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(1167434100)
                        Icon(
                            imageVector = AdsComposeUtils.refreshIcon(),
                            contentDescription = "Refresh nearby TVs",
                            modifier = Modifier.size(19.dp),
                        )
                        p.endReplaceGroup()
                    }
                }
            }
            // -- Open-in-full vs play icon ------------------------------------
            else -> {
                if (changed and 0xb == 2 && p.skipping) p.skipToGroupEnd()
                else {
                    // Icon and description are picked from the same flag and must change together.
                    val icon = if (sent) Icons.Filled.OpenInFull else AppScreens.playIcon()
                    val desc = if (sent) "Open photo" else "Play"
                    // The colour read runs on every path here, so unlike the label branch it needs
                    // no replace group.
                    val tint = (p.consume(L.q0_2.a) as ColorScheme).d
                    Icon(
                        imageVector = icon,
                        contentDescription = desc,
                        modifier = Modifier.size(18.dp),
                        tint = tint,
                    )
                }
            }
        }
    }
}
