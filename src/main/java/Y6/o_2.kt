// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope (kotlin-reflect)
// under its R8 name.
package Y6

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope

typealias o_2 = LazyJavaClassMemberScope
