// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope (R8-reshaped piece of kotlin-reflect's Java resolver: its private indexes are read
// directly). Written from its callers.
package app.lazyscope

import app.descriptorsbase.ClassDescriptor
import app.names.Name

abstract class JavaMemberScope {
    abstract val nestedClassNames: () -> Any?
    abstract val generatedNestedClassNames: () -> Any?
    abstract val enumEntries: () -> Any?
    abstract val ownerDescriptor: ClassDescriptor

    /** The names of the scope's functions and of its variables. */
    abstract fun functionNames(): Set<Name>
    abstract fun variableNames(): Set<Name>

    /** The scope's own functions named [name]. */
    abstract fun methodsByName(name: Name): Collection<Any?>

    /** The functions named [name] from the supertypes. */
    abstract fun supertypeMethodsByName(name: Name): Collection<Any?>

    companion object {
        @JvmStatic fun methodsByName(scope: JavaMemberScope, name: Name): Collection<Any?> = scope.methodsByName(name)

        @JvmStatic fun supertypeMethodsByName(scope: JavaMemberScope, name: Name): Collection<Any?> = scope.supertypeMethodsByName(name)
    }
}
