// Maps androidx.compose.ui.Alignment.Companion (its fields in declaration order, TopStart = w ... End = K).
package a0

import androidx.compose.ui.Alignment

object b_2 {
    /**
     * The nine two-axis alignments run row by row from top to bottom, each row from start to end;
     * Start and End follow layout direction.
     */
    @JvmField val w: Alignment = Alignment.TopStart
    @JvmField val x: Alignment = Alignment.TopCenter
    @JvmField val y: Alignment = Alignment.TopEnd
    @JvmField val z: Alignment = Alignment.CenterStart
    @JvmField val A: Alignment = Alignment.Center
    @JvmField val B: Alignment = Alignment.CenterEnd
    @JvmField val C: Alignment = Alignment.BottomStart
    @JvmField val D: Alignment = Alignment.BottomCenter
    @JvmField val E: Alignment = Alignment.BottomEnd
    /**
     * Three vertical single-axis alignments follow, top to bottom, then three horizontal ones from
     * I, start to end.
     */
    @JvmField val F: Alignment.Vertical = Alignment.Top
    @JvmField val G: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val H: Alignment.Vertical = Alignment.Bottom
    @JvmField val I: Alignment.Horizontal = Alignment.Start
    @JvmField val J: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val K: Alignment.Horizontal = Alignment.End
}
