// Maps androidx.compose.runtime.tooling.InspectionTablesKt.LocalInspectionTables under the invented holder
// name InspectionTables: local, typed for the untyped set of CompositionData the decompiled caller
// provides.
package app.tooling

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.tooling.LocalInspectionTables

object InspectionTables {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val local: ProvidableCompositionLocal<MutableSet<Any?>?> = LocalInspectionTables as ProvidableCompositionLocal<MutableSet<Any?>?>
}
