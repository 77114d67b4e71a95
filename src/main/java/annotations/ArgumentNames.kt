// kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper's argument names: retentionArgument =
// RETENTION_ANNOTATION_VALUE, targetArgument = TARGET_ANNOTATION_ALLOWED_TARGETS.
package annotations

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Both properties are getters, so every read asks JavaAnnotationMapper.INSTANCE again instead of
 * caching the Name.
 */
object ArgumentNames {
    /**
     * With JvmStatic, Java callers read this as a static getter on ArgumentNames.
     */
    @JvmStatic
    val retentionArgument: Name get() = JavaAnnotationMapper.INSTANCE.`getRETENTION_ANNOTATION_VALUE$descriptors_jvm`()

    /**
     * Same static access for Java as above.
     */
    @JvmStatic
    val targetArgument: Name get() = JavaAnnotationMapper.INSTANCE.`getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm`()
}
