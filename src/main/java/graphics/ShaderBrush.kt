@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.ShaderBrush under an invented name: createShader with the Size as
// its packed Long.
package graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

typealias ShaderBrush = androidx.compose.ui.graphics.ShaderBrush

fun androidx.compose.ui.graphics.ShaderBrush.createShader(size: Long): Shader = createShader(Size(size))
