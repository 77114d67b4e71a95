// kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor, computeType = its protected computeSupertypes (reached by
// reflection).
package app.types

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias LazyTypeSource = AbstractTypeConstructor

private val computeSupertypes = AbstractTypeConstructor::class.java.getDeclaredMethod("computeSupertypes").apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
fun AbstractTypeConstructor.computeType(): Collection<KotlinType> = computeSupertypes.invoke(this) as Collection<KotlinType>
