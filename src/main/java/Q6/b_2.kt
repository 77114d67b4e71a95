// kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass (kotlin-reflect)
// under its R8 name: a = klass.
package Q6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

typealias b_2 = ReflectKotlinClass

val ReflectKotlinClass.a: Class<*> get() = klass
