// Maps androidx.compose.ui.unit.LayoutDirection under the invented name app.compose.util.ActionCallback.
package app.compose.util

typealias ActionCallback = androidx.compose.ui.unit.LayoutDirection
