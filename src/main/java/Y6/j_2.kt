// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor (kotlin-reflect)
// under its R8 name, with the private fields R8's copy of its scope-holder lambda reads (by reflection):
// F = c (its resolver context), D = jClass, E = additionalSupertypeClassDescriptor, M = unsubstitutedMemberScope.
package Y6

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

typealias j_2 = LazyJavaClassDescriptor

private fun LazyJavaClassDescriptor.field(name: String): Any? =
    LazyJavaClassDescriptor::class.java.getDeclaredField(name).let {
        it.isAccessible = true
        it.get(this)
    }

val LazyJavaClassDescriptor.F: LazyJavaResolverContext get() = field("c") as LazyJavaResolverContext
val LazyJavaClassDescriptor.D: JavaClass get() = field("jClass") as JavaClass
val LazyJavaClassDescriptor.E: ClassDescriptor? get() = field("additionalSupertypeClassDescriptor") as ClassDescriptor?
val LazyJavaClassDescriptor.M: LazyJavaClassMemberScope get() = field("unsubstitutedMemberScope") as LazyJavaClassMemberScope
