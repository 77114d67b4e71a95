// Maps androidx.compose.runtime.FloatState (a float-valued state read through floatValue) under the
// invented name DimensHolder (floatValue() is FloatState.kt's).
package app.compose

typealias DimensHolder = androidx.compose.runtime.FloatState
