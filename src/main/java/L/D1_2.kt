// material3's modal bottom sheet anchor builder under its R8 name (a DraggableAnchorsConfig block):
// D1_2(fullHeight, sheetSize, sheetState) puts Hidden, PartiallyExpanded and Expanded where the sheet
// of that size goes. The library class is package-private; Material3Access builds it.
package L

import androidx.compose.material3.Material3Access
import androidx.compose.material3.SheetState

@Suppress("UNCHECKED_CAST")
fun D1_2(fullHeight: Int, sheetSize: Long, sheetState: SheetState): (Any?) -> Unit =
    Material3Access.modalSheetAnchors(fullHeight.toFloat(), sheetSize, sheetState) as (Any?) -> Unit
