// androidx.compose.foundation.layout.Arrangement under a restored name: the two row arrangements a
// sized row picks from (standard = Start, alternate = Center).
package w

import androidx.compose.foundation.layout.Arrangement

object RowArrangements {
    @JvmField
    val standard: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val alternate: Arrangement.Horizontal = Arrangement.Center
}
