// androidx.compose.foundation.text.Handle (internal to foundation: Cursor, SelectionStart,
// SelectionEnd) under the name the decompiler gave it in app.ui.compose (TintDrawLambda's semantics kind).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.compose

import androidx.compose.foundation.text.Handle

typealias HandleType = Handle
