// kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField (kotlin-reflect) under its R8 name.
package W6

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

typealias g = JavaField
