@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.drawscope.ContentDrawScope (a drawWithContent receiver) under the
// invented name LayoutDrawScope: canvas = its drawContext, whose size() is the packed Size.
package app.compose.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext

typealias LayoutDrawScope = ContentDrawScope

val ContentDrawScope.canvas: DrawContext get() = drawContext

fun DrawContext.size(): Long = size.packedValue
