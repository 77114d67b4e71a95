// kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor, with argument = its
// first argument (JavaAnnotationDescriptor's protected firstArgument; reached by reflection).
package annotations

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

/**
 * Only another name; it adds no type.
 */
typealias RetentionDescriptor = JavaRetentionAnnotationDescriptor

/**
 * Found on JavaAnnotationDescriptor itself, since getDeclaredMethod does not search superclasses;
 * shared with TargetDescriptor.kt and looked up once when this file's members are first used.
 */
internal val firstArgumentGetter = JavaAnnotationDescriptor::class.java.getDeclaredMethod("getFirstArgument").apply { isAccessible = true }

/**
 * The nullable cast lets a missing first argument come back as null.
 */
val JavaRetentionAnnotationDescriptor.argument: JavaAnnotationArgument?
    get() = firstArgumentGetter.invoke(this) as JavaAnnotationArgument?
