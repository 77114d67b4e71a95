@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// androidx.compose.ui.text.style.TextForegroundStyle (internal to compose-ui-text) under the name its
// R8 copy app.brush.BrushStyle implements.
package app.brush

typealias BrushStyleSource = androidx.compose.ui.text.style.TextForegroundStyle
