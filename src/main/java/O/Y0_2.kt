// Maps androidx.compose.runtime.StaticProvidableCompositionLocal (R8 name O.Y0_2), held as the
// ProvidableCompositionLocal type the library declares its locals with; a(value) = provides(value).
package O

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

typealias Y0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>

fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
