// Maps androidx.compose.ui.graphics.SolidColor under an invented name: color = value, as its raw Long.
package graphics

import androidx.compose.ui.graphics.SolidColor

typealias BorderStyleHolder = SolidColor

val SolidColor.color: Long get() = value.value.toLong()
