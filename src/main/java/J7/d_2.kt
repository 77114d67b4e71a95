// kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode (kotlin-reflect) under its R8 name, as
// its one caller reads it: w = DEFAULT.
package J7

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode

object d_2 {
    @JvmField
    val w: TypeMappingMode = TypeMappingMode.DEFAULT
}
