// kotlin.reflect.jvm.internal.KProperty0Impl (internal to kotlin-reflect) under the public
// kotlin.reflect.KProperty0 it implements.
package app.reflect

typealias PropertyImpl0 = kotlin.reflect.KProperty0<*>
