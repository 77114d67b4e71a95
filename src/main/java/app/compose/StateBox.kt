// Maps androidx.compose.runtime.MutableState (as the untyped MutableState<Any?> the decompiled code
// casts to) under the invented name StateBox.
package app.compose

typealias StateBox = androidx.compose.runtime.MutableState<Any?>
