// Maps androidx.compose.foundation.layout.Arrangement (its static arrangements, as w.j_2 holds them)
// under the invented holder name ArrangementDefaults: start/a/horizontal = Start, TOP/c = Top,
// CENTER = Center, spaceBetween = SpaceBetween.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import w.j_2

object ArrangementDefaults {
    @JvmField val start: Arrangement.Horizontal = j_2.a
    @JvmField val a: Arrangement.Horizontal = j_2.a
    @JvmField val horizontal: Arrangement.Horizontal = j_2.a
    @JvmField val TOP: Arrangement.Vertical = j_2.c
    @JvmField val c: Arrangement.Vertical = j_2.c
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = j_2.e
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = j_2.g
}
