// androidx.compose.material3.internal.MapDraggableAnchors under its R8 name, seen as the DraggableAnchors
// it is (the class is package-private; Material3InternalAccess builds it, handed on untyped since
// DraggableAnchors is internal to material3).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package M

import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.internal.Material3InternalAccess

typealias E_2 = DraggableAnchors<Any?>

fun E_2(anchors: Map<Any?, Float>): Any = Material3InternalAccess.mapDraggableAnchors(anchors)
