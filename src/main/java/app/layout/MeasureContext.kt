// androidx.compose.ui.layout.MeasureScope under an invented name (its layoutDirection is read).
package app.layout

import androidx.compose.ui.layout.MeasureScope

typealias MeasureContext = MeasureScope
