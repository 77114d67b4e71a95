// androidx.compose.foundation.layout.RowMeasurePolicy (internal to the library) under its own simple
// name in another package; callers hold it as the MeasurePolicy that RowKt hands out (as androidx.compose.ui.layout.MeasurePolicy).
package layout

import androidx.compose.ui.layout.MeasurePolicy

typealias RowMeasurePolicy = MeasurePolicy
