// kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext (R8-reshaped piece of kotlin-reflect's Java resolver). Written from its callers.
package app.resolve

interface ResolverContext {
    val components: Any?
}
