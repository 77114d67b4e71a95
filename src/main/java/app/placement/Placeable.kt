// androidx.compose.ui.layout.Placeable under its partly restored name: placeAt and apparentOffset
// are its protected placeAt and apparentToRealOffset, reached through reflection.
package app.placement

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

typealias Placeable = androidx.compose.ui.layout.Placeable

/**
 * Looked up once, on first use, by the exact name given; a mismatch throws NoSuchMethodException
 * at that point. isAccessible lets the protected member be called.
 */
private val placeAtMethod by lazy {
    Placeable::class.java.getDeclaredMethod("placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java)
        .apply { isAccessible = true }
}

private val apparentOffsetMethod by lazy {
    Placeable::class.java.getDeclaredMethod("getApparentToRealOffset-nOcc-ac").apply { isAccessible = true }
}

fun Placeable.placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
    // Packs x into the high 32 bits and y into the low 32; masking y keeps a negative y from
    // filling the high half, so (1, -1) gives 0x00000001FFFFFFFF.
    placeAtMethod.invoke(this, (position.x.toLong() shl 32) or (position.y.toLong() and 0xffffffffL), zIndex, layerBlock)
}

val Placeable.apparentOffset: IntOffset
    get() {
        // Reverses that packing: shr 32 keeps the sign of x, and toInt keeps only the low half for
        // y.
        val packed = apparentOffsetMethod.invoke(this) as Long
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }
