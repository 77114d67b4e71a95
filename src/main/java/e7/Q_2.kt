// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type (kotlin-reflect) under its R8 name: y = its bit
// field, I = abbreviatedType, J = abbreviatedTypeId.
package e7

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

typealias Q_2 = ProtoBuf.Type

val ProtoBuf.Type.y: Int get() = bitField(this)
val ProtoBuf.Type.I: ProtoBuf.Type get() = abbreviatedType
val ProtoBuf.Type.J: Int get() = abbreviatedTypeId
