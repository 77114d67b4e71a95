// kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl (kotlin-reflect) under
// its R8 name.
package O6

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl

typealias k_2 = ClassConstructorDescriptorImpl
