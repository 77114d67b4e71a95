// Maps androidx.compose.ui.layout.MeasureResult.
package x0

import androidx.compose.ui.layout.MeasureResult

typealias I = MeasureResult
