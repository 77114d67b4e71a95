// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope (kotlin-reflect) under its
// R8 name: b = its resolver context c (a protected getter, read by reflection).
package Y6

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope

typealias z_2 = LazyJavaScope

val LazyJavaScope.b: LazyJavaResolverContext
    get() = LazyJavaScope::class.java.getDeclaredMethod("getC").let {
        it.isAccessible = true
        it.invoke(this) as LazyJavaResolverContext
    }
