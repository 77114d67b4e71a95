// Maps androidx.compose.runtime.Composer under the invented name ComposerState.
package app.compose

typealias ComposerState = androidx.compose.runtime.Composer
