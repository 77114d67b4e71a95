// androidx.compose.ui.graphics.drawscope.DrawStyle under the name ui.graphics.drawscope.DrawStyle.
package ui.graphics.drawscope

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
