// kotlin.reflect.jvm.internal.KProperty2Impl (internal to kotlin-reflect) under the public
// kotlin.reflect.KProperty2 it implements.
package app.reflect

typealias PropertyImpl2 = kotlin.reflect.KProperty2<*, *, *>
