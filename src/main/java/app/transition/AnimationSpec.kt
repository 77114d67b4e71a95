// androidx.compose.animation.core.AnimationSpec under its partly restored name, in the form the
// decompiled code casts to without a type argument.
package app.transition

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Any?>
