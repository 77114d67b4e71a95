// Maps androidx.compose.runtime.CompositionContext (the parent reference AndroidView's node factory hands
// its ViewFactoryHolder) under the invented name BrightnessSetting.
package app.compose

typealias BrightnessSetting = androidx.compose.runtime.CompositionContext
