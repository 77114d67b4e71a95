// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope, with its private packageFragment and
// context (c) (reached by reflection).
package scopes

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

/**
 * The JVM package scope is used under this name; the two extensions below read its private fields.
 */
typealias PackageScope = JvmPackageScope

/**
 * Both fields are looked up and made accessible once, when this file's top-level values are first
 * used; a missing field fails that first use.
 */
private val packageFragmentField = JvmPackageScope::class.java.getDeclaredField("packageFragment").apply { isAccessible = true }
private val contextField = JvmPackageScope::class.java.getDeclaredField("c").apply { isAccessible = true }

/**
 * Each read goes through reflection on this scope and casts the result to the fragment type.
 */
val JvmPackageScope.packageFragment: LazyJavaPackageFragment get() = packageFragmentField.get(this) as LazyJavaPackageFragment
/**
 * The context is read from the field named c in the same way.
 */
val JvmPackageScope.context: LazyJavaResolverContext get() = contextField.get(this) as LazyJavaResolverContext
