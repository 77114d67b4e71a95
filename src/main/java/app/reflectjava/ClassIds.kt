// kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt (kotlin-reflect) under its partly restored
// name: of = the classId extension of a Class.
package app.reflectjava

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object ClassIds {
    @JvmStatic fun of(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)
}
