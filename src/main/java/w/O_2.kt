// androidx.compose.foundation.layout.FlowRowScope under its R8 name (the receiver of the colour
// swatch row's content).
@file:OptIn(ExperimentalLayoutApi::class)

package w

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope

typealias O_2 = FlowRowScope
