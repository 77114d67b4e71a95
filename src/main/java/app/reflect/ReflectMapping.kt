// kotlin.reflect.jvm.internal.UtilKt: toReflectType = Annotated.computeAnnotations (a KCallableImpl's
// lazy annotations).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import kotlin.reflect.jvm.internal.computeAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

object ReflectMapping {
    /**
     * Returns the list of annotations kotlin-reflect computes for the descriptor, not a type,
     * whatever the function's name says.
     */
    @JvmStatic
    fun toReflectType(descriptor: Annotated): List<Annotation> = descriptor.computeAnnotations()
}
