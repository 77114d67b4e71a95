package app.modes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.remote.EntertainmentModes

/**
 * The active entertainment modes in their fixed order ("Active: Movie Night - Kids"); nothing when
 * none is on. app.browse.SearchCallbackBase.activeModesRow draws the same row in its hand-expanded
 * form.
 */
@Composable
fun ActiveModesSummary(modes: EntertainmentModes, contentColor: Color) {
    val activeLabels = buildList {
        if (modes.movieNight) add("Movie Night")
        if (modes.family) add("Family")
        if (modes.kids) add("Kids")
        if (modes.musicOnly) add("Music Only")
        if (modes.photosOnly) add("Photo Gallery")
        if (modes.ambient) add("Ambient")
    }
    if (activeLabels.isEmpty()) return
    Text("Active: " + activeLabels.joinToString(" - "), color = contentColor.copy(alpha = 0.76f), fontSize = 10.sp, maxLines = 2)
}
