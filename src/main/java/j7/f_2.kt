// kotlin.reflect.jvm.internal.impl.name.Name (kotlin-reflect) under its R8 name: b() = asString().
// Name is a Java class without a companion, so its static guessByFirstCharacter (R8 d) is called
// by its own name.
package j7

import kotlin.reflect.jvm.internal.impl.name.Name

typealias f_2 = Name

fun Name.b(): String = asString()
