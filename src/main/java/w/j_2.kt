// androidx.compose.foundation.layout.Arrangement under its R8 name (its static fields).
package w

import androidx.compose.foundation.layout.Arrangement

/**
 * The fields keep the letters a, c, e and g; Start and Top serve one axis only, while Center and
 * SpaceBetween serve rows and columns alike.
 */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
