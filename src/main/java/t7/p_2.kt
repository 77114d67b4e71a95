// kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope (kotlin-reflect) under its R8 name:
// f(kindFilter, nameFilter) = getContributedDescriptors.
package t7

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope

typealias p_2 = ResolutionScope

/**
 * A null kindFilter falls back to DescriptorKindFilter.ALL, so then only nameFilter narrows the
 * result; with f(null, k_2.x) neither filter narrows it and every contributed descriptor comes
 * back.
 */
fun ResolutionScope.f(kindFilter: DescriptorKindFilter?, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> =
    getContributedDescriptors(kindFilter ?: DescriptorKindFilter.ALL, nameFilter)
