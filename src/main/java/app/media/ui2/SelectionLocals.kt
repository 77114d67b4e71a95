package app.media.ui2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** A static value the compiled selection code (MergeSelectionCoroutine, MergeIdsCoroutine) reads and drops (R8 left the read). */
object SelectionLocals {
    @JvmField val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
