// androidx.compose.foundation.shape.RoundedCornerShape under the name app.ui.shape.ChipShape.
package app.ui.shape

typealias ChipShape = androidx.compose.foundation.shape.RoundedCornerShape
