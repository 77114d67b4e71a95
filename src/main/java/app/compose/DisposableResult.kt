// Maps androidx.compose.runtime.DisposableEffectResult under the invented name DisposableResult.
package app.compose

typealias DisposableResult = androidx.compose.runtime.DisposableEffectResult
