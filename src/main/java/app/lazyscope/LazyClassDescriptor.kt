// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor (R8-reshaped piece of kotlin-reflect's Java resolver: built on this context). Written from
// its callers.
package app.lazyscope

import app.reflectjava.JavaClassRef
import app.resolve.ResolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class LazyClassDescriptor(
    @JvmField val context: ResolverContext,
    @JvmField val containingDeclaration: DeclarationDescriptor,
    @JvmField val classRef: JavaClassRef,
    @JvmField val additionalSupertype: ClassDescriptor?,
)
