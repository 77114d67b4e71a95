// kotlin.reflect.jvm.internal.KProperty2Impl.Getter (internal to kotlin-reflect; what a property's
// lazy getter holds): PropertyGetter2(property) = KProperty2Impl.Getter(property), as KProperty2.Getter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import kotlin.reflect.KProperty2
import kotlin.reflect.jvm.internal.KProperty2Impl

fun PropertyGetter2(property: KProperty2<*, *, *>): KProperty2.Getter<*, *, *> = KProperty2Impl.Getter(property as KProperty2Impl<*, *, *>)
