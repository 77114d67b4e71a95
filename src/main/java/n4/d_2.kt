// An R8-merged holder: androidx.compose.material.icons getters (Icons.Filled.*), chosen from the labels
// and content descriptions beside each use, plus kotlinx.coroutines ChannelKt.Channel (a) and
// androidx.compose.ui.text TextStyleKt.resolveDefaults (u).
package n4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdsClick
import androidx.compose.material.icons.filled.BlurOn
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.FamilyRestroom
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.channels.Channel

object d_2 {
    /** "Pointer" tool. */
    @JvmStatic fun d(): ImageVector = Icons.Filled.AdsClick

    /** "Blur" tool. */
    @JvmStatic fun f(): ImageVector = Icons.Filled.BlurOn

    /** "Selected", "Select all", a completed transfer. */
    @JvmStatic fun g(): ImageVector = Icons.Filled.CheckCircle

    /** "Docs", "Documents", a document of another kind. */
    @JvmStatic fun h(): ImageVector = Icons.Filled.Description

    /** "Skip Intro". */
    @JvmStatic fun i(): ImageVector = Icons.Filled.FastForward

    /** "Family", "Family Safe", "Family Mode". */
    @JvmStatic fun j(): ImageVector = Icons.Filled.FamilyRestroom

    /** "Open" a document. */
    @JvmStatic fun l(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew

    /** "PiP". */
    @JvmStatic fun m(): ImageVector = Icons.Filled.PictureInPicture

    /** "Shuffle". */
    @JvmStatic fun o(): ImageVector = Icons.Filled.Shuffle

    /** "Subtitle", "Apply subtitle". */
    @JvmStatic fun p(): ImageVector = Icons.Filled.Subtitles

    /** "Ambient", "Ambient TV", "Ambient Mode". */
    @JvmStatic fun r(): ImageVector = Icons.Filled.Wallpaper

    /** kotlinx.coroutines Channel(capacity); mask bits 1 and 2 (onBufferOverflow, onUndeliveredElement) are always set. */
    @JvmStatic
    fun a(capacity: Int, onBufferOverflow: Int, mask: Int): Channel<Any?> = Channel(capacity)

    /** TextStyle resolveDefaults(style, direction). */
    @JvmStatic
    fun u(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}
