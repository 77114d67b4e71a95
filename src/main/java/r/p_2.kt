// androidx.compose.foundation.BackgroundNode (the node Modifier.background makes) under its R8 name, seen
// as the DrawModifierNode it is (the class is private to foundation): M = its shape, read by reflection.
package r

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DrawModifierNode

typealias p_2 = DrawModifierNode

val DrawModifierNode.M: Shape
    get() = Class.forName("androidx.compose.foundation.BackgroundNode").getDeclaredField("shape")
        .apply { isAccessible = true }.get(this) as Shape
