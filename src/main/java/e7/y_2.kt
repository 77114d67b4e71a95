// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function (kotlin-reflect) under its R8 name: y = its
// bit field, C = returnType, D = returnTypeId, F = receiverType, G = receiverTypeId.
package e7

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

typealias y_2 = ProtoBuf.Function

val ProtoBuf.Function.y: Int get() = bitField(this)
val ProtoBuf.Function.C: ProtoBuf.Type get() = returnType
val ProtoBuf.Function.D: Int get() = returnTypeId
val ProtoBuf.Function.F: ProtoBuf.Type get() = receiverType
val ProtoBuf.Function.G: Int get() = receiverTypeId
