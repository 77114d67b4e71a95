// kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor.Supertypes (private to AbstractTypeConstructor; what its lazy
// supertypes hold): ResolvedType(allSupertypes), made by reflection.
package app.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType

private val supertypes = Class.forName("kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor\$Supertypes")
    .getDeclaredConstructor(Collection::class.java).apply { isAccessible = true }

fun ResolvedType(allSupertypes: Collection<KotlinType>): Any = supertypes.newInstance(allSupertypes)
