// androidx.compose.runtime.saveable.SaveableStateRegistry (the registry an AndroidView's holder saves to).
package app.config

typealias LayoutConfig = androidx.compose.runtime.saveable.SaveableStateRegistry
