// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment: delegatedProperties = its
// $$delegatedProperties, binaryClassesStorage = the lazy value behind its binaryClasses (both
// reached by reflection).
package scopes

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.KProperty

/**
 * Holds the reflected array in one static place, read once when the object is first touched.
 */
object PackageFragment {
    /**
     * Exposes the array as a static getter for callers that expect a static field.
     */
    @JvmStatic
    val delegatedProperties: Array<KProperty<*>> = LazyJavaPackageFragment::class.java
        .getDeclaredField("\$\$delegatedProperties").apply { isAccessible = true }.get(null) as Array<KProperty<*>>
}

/**
 * Looked up once when this file's top-level values are first used, and made accessible so the
 * private field can be read.
 */
private val binaryClassesField = LazyJavaPackageFragment::class.java.getDeclaredField("binaryClasses\$delegate").apply { isAccessible = true }

/**
 * Returns the lazy value itself without invoking it, so reading this does not compute the binary
 * classes.
 */
val LazyJavaPackageFragment.binaryClassesStorage: NotNullLazyValue<*> get() = binaryClassesField.get(this) as NotNullLazyValue<*>
