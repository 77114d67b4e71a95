// kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource (kotlin-reflect)
// under its R8 name.
package Q6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource

typealias a_2 = ReflectAnnotationSource
