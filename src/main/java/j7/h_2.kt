// kotlin.reflect.jvm.internal.impl.name.SpecialNames (kotlin-reflect) under its R8 name: e = INIT
// ("<init>", the name of constructors).
package j7

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.SpecialNames

object h_2 {
    @JvmField val e: Name = SpecialNames.INIT
}
