// Maps androidx.compose.runtime.StaticProvidableCompositionLocal (R8 name O.Y0_2), held as the
// ProvidableCompositionLocal type the library declares its locals with.
package O

typealias Y0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
