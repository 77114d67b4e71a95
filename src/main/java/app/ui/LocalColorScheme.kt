// androidx.compose.material3.ColorSchemeKt's LocalColorScheme (R8 name L.q0_2.a) under the name
// app.ui.LocalColorScheme.
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material3.ColorScheme

val LocalColorScheme: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = L.q0_2.a
