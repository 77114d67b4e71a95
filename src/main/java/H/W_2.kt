// An R8-merged group of the app's own lazy-list item bodies, built as W_2(items, kind) and handed to
// LazyListScope.items; only kind 4, the settings' storage volume row (StorageRowContent), is called.
package H

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.storage.StorageVolumeSummary

class W_2(private val items: List<*>, private val kind: Int) {
    /** Kind 4: a storage volume, its label (and "Removable"), the space used and free of its total. */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val volume = items[index] as StorageVolumeSummary
        val context = LocalContext.current
        val used = volume.totalBytes - volume.freeBytes
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp).testTag("storage_volume"), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(volume.label, color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                if (volume.removable) Text("Removable", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
            }
            LinearProgressIndicator(
                progress = { if (volume.totalBytes > 0L) used.toFloat() / volume.totalBytes else 0f },
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                "${Formatter.formatFileSize(context, volume.freeBytes)} free of ${Formatter.formatFileSize(context, volume.totalBytes)}",
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
                fontSize = 12.sp,
            )
        }
    }
}
