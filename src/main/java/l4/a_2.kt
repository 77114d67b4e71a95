// An R8-merged holder: androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, plus the app's all-files access check (f0).
package l4

import android.content.Context
import w.callComposable
import w.uncheckedCast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Storage
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** "Sleep" timer. */
    @JvmStatic fun R(): ImageVector = Icons.Filled.Bedtime

    /** "Delete playlist" (red), "Delete". */
    @JvmStatic fun S(): ImageVector = Icons.Filled.DeleteForever

    /** The notice row drawn in the error-container colour. */
    @JvmStatic fun T(): ImageVector = Icons.Filled.Error

    /** "Read only". */
    @JvmStatic fun W(): ImageVector = Icons.Filled.Lock

    /** "PDF". */
    @JvmStatic fun X(): ImageVector = Icons.Filled.PictureAsPdf

    /** "QR pairing", "Session ID", "New code". */
    @JvmStatic fun Y(): ImageVector = Icons.Filled.QrCode

    /** "Secure", the connection quality row. */
    @JvmStatic fun a0(): ImageVector = Icons.Filled.Security

    /** The "N items - size" summary. */
    @JvmStatic fun b0(): ImageVector = Icons.Filled.Storage

    /** "Vol +", "Boost", "Volume". */
    @JvmStatic fun e0(): ImageVector = Icons.AutoMirrored.Filled.VolumeUp

    /** Whether the app holds all-files access (READ_EXTERNAL_STORAGE before Android 11), as DocumentRepository checks it. */
    @JvmStatic
    fun f0(context: Context): Boolean = app.documents2.hasStoragePermission(context)

    /** App code R8 moved here: c = a document's card (DocumentCardContent), [onClick] on a tap; its restart is ScreenContentLambda kind 9. */
    @JvmStatic
    fun c(document: O2.j_2, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val group = composer.startRestartGroup(-1412000109)
        group.callComposable {
            androidx.compose.material3.Card(onClick = onClick.uncheckedCast()) { app.media.ui2.DocumentCardContent(false, document).invoke(this) }
        }
        group.endRestartGroup()?.updateScope { next, _ -> app.dispatch.ScreenContentLambda(document, 9, onClick).invoke(next, 57) }
    }
}
