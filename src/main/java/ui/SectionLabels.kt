package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.compose.util.CountBadge
import w.callComposable
import w.rawColor

// The share lists' section header and status label as LabelLambda (kinds 0 and 2) calls them: the
// composer and its changed flags handed in, the colour packed in a Long.

/** A section's title: in [color] while [highlighted], faded otherwise. */
fun SectionHeader(title: String, highlighted: Boolean, color: Long, composer: Composer, changed: Int) = composer.callComposable {
    app.ui.SectionHeader(title, if (highlighted) rawColor(color) else rawColor(color).copy(alpha = 0.78f))
}

/** A status: the green pill while [active] (as "Secure connection"), a faded line otherwise. */
fun StatusLabel(text: String, active: Boolean, color: Long, composer: Composer, changed: Int) = composer.callComposable {
    if (active) CountBadge.StatusLabel(text) else Text(text, color = rawColor(color).copy(alpha = 0.6f), fontSize = 10.sp)
}
