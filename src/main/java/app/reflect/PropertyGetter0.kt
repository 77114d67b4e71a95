// kotlin.reflect.jvm.internal.KProperty0Impl.Getter (internal to kotlin-reflect; what a property's
// lazy getter holds): PropertyGetter0(property) = KProperty0Impl.Getter(property), as KProperty0.Getter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.internal.KProperty0Impl

fun PropertyGetter0(property: KProperty0<*>): KProperty0.Getter<*> = KProperty0Impl.Getter(property as KProperty0Impl<*>)
