package app.display

import androidx.compose.runtime.MutableIntState

/** A measured area's size in pixels, as a layout reports it (SizeChangeListener stores it in the view model). */
class DisplayInfo(@JvmField val metrics: DisplayMetrics)

class DisplayMetrics(@JvmField val width: MutableIntState, @JvmField val height: MutableIntState)
