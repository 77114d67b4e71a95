// kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl (kotlin-reflect) under its R8 name:
// k = its INSTANCE. The class is package-private in kotlin-reflect, so the instance is read by
// reflection and handed on as the public JvmTypeFactory it implements.
package c7

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory

object p_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val k: JvmTypeFactory<JvmType> =
        Class.forName("kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl")
            .getField("INSTANCE").get(null) as JvmTypeFactory<JvmType>
}
