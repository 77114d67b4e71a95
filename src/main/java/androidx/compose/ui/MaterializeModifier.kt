// androidx.compose.ui.ComposedModifierKt's materializeModifier (published to inlined library code only,
// internal to Kotlin callers) under the name and form Kotlin code calls it by: composer.materializeModifier
// (modifier); a0.a_2.c reaches the library's own.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = a0.a_2.c(this, modifier)
