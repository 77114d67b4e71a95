// androidx.compose.material3.internal.DraggableAnchorsConfig under its R8 name; a = the anchors it
// collected.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package M

import androidx.compose.material3.internal.DraggableAnchorsConfig

typealias w_2 = DraggableAnchorsConfig<Any?>

val DraggableAnchorsConfig<Any?>.a: Map<Any?, Float> get() = anchors
