// kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider (R8-reshaped piece of kotlin-reflect's Java resolver, arguments in R8's order). Written from its callers.
package app.synthetic

import app.resolve.ResolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

interface CompositeSyntheticParts {
    fun generateNestedClass(context: ResolverContext, owner: ClassDescriptor, name: Name, result: MutableCollection<Any?>)
}
