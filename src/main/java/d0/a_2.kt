// androidx.compose.ui.draganddrop.ComposeDragShadowBuilder under its R8 name, seen as the
// View.DragShadowBuilder it is (the class is internal to the library): a_2(density, decorationSize,
// drawDragDecoration) builds it, the size as its packed Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import android.view.View
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

typealias a_2 = View.DragShadowBuilder

@Suppress("UNCHECKED_CAST")
fun a_2(density: Density, decorationSize: Long, drawDragDecoration: Function1<*, *>): View.DragShadowBuilder =
    ComposeDragShadowBuilder(density, Size(decorationSize), drawDragDecoration as DrawScope.() -> Unit)
