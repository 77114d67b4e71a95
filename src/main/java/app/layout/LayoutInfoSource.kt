// androidx.compose.foundation.text.LegacyTextFieldState under an invented name (R8's copy of
// CoreTextField's layout-result provider, { state.layoutResult }, reads it): compute() is its
// layoutResult. The class is internal to the library and has no public supertype, so an imported
// alias cannot name it: the name stands for Any and compute() checks the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.text.LegacyTextFieldState

typealias LayoutInfoSource = Any

fun LayoutInfoSource.compute(): Any? = (this as LegacyTextFieldState).layoutResult
