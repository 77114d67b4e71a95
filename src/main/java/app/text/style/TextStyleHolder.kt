@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Maps androidx.compose.ui.text.platform.style.ShaderBrushSpan (internal to ui-text) under an invented
// name. Its size state (size$delegate) is private there and is not joined.
package app.text.style

typealias TextStyleHolder = androidx.compose.ui.text.platform.style.ShaderBrushSpan
