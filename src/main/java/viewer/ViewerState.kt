// The viewer's helpers as some pieces import them from viewer: the app.pdfkit.ui members of the same
// name.
package viewer

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.pdfkit.ui.PdfToolScreenKt
import ui.pager.PdfDocumentRenderer

/**
 * Forwards the same state and flag to PdfToolScreenKt.setActiveState, so both names act alike.
 */
fun setActiveState(state: MutableState<Boolean>, active: Boolean) = PdfToolScreenKt.setActiveState(state, active)

/**
 * The page comes before the state, as in PdfToolScreenKt.setPageIndex, which receives both
 * unchanged.
 */
fun setPageIndex(page: Int, state: IntState) = PdfToolScreenKt.setPageIndex(page, state)

/**
 * All seven arguments reach PdfToolScreenKt.invokeFirstEnabled in this order, and each flag stays
 * paired with the focus target after it; reordering them would match a flag with the wrong target.
 */
fun invokeFirstEnabled(
    flagA: Boolean,
    targetA: FocusRequester,
    flagB: Boolean,
    targetB: FocusRequester,
    fraction: Float,
    targetC: FocusRequester,
    targetD: FocusRequester,
) = PdfToolScreenKt.invokeFirstEnabled(flagA, targetA, flagB, targetB, fraction, targetC, targetD)

/**
 * Suspends for as long as PdfToolScreenKt.loadImageFromUri does and returns its Result as is; a
 * null pdfDocument is passed on unchanged.
 */
suspend fun loadImageFromUri(context: Context, uri: Uri, page: Int, maxImageSize: Int, pdfDocument: PdfDocumentRenderer?): Result<Any?> =
    PdfToolScreenKt.loadImageFromUri(context, uri, page, maxImageSize, pdfDocument)
