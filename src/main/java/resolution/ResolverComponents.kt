// kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents, resolver = deserializedDescriptorResolver.
package resolution

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver

/**
 * The resolver components class is used under this name.
 */
typealias ResolverComponents = JavaResolverComponents

/**
 * Getter only: each read returns the components' deserializedDescriptorResolver at that moment,
 * with nothing cached here.
 */
val JavaResolverComponents.resolver: DeserializedDescriptorResolver get() = deserializedDescriptorResolver
