// An R8-merged holder: androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, and the cached backing field (l) that the app's inlined
// icon builder fills. Its app composable o is not joined here.
package K4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Cache of the Filled.LayersClear vector built in ListItemLambda. */
    @JvmField var l: ImageVector? = null

    /** "Back". */
    @JvmStatic fun K(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The aspect-ratio ("fit") option. */
    @JvmStatic fun L(): ImageVector = Icons.Filled.AspectRatio

    /** "Draw" tool. */
    @JvmStatic fun M(): ImageVector = Icons.Filled.Draw

    /** "Kids", "Kids Library", "Kids Protection Mode". */
    @JvmStatic fun N(): ImageVector = Icons.Filled.ChildCare

    /** "Filter files". */
    @JvmStatic fun O(): ImageVector = Icons.Filled.FilterList

    /** "Device", an incoming transfer, pairing. */
    @JvmStatic fun T(): ImageVector = Icons.Filled.PhoneAndroid

    /** Add to playlist. */
    @JvmStatic fun U(): ImageVector = Icons.AutoMirrored.Filled.PlaylistAdd

    /** Repeat mode. */
    @JvmStatic fun V(): ImageVector = Icons.Filled.Repeat

    /** "Select All" / "Clear All". */
    @JvmStatic fun W(): ImageVector = Icons.Filled.SelectAll

    /** "Update required". */
    @JvmStatic fun X(): ImageVector = Icons.Filled.SystemUpdate

    /** "Videos". */
    @JvmStatic fun Y(): ImageVector = Icons.Filled.VideoLibrary
}
