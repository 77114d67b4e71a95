// androidx.compose.ui.graphics.vector.ImageVector under the readable name DocumentItemContent gives it (a nav item's image).
package A

typealias IconSource = androidx.compose.ui.graphics.vector.ImageVector
