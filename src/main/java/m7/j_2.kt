// kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil (kotlin-reflect) under its R8 name:
// h(name, membersFromSupertypes, membersFromCurrent, current, strategy) = generateOverridesInFunctionGroup.
package m7

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

/**
 * The alias is OverridingUtil itself, so any OverridingUtil instance can be the receiver of h
 * below without conversion.
 */
typealias j_2 = OverridingUtil

/**
 * Both collections are cast to Collection<CallableMemberDescriptor>. The element type is erased,
 * so only the collection itself is checked here, and an element of another type fails only once
 * the callee reads it. Callers must pass non-null collections, since casting null to this non-null
 * type throws.
 */
@Suppress("UNCHECKED_CAST")
fun OverridingUtil.h(
    name: Name,
    membersFromSupertypes: Collection<*>?,
    membersFromCurrent: Collection<*>?,
    current: ClassDescriptor,
    strategy: OverridingStrategy,
) = generateOverridesInFunctionGroup(
    name,
    membersFromSupertypes as Collection<CallableMemberDescriptor>,
    membersFromCurrent as Collection<CallableMemberDescriptor>,
    current,
    strategy,
)
