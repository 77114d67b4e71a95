// kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation (kotlin-reflect) under its R8 name.
package R6

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

typealias d_2 = JavaAnnotation
