// kotlin.reflect.jvm.internal.KTypeImpl (internal to kotlin-reflect) as the public KType:
// TypeImpl(type, computeJavaType).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

fun TypeImpl(type: KotlinType, computeJavaType: (() -> Type)?): KType = KTypeImpl(type, computeJavaType)
