// Maps androidx.compose.runtime.Composer under the invented name UiComposer.
package app.compose

typealias UiComposer = androidx.compose.runtime.Composer
