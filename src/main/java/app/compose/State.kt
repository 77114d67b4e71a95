// androidx.compose.runtime.State under its partly restored name; AnyState is the form the
// decompiled code casts to without a type argument.
package app.compose

typealias State<T> = androidx.compose.runtime.State<T>

typealias AnyState = androidx.compose.runtime.State<Any?>
