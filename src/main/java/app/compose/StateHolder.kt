// Maps androidx.compose.runtime.MutableState (as the untyped MutableState<Any?> the decompiled code
// casts to) under the invented name StateHolder.
package app.compose

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
