// kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt (kotlin-reflect) under
// its R8 name: a = getClassId, b = getDesc.
package R6

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object c_2 {
    @JvmStatic fun a(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)

    @JvmStatic fun b(klass: Class<*>): String = ReflectClassUtilKt.getDesc(klass)
}
