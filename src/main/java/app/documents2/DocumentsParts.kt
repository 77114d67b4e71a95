// The documents screen's small composables and helpers, as its pieces (the action sheet, the file
// details, the rows and cards) call them from the package.
package app.documents2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.documents.DocumentItem
import w.callComposable
import app.documents.DocumentType

/** A labelled value of the file details: the label small above its value. */
@Composable
fun TitleSubtitle(title: String, description: String) {
    Column {
        Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        Text(description, color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp)
    }
}

/** TitleSubtitle as a restart lambda (app.ui2.ActionLambda kind 0) calls it, its composer passed by hand. */
@JvmName("TitleSubtitleRestart")
fun TitleSubtitle(title: String, description: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.callComposable { TitleSubtitle(title, description) }

/** One action of the document sheet: icon and label, greyed with [disabledHint] when not [enabled]. */
@Composable
fun IconLabelRow(
    label: String,
    icon: ImageVector,
    tint: Color,
    enabled: Boolean = true,
    disabledHint: String? = null,
    onClick: () -> Unit,
) {
    val alpha = if (enabled) 1f else 0.45f
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = tint.copy(alpha = alpha), modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(14.dp))
        Text(label, color = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha), fontSize = 13.sp, modifier = Modifier.weight(1f))
        if (!enabled && disabledHint != null) {
            Text(disabledHint, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.sp)
        }
    }
}

/**
 * Whether a document can go to the TV: a TV is connected ([connected]), the document is readable
 * ([ready]) and a PDF, and it is not already the document the TV shows ([activeDocumentId]).
 */
fun canOpenOnTv(connected: Boolean, ready: Boolean, activeDocumentId: String, item: DocumentItem): Boolean =
    connected && ready && item.type == DocumentType.PDF && item.id != activeDocumentId

/**
 * A document stands out in a list when it is the one chosen ([selectedId]) or its name holds the
 * search [query]; a blank query matches nothing by itself.
 */
fun DocumentItem.matchesQuery(query: String, selectedId: String?): Boolean =
    id == selectedId || (query.isNotBlank() && displayName.contains(query.trim(), ignoreCase = true))

/** A mode flag of the screen (selection mode...). */
fun MutableState<Boolean>.readBooleanFlag(): Boolean = value

@JvmName("readBooleanFlagOf")
fun readBooleanFlag(state: MutableState<Boolean>): Boolean = state.value

/** readBooleanFlag on an untyped state (ListClearToggleAction's flag). */
@JvmName("readAnyFlag")
fun readBooleanFlag(state: MutableState<Any?>): Boolean = state.value as Boolean

/**
 * Whether the app may read every document: all-files access on Android 11 and later, the storage
 * permission before.
 */
fun hasStoragePermission(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
