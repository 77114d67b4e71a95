// kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as R8 left it in the merged lambda bin (R8-reshaped piece of kotlin-reflect's Java resolver): the
// components are handed around untyped and cast where used. Written from its callers.
package app.components

interface ResolverComponents {
    val classFinder: Any?
    val resolverCache: Any?
    val syntheticParts: Any?
    val storageManager: Any?
    val sourceFactory: Any?
    val deserializedResolver: Any?
    val kotlinClassFinder: Any?
    val settings: Any?
    val annotationResolver: Any?
}
