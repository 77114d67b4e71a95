// kotlin.reflect.jvm.internal.KClassImpl (kotlin-reflect) under its R8 name, seen through the public
// KClass it implements (KClassImpl itself is internal): x = jClass.
package F6

import kotlin.reflect.KClass

typealias A_2 = KClass<*>

val KClass<*>.x: Class<*> get() = this.java
