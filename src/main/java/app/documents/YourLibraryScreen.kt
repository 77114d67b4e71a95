/*
 * Draws a bold "Your Library" heading over one tappable text row per entry, all in the same tint.
 * A DocumentCategory entry is labelled with its enum name in sentence case, and any other entry
 * with its toString.
 */
package app.documents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable

/**
 * "Your Library": the kinds of [entries] (document categories) in [tint], each picked with [onPick]
 * while [enabled]; in the form its restart lambda (ComposableSwitchLambda's last kind) calls it.
 */
fun YourLibraryScreen(entries: List<*>, tint: Color, enabled: Boolean, onPick: (Any?) -> Unit, composer: Composer, changed: Int) =
    composer.callComposable {
        // Rows are spaced 6 dp apart inside a 12 dp inset.
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Your Library", color = tint, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            for (entry in entries) {
                // For example, SPREADSHEET becomes "Spreadsheet" and EBOOK becomes "Ebook".
                val label = (entry as? DocumentCategory)?.name?.lowercase()?.replaceFirstChar { it.uppercase() } ?: entry.toString()
                // Each full-width row is the tap target, and onPick receives the entry itself, not
                // its label. When enabled is false the rows still show but ignore taps.
                Text(
                    label,
                    color = tint,
                    fontSize = 13.sp,
                    modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onPick(entry) }.padding(vertical = 8.dp),
                )
            }
        }
    }
