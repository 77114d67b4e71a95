// androidx.compose.foundation.layout.Arrangement under an invented name: start = Start (a Row's
// default), center = Center.
package app.layout

import androidx.compose.foundation.layout.Arrangement

object ArrangementDefaults {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
}
