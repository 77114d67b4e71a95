// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter (kotlin-reflect) under its R8 name:
// y = its bit field, B = type, C = typeId.
package e7

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

typealias Z_2 = ProtoBuf.ValueParameter

val ProtoBuf.ValueParameter.y: Int get() = bitField(this)
val ProtoBuf.ValueParameter.B: ProtoBuf.Type get() = type
val ProtoBuf.ValueParameter.C: Int get() = typeId
