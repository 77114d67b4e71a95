// kotlin.reflect.jvm.internal.KTypeParameterImpl (internal to kotlin-reflect) under the public
// KTypeParameter it implements, with its descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

typealias TypeParameterImpl = KTypeParameter

val KTypeParameter.descriptor: TypeParameterDescriptor get() = (this as KTypeParameterImpl).descriptor
