// androidx.compose.foundation.layout.ColumnMeasurePolicy (internal) under its R8 name; callers hold it
// as the MeasurePolicy that ColumnKt hands out.
package w

import androidx.compose.ui.layout.MeasurePolicy

typealias w_2 = MeasurePolicy
