// kotlin.reflect.jvm.internal.impl.name.ClassId (kotlin-reflect) under its R8 name. Its companion's
// fromString (R8 e) is reached through NameAccess.java.
package j7

import kotlin.reflect.jvm.internal.impl.name.ClassId

typealias b_2 = ClassId
