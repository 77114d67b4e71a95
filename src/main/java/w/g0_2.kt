// androidx.compose.foundation.layout.RowMeasurePolicy (internal) under its R8 name; callers hold it
// as the MeasurePolicy that RowKt hands out.
package w

import androidx.compose.ui.layout.MeasurePolicy

typealias g0_2 = MeasurePolicy
