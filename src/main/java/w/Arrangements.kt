// androidx.compose.foundation.layout.Arrangement under a restored name: the default arrangement of a Column.
package w

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val defaultVertical: Arrangement.Vertical = Arrangement.Top
}
