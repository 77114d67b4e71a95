// Maps androidx.compose.ui.geometry.Rect under the invented name RectangleF.
package app.compose.geometry

typealias RectangleF = androidx.compose.ui.geometry.Rect
