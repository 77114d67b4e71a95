// Maps kotlin.jvm.JvmClassMappingKt's Class.kotlin (getKotlinClass) under the invented holder name
// ClassRefs: kotlinClassOf.
package app.compose.util

import kotlin.reflect.KClass

object ClassRefs {
    @JvmStatic
    fun <T : Any> kotlinClassOf(type: Class<T>): KClass<T> = type.kotlin
}
