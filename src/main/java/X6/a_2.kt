// kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents (kotlin-reflect) under its R8
// name: a = storageManager; x = LazyJavaResolverContext.components.
package X6

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias a_2 = JavaResolverComponents

/**
 * A plain read with no cache of its own, so each call returns whatever storage manager the
 * components hold at that moment.
 */
val JavaResolverComponents.a: StorageManager get() = storageManager

/**
 * Pairs with a above: context.x.a reaches the storage manager through the context's components.
 */
val LazyJavaResolverContext.x: JavaResolverComponents get() = components
