// An R8-merged holder: androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, and the cached backing field (l) that the app's inlined
// icon builder fills; its app composable o is the viewer's page view (PdfImageView).
package K4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.documents.DocumentItem
import app.pdfkit.ui.PdfImageView
import ui.pager.PdfDocumentRenderer
import w.callComposable
import w.isDefault
import w.uncheckedCast

object b_2 {
    /** Cache of the Filled.LayersClear vector built in ListItemLambda. */
    @JvmField var l: ImageVector? = null

    /** "Back". */
    @JvmStatic fun K(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The aspect-ratio ("fit") option. */
    @JvmStatic fun L(): ImageVector = Icons.Filled.AspectRatio

    /** "Draw" tool. */
    @JvmStatic fun M(): ImageVector = Icons.Filled.Draw

    /** "Kids", "Kids Library", "Kids Protection Mode". */
    @JvmStatic fun N(): ImageVector = Icons.Filled.ChildCare

    /** "Filter files". */
    @JvmStatic fun O(): ImageVector = Icons.Filled.FilterList

    /** "Device", an incoming transfer, pairing. */
    @JvmStatic fun T(): ImageVector = Icons.Filled.PhoneAndroid

    /** Add to playlist. */
    @JvmStatic fun U(): ImageVector = Icons.AutoMirrored.Filled.PlaylistAdd

    /** Repeat mode. */
    @JvmStatic fun V(): ImageVector = Icons.Filled.Repeat

    /** "Select All" / "Clear All". */
    @JvmStatic fun W(): ImageVector = Icons.Filled.SelectAll

    /** "Update required". */
    @JvmStatic fun X(): ImageVector = Icons.Filled.SystemUpdate

    /** "Videos". */
    @JvmStatic fun Y(): ImageVector = Icons.Filled.VideoLibrary

    /**
     * The viewer's page view (PdfImageView) in the form its restart lambda (MediaItemLambda) calls
     * it; bits 10 to 15 of [defaults] leave zoom, the three gesture handlers, width and corner
     * radius at their defaults.
     */
    @JvmStatic
    fun o(
        document: DocumentItem, page: Int, rotation: Float, scale: Float, offsetX: Float, offsetY: Float,
        pages: SnapshotStateMap<*, *>, renderer: PdfDocumentRenderer?, pageCount: Int, fitPage: Boolean, zoom: Float,
        onTransform: Any?, onPan: Any?, onDoubleTap: Any?, width: Any?, cornerRadius: Float,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.callComposable {
        PdfImageView(
            document, page, rotation, scale, offsetX, offsetY, pages, renderer, pageCount, fitPage,
            if (defaults.isDefault(10)) 1f else zoom,
            if (defaults.isDefault(11)) null else onTransform.uncheckedCast(),
            if (defaults.isDefault(12)) null else onPan.uncheckedCast(),
            if (defaults.isDefault(13)) null else onDoubleTap.uncheckedCast(),
            if (defaults.isDefault(14)) Dp.Unspecified else width as Dp,
            if (defaults.isDefault(15)) 0f else cornerRadius,
        )
    }
}
