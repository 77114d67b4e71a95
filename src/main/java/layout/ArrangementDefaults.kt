// androidx.compose.foundation.layout.Arrangement under an invented name: base is the Arrangement object
// itself (read before its members), vertical = Top (a Column's default).
package layout

import androidx.compose.foundation.layout.Arrangement

object ArrangementDefaults {
    @JvmField val base: Arrangement = Arrangement
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
}
