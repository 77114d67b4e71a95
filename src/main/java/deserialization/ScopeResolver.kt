// kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver, createPackagePartScope =
// createKotlinPackagePartScope.
package deserialization

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * ScopeResolver names the same type as DeserializedDescriptorResolver, so values pass between the
 * two names unchanged.
 */
typealias ScopeResolver = DeserializedDescriptorResolver

/**
 * Passes both arguments through to createKotlinPackagePartScope and returns its result, which may
 * be null.
 */
fun DeserializedDescriptorResolver.createPackagePartScope(descriptor: PackageFragmentDescriptor, kotlinClass: KotlinJvmBinaryClass): MemberScope? =
    createKotlinPackagePartScope(descriptor, kotlinClass)
