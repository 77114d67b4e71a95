// Maps androidx.compose.runtime.DisposableEffectScope (R8 name O.G_2).
package O

typealias G_2 = androidx.compose.runtime.DisposableEffectScope
