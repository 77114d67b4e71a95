// kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter (kotlin-reflect) under its R8 name.
package R6

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

typealias B_2 = JavaTypeParameter
