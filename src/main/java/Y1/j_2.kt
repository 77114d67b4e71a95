// kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable (kotlin-reflect) under its R8 name:
// h0(index) = get(index).
package Y1

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable

typealias j_2 = TypeTable

fun TypeTable.h0(index: Int): ProtoBuf.Type = get(index)

/**
 * j_2(1, false): compose-ui's clipboard span encoder (its internal EncodeHelper), which R8 merged
 * into this class; its parcel is private in the library, and the app's copy of the clipboard
 * manager sets it as [SpanEncoder.x].
 */
@Suppress("UNUSED_PARAMETER")
fun j_2(kind: Int, flag: Boolean): SpanEncoder = SpanEncoder()

/** x = the parcel written to, c0/d0 = encode(Byte)/encode(Float), e0 = encode(TextUnit) (packed). */
class SpanEncoder {
    @JvmField
    var x: Any? = android.os.Parcel.obtain()

    fun c0(value: Byte) = (x as android.os.Parcel).writeByte(value)

    fun d0(value: Float) = (x as android.os.Parcel).writeFloat(value)

    /** The unit as a tag (0 unspecified, 1 sp, 2 em), then the value when it has one. */
    fun e0(packed: Long) {
        val unit = (packed and 0xFF00000000L) ushr 32
        val tag: Byte = if (unit == 1L) 1 else if (unit == 2L) 2 else 0
        c0(tag)
        if (tag != 0.toByte()) d0(Float.fromBits(packed.toInt()))
    }
}
