// kotlin.reflect.jvm.internal.KProperty1Impl (internal to kotlin-reflect) under the public
// kotlin.reflect.KProperty1 it implements.
package app.reflect

typealias PropertyImpl1 = kotlin.reflect.KProperty1<*, *>
