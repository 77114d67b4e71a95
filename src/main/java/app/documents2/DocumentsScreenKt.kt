package app.documents2

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.documents.DocumentItem

/**
 * The documents route, reached by name from the phone shell's route switch, and the route's
 * members its pieces call through the file facade (with the icon getters merged into it).
 */
object DocumentsScreenKt {
    /**
     * The documents screen ([DocumentsLibrary]). The shell's names for its parameters are kept:
     * [userId] is the accent colour; [adsVisible] whether a TV is connected; [adUnitId] and
     * [adTitle] the document the TV shows, blank when none; [adsAvailable] whether the TV plays
     * other media; [onOpen] sends a document to the TV; [onLoaded] and [onFailed] are told whether
     * a document opened in the viewer.
     */
    @Composable
    fun DocumentsScreen(
        userId: Long,
        onBack: () -> Unit,
        adsVisible: Boolean,
        adUnitId: String,
        adTitle: String,
        adsAvailable: Boolean,
        onOpen: (DocumentItem) -> Unit,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
    ) = DocumentsLibrary(userId, onBack, adsVisible, adUnitId, adTitle, adsAvailable, onOpen, onLoaded, onFailed)

    /** The route in the form its restart lambda (TransferActionLambda) calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("DocumentsScreenRestart")
    fun DocumentsScreen(
        userId: Long,
        onBack: () -> Unit,
        adsVisible: Boolean,
        adUnitId: String,
        adTitle: String,
        adsAvailable: Boolean,
        onOpen: Function1<*, Unit>,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            DocumentsScreen(userId, onBack, adsVisible, adUnitId, adTitle, adsAvailable, onOpen as (DocumentItem) -> Unit, onLoaded, onFailed)
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = app.documents2.hasStoragePermission(context)

    /**
     * DocumentActionCallback's handler: the typed page ([countState], from 1) of the document the TV
     * shows ([nameState] its name; [sizeState] its size, not read here) goes to the TV when [tvShowsDocument] and
     * it lies within [pageCount]; otherwise a toast says what is wrong.
     */
    @JvmStatic
    fun handleDocumentAction(
        nameState: androidx.compose.runtime.MutableState<String>,
        sizeState: androidx.compose.runtime.MutableState<String>,
        countState: androidx.compose.runtime.MutableState<String>,
        context: Context,
        tvShowsDocument: Boolean,
        viewModel: app.remote.MediaViewModel,
        pageCount: androidx.compose.runtime.IntState,
    ) {
        val page = countState.value.trim().toIntOrNull()
        val last = pageCount.intValue.coerceAtLeast(1)
        val message = when {
            !tvShowsDocument -> "Open ${nameState.value.ifBlank { "a document" }} on the TV first"
            page == null || page !in 1..last -> "Enter a page from 1 to $last"
            else -> null
        }
        if (message != null) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.jump(page!!)
    }

    /** "PDF", the PDF entries of the lists. */
    @JvmStatic fun getPictureAsPdfIcon(): ImageVector = Icons.Filled.PictureAsPdf

    /** "Scan TV QR". */
    @JvmStatic fun getQrCodeScannerIcon(): ImageVector = Icons.Filled.QrCodeScanner

    /** "Secure" (direct transfer). */
    @JvmStatic fun getShieldIcon(): ImageVector = Icons.Filled.Shield

    /** The player's "Cannot play this file" row (StatusComposable). */
    @JvmStatic fun getErrorOutlineIcon(): ImageVector = Icons.Filled.ErrorOutline

    // ---- TV connect, QR pairing, the remote and the TV's own screens ----

    /** A packed TextUnit of [value] sp. */
    @JvmStatic fun sp(value: Int): Long = app.compose.util.BrowseContent.sp(value)
}
