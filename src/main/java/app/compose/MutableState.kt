// androidx.compose.runtime.MutableState under its partly restored name; AnyMutableState is the
// form the decompiled code casts to without a type argument.
package app.compose

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias AnyMutableState = androidx.compose.runtime.MutableState<Any?>
