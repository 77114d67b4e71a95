// Maps kotlin-reflect's ReflectJavaArrayAnnotationArgument (an array-valued Java annotation argument)
// under the invented name runtime.ArrayArgument: elements() = its elements.
package runtime

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayAnnotationArgument

typealias ArrayArgument = ReflectJavaArrayAnnotationArgument

fun ReflectJavaArrayAnnotationArgument.elements(): List<ReflectJavaAnnotationArgument> = elements
