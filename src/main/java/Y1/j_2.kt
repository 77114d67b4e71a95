// kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable (kotlin-reflect) under its R8 name:
// h0(index) = get(index).
package Y1

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable

typealias j_2 = TypeTable

fun TypeTable.h0(index: Int): ProtoBuf.Type = get(index)
