// kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor, with argument = its first
// argument (JavaAnnotationDescriptor's protected firstArgument; reached by reflection).
package annotations

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

typealias TargetDescriptor = JavaTargetAnnotationDescriptor

val JavaTargetAnnotationDescriptor.argument: JavaAnnotationArgument?
    get() = firstArgumentGetter.invoke(this) as JavaAnnotationArgument?
