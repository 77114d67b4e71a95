@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Maps androidx.compose.ui.text.font.TypefaceResult.Immutable (internal to ui-text) under an invented
// name.
package fonts

typealias ImmutableTypeface = androidx.compose.ui.text.font.TypefaceResult.Immutable
