// kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope (R8-reshaped piece of kotlin-reflect's Java resolver). Written from its callers.
package app.lazyscope

import app.resolve.ResolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor

interface PackageScope {
    val packageFragment: PackageFragmentDescriptor
    val context: ResolverContext
}
