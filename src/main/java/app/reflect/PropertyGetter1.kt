// kotlin.reflect.jvm.internal.KProperty1Impl.Getter (internal to kotlin-reflect; what a property's
// lazy getter holds): PropertyGetter1(property) = KProperty1Impl.Getter(property), as KProperty1.Getter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.KProperty1Impl

fun PropertyGetter1(property: KProperty1<*, *>): KProperty1.Getter<*, *> = KProperty1Impl.Getter(property as KProperty1Impl<*, *>)
