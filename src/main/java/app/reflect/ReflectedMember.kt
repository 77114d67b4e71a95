// kotlin.reflect.jvm.internal.KCallableImpl (internal to kotlin-reflect) under the public KCallable it
// implements, with its descriptor().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import kotlin.reflect.KCallable
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

typealias ReflectedMember = KCallable<*>

fun KCallable<*>.descriptor(): CallableMemberDescriptor = (this as KCallableImpl<*>).descriptor
