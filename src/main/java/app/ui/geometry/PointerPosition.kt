// androidx.compose.ui.geometry.Offset under the name app.ui.geometry.PointerPosition: the press position
// detectTapGestures' onPress receives.
package app.ui.geometry

typealias PointerPosition = androidx.compose.ui.geometry.Offset
