// kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor, with computation = its
// private supertypesComputation (what its lazy supertypes run; reached by reflection).
package app.typeref

import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor

typealias LazyTypeList = NewCapturedTypeConstructor

private val supertypesComputation =
    NewCapturedTypeConstructor::class.java.getDeclaredField("supertypesComputation").apply { isAccessible = true }

val NewCapturedTypeConstructor.computation: (() -> List<*>)?
    @Suppress("UNCHECKED_CAST") get() = supertypesComputation.get(this) as (() -> List<*>)?
