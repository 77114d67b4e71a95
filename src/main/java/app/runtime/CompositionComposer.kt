// Maps androidx.compose.runtime.Composer under the invented name CompositionComposer.
package app.runtime

typealias CompositionComposer = androidx.compose.runtime.Composer
