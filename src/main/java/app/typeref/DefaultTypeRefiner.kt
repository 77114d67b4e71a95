// kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default (its INSTANCE).
package app.typeref

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

val DefaultTypeRefiner: KotlinTypeRefiner get() = KotlinTypeRefiner.Default.INSTANCE
