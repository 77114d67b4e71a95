// androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList (private to ui-text) under an invented
// name: one link of a paragraph's chain of font results (ParagraphIntrinsicsAccess builds and reads it);
// TypefaceTracker(result, next) adds a link before next, typeface is the link's typeface.
package typefaces

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.text.platform.ParagraphIntrinsicsAccess

class TypefaceTracker private constructor(@JvmField val link: Any) {
    constructor(result: State<Any>, next: TypefaceTracker?) : this(ParagraphIntrinsicsAccess.newTracker(result, next?.link))

    val typeface: Typeface get() = ParagraphIntrinsicsAccess.typeface(link)

    companion object {
        /** The tracker for a link of the real chain, or null. */
        @JvmStatic
        fun of(link: Any?): TypefaceTracker? = link?.let(::TypefaceTracker)
    }
}
