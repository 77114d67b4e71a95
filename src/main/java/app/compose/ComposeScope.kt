// Maps androidx.compose.runtime.DisposableEffectScope (the receiver of a DisposableEffect body) under
// the invented name ComposeScope.
package app.compose

typealias ComposeScope = androidx.compose.runtime.DisposableEffectScope
