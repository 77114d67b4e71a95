// The composables ComposableSwitchLambda restarts, in the form it calls them (its composer and flags).
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CountBadge
import app.transfer.BraroMexSelectableFile
import app.ui.error.ErrorState
import w.callComposable

/** The choice a library-type list (YourLibraryScreen) hands on: the entry picked. */
typealias LibraryTypeCallback = (Any?) -> Unit

/** A file of the picker (kind 1). */
fun CountBadge.selectableFileRow(file: BraroMexSelectableFile, selected: Boolean, color: Color, onToggle: ErrorState, composer: Composer, changed: Int) =
    composer.callComposable { selectableFileRow(file, selected, color, onToggle) }

/** A folder of the picker (kind 2): its icon and [name] in [color]; a tap opens it while [enabled]. */
fun CountBadge.folderRow(name: String, enabled: Boolean, color: Color, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.callComposable {
        Row(
            Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Folder, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
            Text(name, color = color, fontSize = 13.sp, maxLines = 1)
        }
    }
