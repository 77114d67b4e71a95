// androidx.compose.ui.graphics.drawscope.Fill under the name ui.graphics.drawscope.FillStyle; instance is
// the object itself (Fill.INSTANCE).
package ui.graphics.drawscope

import androidx.compose.ui.graphics.drawscope.Fill

typealias FillStyle = Fill

val Fill.instance: Fill get() = this
