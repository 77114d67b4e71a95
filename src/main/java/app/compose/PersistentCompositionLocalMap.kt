// Maps the composer's current locals, androidx.compose.runtime.CompositionLocalMap (the runtime hands
// its PersistentCompositionLocalMap out under that interface), under app.compose.PersistentCompositionLocalMap.
package app.compose

typealias PersistentCompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
