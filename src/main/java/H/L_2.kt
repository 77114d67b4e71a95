// androidx.compose.foundation.text.selection.SelectionHandlesKt under its R8 name: c = SelectionHandleInfoKey.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package H

import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.semantics.SemanticsPropertyKey

object L_2 {
    /**
     * The library's key under which selection handles put their SelectionHandleInfo into
     * semantics; JvmField lets Java read it without a getter.
     */
    @JvmField val c: SemanticsPropertyKey<SelectionHandleInfo> = SelectionHandleInfoKey
}
