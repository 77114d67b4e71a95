// material3's SheetState and SheetValue under the invented names app.ui.PanelController and
// app.ui.PanelState: MediaServerActionLambda kind 0 is the sheet state's remembered factory.
package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

typealias PanelState = SheetValue

@Suppress("FunctionName", "UNCHECKED_CAST")
fun PanelController(skipPartiallyExpanded: Boolean, density: Density, initialValue: SheetValue, confirmValueChange: Function1<*, *>): SheetState =
    SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange as (SheetValue) -> Boolean, false)
