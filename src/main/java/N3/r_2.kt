// kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver (kotlin-reflect)
// under its R8 name.
package N3

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver

typealias r_2 = LazyJavaTypeParameterResolver
