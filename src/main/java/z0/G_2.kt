@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.node.LayoutNodeDrawScope (internal to the library; named here by its public
// interface ContentDrawScope): w = canvasDrawScope, a() = drawContent(); and CanvasDrawScope's
// x = drawContext, e(image, colorFilter) = drawImage(image, colorFilter = colorFilter).
package z0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.node.LayoutNodeDrawScope

typealias G_2 = ContentDrawScope

val ContentDrawScope.w: CanvasDrawScope get() = (this as LayoutNodeDrawScope).canvasDrawScope

fun ContentDrawScope.a() = drawContent()

val CanvasDrawScope.x: DrawContext get() = drawContext

fun CanvasDrawScope.e(image: androidx.compose.ui.graphics.ImageBitmap, colorFilter: androidx.compose.ui.graphics.ColorFilter) =
    drawImage(image, colorFilter = colorFilter)
