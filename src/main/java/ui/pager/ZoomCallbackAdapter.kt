/*
 * One-argument callback whose branch is fixed by typeCase, set by the public constructor that
 * built it. Case 0 converts the argument to Float and calls setZoom with three float states. Case
 * 1 converts it to Int and calls setDocumentPage with a string, a ViewModelFunctionRef and an Int
 * state. Fields are stored untyped and cast back on each call, so their types must match the
 * constructor that set typeCase.
 */
package ui.pager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.media.ui2.ViewModelFunctionRef
import app.pdfkit.ui.setZoom

/**
 * Function reference to PdfViewer's setZoom or TvDocumentsScreen's setDocumentPage.
 */
internal class ZoomCallbackAdapter private constructor(
    private val scopeRef: Any,
    private val pageStateRef: Any,
    private val zoomStateRef: Any,
    private val typeCase: Int
) : (Any) -> Unit {

    constructor(
        cacheState: MutableFloatState,
        pageIndexState: MutableFloatState,
        pageCountState: MutableFloatState
    ) : this(cacheState, pageIndexState, pageCountState, 0)

    constructor(
        uri: String,
        loadFunctionRef: ViewModelFunctionRef,
        scaleState: MutableState<Int>
    ) : this(uri, loadFunctionRef, scaleState, 1)

    override operator fun invoke(arg: Any) {
        when (typeCase) {
            0 -> { // setZoom
                val widthVal = (arg as Number).toFloat()
                setZoom(scopeRef as MutableFloatState, pageStateRef as MutableFloatState, zoomStateRef as MutableFloatState, widthVal)
            }
            else -> { // setDocumentPage
                // toInt truncates, so 2.9 becomes page 2.
                val pageNumVal = (arg as Number).toInt()
                setDocumentPage(scopeRef as String, pageStateRef as ViewModelFunctionRef, zoomStateRef as MutableState<Int>, pageNumVal)
            }
        }
    }
}
