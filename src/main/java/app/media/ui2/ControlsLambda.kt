/*
 * Maps a small integer to one fixed piece of Compose UI: a material or app icon at a set size and
 * tint, a text label, or a plain box. Each ControlsLambda holds only its index, and calling the
 * instance as a composable runs a when over that index. Callers render one by invoking it, for
 * example EmojiEmotionsIcon(). The companion creates one shared instance for each index from 0 to
 * 29 as static fields for Java callers. Three lowercase fields point back at the same objects as
 * indices 24 to 26.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.FormatAlignCenter
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import appicons.AppIcons
import dimmedicons.DimmedIcons
import dismissicons.DismissIcons
import forwardicons.ForwardIcons
import imageicons.ImageIcons
import loadingicons.LoadingIcons
import menuicons.MenuIcons
import navigationicons.NavigationIcons
import nexticons.NextIcons
import previousicons.PreviousIcons
import seekicons.BackSeekIcons

/**
 * Composable content blocks; [index] selects which one is shown.
 */
class ControlsLambda(private val index: Int) {
    /**
     * The index is fixed at construction, so an instance always draws the same content. The when
     * runs again on every recomposition but picks the same branch each time.
     */
    @Composable
    operator fun invoke() {
        // Only 0 to 28 have their own branch. Any other value, negative or above 28, falls to the
        // else branch and renders the tinted 42 dp icon. tintedButton (29) depends on that
        // fallback.
        when (index) {
            // Decorative icons pass a null contentDescription, so accessibility services get no
            // label for them. Branches 0, 2, 4, 5, 24, 25, 26 and else do this. These first four
            // icons also set no tint, so they follow LocalContentColor.
            0 -> Icon(
                imageVector = Icons.Filled.EmojiEmotions,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // A Text with no color takes it from the current text style and LocalContentColor.
            // Branches 1, 3 and 9 do this, while 8 forces white.
            1 -> Text(
                text = "Draw"
            )
            2 -> Icon(
                imageVector = DismissIcons.placeholderIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            3 -> Text(
                text = "Blur brush"
            )
            4 -> Icon(
                imageVector = MenuIcons.menuIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            5 -> Icon(
                imageVector = AppIcons.moreIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // From here most icons force a white tint regardless of LocalContentColor, and each
            // slot picks its own size, for example 34 dp here against 26 dp for 11.
            6 -> Icon(
                imageVector = ImageIcons.previousImageIcon(),
                contentDescription = "Previous image",
                modifier = Modifier.size(34.dp),
                tint = Color.White
            )
            // Has no content, only a dark gray rectangle covering whatever space the parent
            // allows. Under unbounded constraints fillMaxSize has nothing to fill, so the empty
            // box measures to zero in that direction.
            7 -> Box(
                modifier = Modifier.fillMaxSize().background(Color.DarkGray, RectangleShape)
            )
            8 -> Text(
                text = "Add text",
                color = Color.White
            )
            9 -> Text(
                text = "Write a caption"
            )
            // Uses the same close vector as 21, 27 and 28. Only size, tint and spoken label tell
            // them apart.
            10 -> Icon(
                imageVector = DismissIcons.closeIcon(),
                contentDescription = "Close player",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            11 -> Icon(
                imageVector = PreviousIcons.previousIcon(),
                contentDescription = "Previous",
                modifier = Modifier.size(26.dp),
                tint = Color.White
            )
            12 -> Icon(
                imageVector = BackSeekIcons.back10Icon(),
                contentDescription = "Back 10",
                modifier = Modifier.size(25.dp),
                tint = Color.White
            )
            13 -> Icon(
                imageVector = ForwardIcons.forward10Icon(),
                contentDescription = "Forward 10",
                modifier = Modifier.size(25.dp),
                tint = Color.White
            )
            14 -> Icon(
                imageVector = ForwardIcons.nextImageIcon(),
                contentDescription = "Next image",
                modifier = Modifier.size(34.dp),
                tint = Color.White
            )
            15 -> Icon(
                imageVector = NextIcons.nextIcon(),
                contentDescription = "Next",
                modifier = Modifier.size(26.dp),
                tint = Color.White
            )
            16 -> Icon(
                imageVector = NavigationIcons.backIcon(),
                contentDescription = "Back",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            17 -> Icon(
                imageVector = NavigationIcons.fitIcon(),
                contentDescription = "Fit",
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
            // Draws the same vector and description as 11, but at 28 dp instead of 26 dp. In the
            // same way, 19 mirrors 15 at 28 dp and 20 mirrors 17 at 26 dp.
            18 -> Icon(
                imageVector = PreviousIcons.previousIcon(),
                contentDescription = "Previous",
                modifier = Modifier.size(28.dp),
                tint = Color.White
            )
            19 -> Icon(
                imageVector = NextIcons.nextIcon(),
                contentDescription = "Next",
                modifier = Modifier.size(28.dp),
                tint = Color.White
            )
            20 -> Icon(
                imageVector = NavigationIcons.fitIcon(),
                contentDescription = "Fit",
                modifier = Modifier.size(26.dp),
                tint = Color.White
            )
            21 -> Icon(
                imageVector = DismissIcons.closeIcon(),
                contentDescription = "Close",
                modifier = Modifier.size(19.dp),
                tint = Color.White
            )
            // Has no size modifier, so 22, 23, 27 and 28 are drawn at the default size Icon gives
            // a vector.
            22 -> Icon(
                imageVector = Icons.Filled.AddCircle,
                contentDescription = "Add text",
                tint = Color.White
            )
            23 -> Icon(
                imageVector = Icons.Filled.FormatAlignCenter,
                contentDescription = "Alignment",
                tint = Color.White
            )
            // Branches 24, 25, 26 and else are the only ones whose tint is something other than
            // plain opaque white. Branch 24 and the else branch share the 42 dp size.
            24 -> Icon(
                imageVector = AppIcons.redActionIcon(),
                contentDescription = null,
                modifier = Modifier.size(42.dp),
                tint = Color(0xFFFF5A67)
            )
            25 -> Box(
                contentAlignment = Alignment.Center
            ) {
                // The Box adds no size of its own, so the centering only shows when the parent's
                // constraints are larger than the 29 dp icon.
                Icon(
                    imageVector = LoadingIcons.loadingIndicatorIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(29.dp),
                    tint = Color(0xFFFF6B5E)
                )
            }
            // Tinted white at 0.65 alpha, so whatever lies behind the 52 dp icon partly shows
            // through.
            26 -> Icon(
                imageVector = DimmedIcons.dimmedIcon(),
                contentDescription = null,
                modifier = Modifier.size(52.dp),
                tint = Color.White.copy(alpha = 0.65f)
            )
            // Has no tint, so it follows LocalContentColor, unlike the white close icons at 10 and
            // 21.
            27 -> Icon(
                imageVector = DismissIcons.closeIcon(),
                contentDescription = "Dismiss"
            )
            // Draws exactly what 27 draws, but the two remain separate branches. A change to one
            // does not reach the other.
            28 -> Icon(
                imageVector = DismissIcons.closeIcon(),
                contentDescription = "Dismiss"
            )
            else -> Icon(
                imageVector = ImageIcons.tintedIcon(),
                contentDescription = null,
                modifier = Modifier.size(42.dp),
                tint = Color(0xFFF59E0B)
            )
        }
    }

    /**
     * Every field is built once when the companion initializes and is shared by all callers. Since
     * an instance holds nothing but its index, reusing one in many places draws the same thing in
     * each.
     */
    companion object {
        @JvmField
        val EmojiEmotionsIcon = ControlsLambda(0)

        @JvmField
        val DrawLabel = ControlsLambda(1)

        @JvmField
        val PlaceholderIcon = ControlsLambda(2)

        @JvmField
        val BlurBrushLabel = ControlsLambda(3)

        @JvmField
        val MenuIcon = ControlsLambda(4)

        @JvmField
        val MoreIcon = ControlsLambda(5)

        @JvmField
        val PreviousImageButton = ControlsLambda(6)

        @JvmField
        val ColorBrushBox = ControlsLambda(7)

        @JvmField
        val AddTextLabel = ControlsLambda(8)

        @JvmField
        val WriteCaptionLabel = ControlsLambda(9)

        @JvmField
        val ClosePlayerButton = ControlsLambda(10)

        @JvmField
        val PreviousButton = ControlsLambda(11)

        @JvmField
        val Back10Button = ControlsLambda(12)

        @JvmField
        val Forward10Button = ControlsLambda(13)

        @JvmField
        val NextImageButton = ControlsLambda(14)

        @JvmField
        val NextButton = ControlsLambda(15)

        @JvmField
        val BackButton = ControlsLambda(16)

        @JvmField
        val FitButton = ControlsLambda(17)

        @JvmField
        val PreviousSlotButton = ControlsLambda(18)

        @JvmField
        val NextSlotButton = ControlsLambda(19)

        @JvmField
        val FitSlotButton = ControlsLambda(20)

        @JvmField
        val CloseButton = ControlsLambda(21)

        @JvmField
        val AddCircleIcon = ControlsLambda(22)

        @JvmField
        val AlignmentIcon = ControlsLambda(23)

        @JvmField
        val RedActionButton = ControlsLambda(24)

        @JvmField
        val LoadingIndicatorBox = ControlsLambda(25)

        @JvmField
        val DimmedLabel = ControlsLambda(26)

        /**
         * dismissButton and dismissSlotButton are distinct objects with distinct indices, even
         * though their branches draw the same icon.
         */
        @JvmField
        val dismissButton = ControlsLambda(27)

        @JvmField
        val dismissSlotButton = ControlsLambda(28)

        /**
         * Index 29 has no branch of its own. Adding a when branch for 29 would change what this
         * field draws.
         */
        @JvmField
        val tintedButton = ControlsLambda(29)

        // The names the Java holder FilterKeys reads them by.
        @JvmField
        val redActionButton = RedActionButton

        /**
         * Each alias holds the same reference as its capitalized field, so LoadingIndicatorBox ===
         * loadingIndicatorBox, and either name renders branch 25.
         */
        @JvmField
        val loadingIndicatorBox = LoadingIndicatorBox

        /**
         * Points to the same instance as DimmedLabel, so either name draws the translucent 52 dp
         * icon from branch 26.
         */
        @JvmField
        val dimmedLabel = DimmedLabel
    }
}
