// kotlin.reflect.jvm.internal.KotlinReflectionInternalError (kotlin-reflect) under its R8 name.
package F6

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

typealias q0_2 = KotlinReflectionInternalError
