// An R8-merged holder: androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, and the cached backing field (x) that the app's inlined
// icon builder fills.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.StopScreenShare
import androidx.compose.material.icons.automirrored.filled.TextSnippet
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideogameAsset
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Cache of the Filled.AutoFixOff vector built in ToolbarItemLambda ("Eraser"). */
    @JvmField var x: ImageVector? = null

    /** "TEXT" documents. */
    @JvmStatic fun A(): ImageVector = Icons.AutoMirrored.Filled.TextSnippet

    /** "Profile". */
    @JvmStatic fun m(): ImageVector = Icons.Filled.AccountCircle

    /** "Clear". */
    @JvmStatic fun n(): ImageVector = Icons.Filled.Clear

    /** "File Details". */
    @JvmStatic fun q(): ImageVector = Icons.Filled.Info

    /** "Disconnect". */
    @JvmStatic fun s(): ImageVector = Icons.Filled.LinkOff

    /** "Music", "Music Only", an audio item. */
    @JvmStatic fun t(): ImageVector = Icons.Filled.MusicNote

    /** The top bar's TV icon and the "Reset this connection?" dialog, tinted with the error colour. */
    @JvmStatic fun x(): ImageVector = Icons.Filled.Tv

    /** "Controller". */
    @JvmStatic fun y(): ImageVector = Icons.Filled.VideogameAsset

    /** "Stop TV document". */
    @JvmStatic fun z(): ImageVector = Icons.AutoMirrored.Filled.StopScreenShare
}
