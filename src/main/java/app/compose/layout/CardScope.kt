// Maps androidx.compose.foundation.layout.ColumnScope (the receiver of a material3 Card's content)
// under the invented name CardScope.
package app.compose.layout

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
