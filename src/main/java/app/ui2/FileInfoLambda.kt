/*
 * Builds a details view for one document. With variant 0 it lays out labelled rows inside a
 * scrollable column. Any other variant hands H.d0_2.c a lambda that builds a new instance with
 * variant 0 and invokes it, so both routes render the same rows.
 */
package app.ui2

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.documents.DocumentItem

internal class FileInfoLambda(
    @JvmField val fileItem: DocumentItem,
    @JvmField val path: String,
    @JvmField val context: Context,
    @JvmField val dateText: String,
    @JvmField val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // The column grows up to 480dp. Taller content scrolls inside it instead of growing it
            // further.
            0 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 480.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(9.dp)
            ) {
                val metadata = fileItem.metadata
                app.documents2.TitleSubtitle("Name", fileItem.displayName)
                app.documents2.TitleSubtitle("Path", path)
                app.documents2.TitleSubtitle("URI", fileItem.uri.toString())
                // The size row shows the formatted size followed by the exact byte count in
                // parentheses, both read from the same sizeBytes value.
                app.documents2.TitleSubtitle(
                    "Size",
                    "${Formatter.formatFileSize(context, metadata.sizeBytes)} (${metadata.sizeBytes} bytes)"
                )
                // A null MIME type falls back to the text Unknown MIME after the type name.
                app.documents2.TitleSubtitle("Type", "${fileItem.type.name} • ${metadata.mimeType ?: "Unknown MIME"}")
                // An extension of pdf is shown as .pdf, and a null extension is shown as None.
                app.documents2.TitleSubtitle("Extension", metadata.extension?.let { ".$it" } ?: "None")
                app.documents2.TitleSubtitle("Date", dateText)
                // Only canWrite is checked, so a false value is labelled Read only.
                app.documents2.TitleSubtitle("Permission", if (metadata.canWrite) "Read and write" else "Read only")
            }
            else -> H.d0_2.c(null) { FileInfoLambda(fileItem, path, context, dateText, 0).invoke() }
        }
    }
}
