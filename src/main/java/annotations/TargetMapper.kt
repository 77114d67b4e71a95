// kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper: retentionNames = its private
// retentionNameList (reached by reflection), mapTargets = mapJavaTargetArguments.
package annotations

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

object TargetMapper {
    /**
     * get(null) reads a static field; the value is read once when the object initializes, and the
     * cast checks only that it is a Map.
     */
    @JvmStatic
    val retentionNames: Map<String, *> = JavaAnnotationTargetMapper::class.java.getDeclaredField("retentionNameList")
        .apply { isAccessible = true }.get(null) as Map<String, *>

    /**
     * The suffixed name is how Kotlin exposes this module-internal method to outside callers; the
     * result may be null.
     */
    @JvmStatic
    fun mapTargets(arguments: List<JavaAnnotationArgument>): ConstantValue<*>? =
        JavaAnnotationTargetMapper.INSTANCE.`mapJavaTargetArguments$descriptors_jvm`(arguments)
}
