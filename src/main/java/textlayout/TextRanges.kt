@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.text.TextRange's members under an invented holder name (TextRange as its
// packed Long): isCollapsed = collapsed, min, max.
package textlayout

import androidx.compose.ui.text.TextRange

object TextRanges {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = TextRange(range).collapsed

    @JvmStatic
    fun min(range: Long): Int = TextRange(range).min

    @JvmStatic
    fun max(range: Long): Int = TextRange(range).max
}
