// Maps kotlinx.coroutines.flow.StateFlow (untyped, as the decompiled code casts to it) under
// app.compose.StateFlow.
package app.compose

typealias StateFlow = kotlinx.coroutines.flow.StateFlow<Any?>
