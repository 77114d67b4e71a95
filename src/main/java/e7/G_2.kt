// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property (kotlin-reflect) under its R8 name: y = its
// bit field, C = returnType, D = returnTypeId.
package e7

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

typealias G_2 = ProtoBuf.Property

val ProtoBuf.Property.y: Int get() = bitField(this)
val ProtoBuf.Property.C: ProtoBuf.Type get() = returnType
val ProtoBuf.Property.D: Int get() = returnTypeId
