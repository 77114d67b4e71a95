// androidx.compose.foundation.layout.ColumnMeasurePolicy (internal to the library) under its own simple
// name in another package; callers hold it as the MeasurePolicy that ColumnKt hands out (as androidx.compose.ui.layout.MeasurePolicy).
package layout

import androidx.compose.ui.layout.MeasurePolicy

typealias ColumnMeasurePolicy = MeasurePolicy
