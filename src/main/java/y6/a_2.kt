// An R8-merged holder: androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, the cached backing fields (b, d, j) that the app's inlined
// icon builders fill, and Guava's Strings.lenientFormat (w).
package y6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Highlight
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.common.base.Strings

object a_2 {
    /** Cache of the Filled.BookmarkBorder vector built in HomeSectionsLambda. */
    @JvmField var b: ImageVector? = null

    /** Cache of the Filled.Compress vector built in ComposeLambda. */
    @JvmField var d: ImageVector? = null

    /** Cache of the Filled.Mic vector built in MediaComposeContent ("Voice"). */
    @JvmField var j: ImageVector? = null

    /** Not a favourite (the filled heart is z4.b_2.v). */
    @JvmStatic fun n(): ImageVector = Icons.Filled.FavoriteBorder

    /** "Library", "Allow Media Access". */
    @JvmStatic fun o(): ImageVector = Icons.Filled.PhotoLibrary

    /** "Marker", "Spotlight". */
    @JvmStatic fun p(): ImageVector = Icons.Filled.Highlight

    /** "Play". */
    @JvmStatic fun r(): ImageVector = Icons.Filled.PlayArrow

    /** "Search". */
    @JvmStatic fun s(): ImageVector = Icons.Filled.Search

    /** "Prev". */
    @JvmStatic fun t(): ImageVector = Icons.Filled.SkipPrevious

    /** "Undo". */
    @JvmStatic fun u(): ImageVector = Icons.AutoMirrored.Filled.Undo

    /** Guava Strings.lenientFormat(template, args). */
    @JvmStatic
    fun w(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
