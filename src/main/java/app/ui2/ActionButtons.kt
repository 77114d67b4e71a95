/*
 * Renders the inner content of a button from an integer variant: either a single text label, or an
 * icon, a small spacer and a label in a row. The companion object holds one prebuilt instance per
 * variant. Drawing happens only when the RowScope extension invoke runs inside a row scope, where
 * the variant picks one when branch.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the app's buttons; each instance renders one label, some with a leading icon.
 */
class ActionButtons(private val variant: Int) {

    /**
     * As a RowScope extension operator it can be called like a function only with a RowScope
     * receiver, such as a Material3 Button's content lambda, so icon, spacer and text lay out
     * horizontally.
     */
    @Composable
    operator fun RowScope.invoke() {
        when (variant) {
            // Variants 0 and 2 produce the same plain Cancel label.
            0 -> Text("Cancel")

            // The Delete label takes the theme's error color instead of the default content color.
            1 -> Text("Delete", color = MaterialTheme.colorScheme.error)

            2 -> Text("Cancel")

            3 -> {
                // Each icon variant pairs its own icon size, gap and font size: here a 15dp icon,
                // a 4dp gap and 10sp text.
                Icon(deleteIcon(), contentDescription = null, modifier = Modifier.size(15.dp))
                Spacer(Modifier.width(4.dp))
                Text("Delete", fontSize = 10.sp)
            }

            4 -> {
                // Only this icon has a content description, so accessibility services announce it;
                // the others pass null and rely on the text label.
                Icon(filterIcon(), contentDescription = "Sort and filter documents", modifier = Modifier.size(17.dp))
                Spacer(Modifier.width(4.dp))
                Text("Filter", fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }

            5 -> {
                Icon(scanPdfsIcon(), contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(9.dp))
                Text(
                    "Allow access & scan PDFs",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            6 -> Text("Done")

            7 -> Text("Continue")

            8 -> {
                Icon(importDocumentIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(5.dp))
                Text("Import Document", fontSize = 10.sp)
            }

            9 -> {
                Icon(tvIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(5.dp))
                Text("Connect TV", fontSize = 10.sp)
            }

            else -> Text("Rename")
        }
    }

    companion object {
        @JvmField val CANCEL = ActionButtons(0)
        @JvmField val DELETE_ERROR = ActionButtons(1)
        @JvmField val CANCEL_ALT = ActionButtons(2)
        @JvmField val DELETE_WITH_ICON = ActionButtons(3)
        @JvmField val FILTER_WITH_ICON = ActionButtons(4)
        @JvmField val SCAN_PDFS_WITH_ICON = ActionButtons(5)
        @JvmField val DONE = ActionButtons(6)
        @JvmField val CONTINUE = ActionButtons(7)
        @JvmField val IMPORT_DOCUMENT_WITH_ICON = ActionButtons(8)
        @JvmField val CONNECT_TV_WITH_ICON = ActionButtons(9)
        @JvmField val RENAME = ActionButtons(10)
    }
}
