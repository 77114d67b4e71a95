/*
 * Renders one piece of a TV dialog per instance. invoke switches on the index fixed at
 * construction, emits a text, icon, spinner, black box or preview, and returns Unit, except index
 * 19, which emits nothing and returns a WindowInsets value. The companion holds shared named
 * instances so callers reuse them. Several indices draw identical content: 1, 6 and 8 give the
 * same red warning icon, and 13 and 15 the same amber download icon. Indices 18 and above have no
 * named instance here.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import helpers.ModifierFactory
import icons.AppIcons
import app.ui3.AppScreens
import tvicons.TvIcons

/** Pieces of the TV file dialogs, picked by [index]; index 19 yields window insets instead of content. */
class TvDialogLambdas(private val index: Int) {
    companion object {
        // The TV document dialogs' pieces, as ToggleKeys wraps them.
        @JvmField val downloadPdfPrompt = TvDialogLambdas(0)
        @JvmField val pdfIconContent = TvDialogLambdas(1)
        @JvmField val deleteDocumentsWarning = TvDialogLambdas(2)
        @JvmField val stopTvItemPrompt = TvDialogLambdas(3)

        /** The loading spinner (17) and the blocked button's notice (3), as DialogComposables wraps them. */
        @JvmField val loadingLayout = TvDialogLambdas(17)
        /**
         * Shares index 3 with stopTvItemPrompt, so the two distinct objects render the same locked
         * notice row.
         */
        @JvmField val buttonContent = TvDialogLambdas(3)

        // The TV dialogs' icons and texts as ColorKeys wraps them: download to TV (13, 14), resume
        // (15, 16), remove from Continue Watching (4, 5), delete files (6, 7), clear saved PDFs (8, 9),
        // reset the phone connection (10, 11, 12).
        @JvmField val mediaIconContent = TvDialogLambdas(13)
        @JvmField val downloadToTvPrompt = TvDialogLambdas(14)
        @JvmField val mediaIconContent2 = TvDialogLambdas(15)
        @JvmField val resumeDownloadPrompt = TvDialogLambdas(16)
        @JvmField val tvIconContent = TvDialogLambdas(4)
        @JvmField val removeContinueWatchingPrompt = TvDialogLambdas(5)
        @JvmField val fileIconContent = TvDialogLambdas(6)
        @JvmField val filesRemovedWarning = TvDialogLambdas(7)
        @JvmField val archiveIconContent = TvDialogLambdas(8)
        @JvmField val savedPdfsWarning = TvDialogLambdas(9)
        @JvmField val gallerySlotIconContent = TvDialogLambdas(10)
        @JvmField val resetPhonePrompt = TvDialogLambdas(11)
        @JvmField val playbackStopWarning = TvDialogLambdas(12)
    }

    /**
     * The return type is Any so the insets case can hand back a value; every other index yields
     * Unit, so callers must not cast those results to WindowInsets.
     */
    @Composable
    operator fun invoke(): Any {
        // Any index outside 0 to 21, including a negative one, falls through to ListPreview.
        when (index) {
            // Titles (0, 5, 11, 14, 16) use FontWeight.Black, while the body warnings (2, 7, 9,
            // 12) keep the default weight.
            0 -> Text("Download PDF to this TV?", fontWeight = FontWeight.Black)
            1 -> Icon(AppIcons.warningIcon(), null, Modifier.size(42.dp), tint = Color(0xFFFF5A67))
            2 -> Text("Selected documents will be permanently removed from TV storage. This cannot be undone.")
            // The row fills its slot with 10 dp side padding and centres a 14 dp dimmed lock icon
            // before a single-line bold label. The label's font size comes from
            // ModifierFactory.spacerFontSize rather than a fixed value.
            3 -> Row(Modifier.fillMaxSize().padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) { Icon(TvIcons.getLockIcon(), null, Modifier.size(14.dp), tint = Color.White.copy(alpha = 0.58f)); val fontSize = ModifierFactory.spacerFontSize(Modifier, 6, currentComposer, 9); Text("Stop current TV item first", color = Color.White.copy(alpha = 0.68f), fontSize = fontSize, fontWeight = FontWeight.Bold, maxLines = 1) }
            4 -> Icon(TvIcons.getDeleteOutlineIcon(), null, Modifier.size(42.dp), tint = Color(0xFFFF5A67))
            5 -> Text("Remove from Continue Watching?", fontWeight = FontWeight.Black)
            6 -> Icon(AppIcons.warningIcon(), null, Modifier.size(42.dp), tint = Color(0xFFFF5A67))
            7 -> Text("Files will be removed from TV storage and other TV gallery apps. This cannot be undone.")
            8 -> Icon(AppIcons.warningIcon(), null, Modifier.size(42.dp), tint = Color(0xFFFF5A67))
            9 -> Text("Saved PDFs will be removed from TV storage. This cannot be undone.")
            // The reset icon is 38 dp in a lighter red, unlike the 42 dp icons of the other
            // dialogs.
            10 -> Icon(AppIcons.resetIcon(), null, Modifier.size(38.dp), tint = Color(0xFFFCA5A5))
            11 -> Text("Reset phone connection?", fontWeight = FontWeight.Black)
            12 -> Text("Current playback or document viewing will stop on both devices. Downloaded and local files will stay safe.")
            13 -> Icon(AppScreens.downloadIcon(), null, Modifier.size(42.dp), tint = Color(0xFFF59E0B))
            14 -> Text("Download to this TV?", fontWeight = FontWeight.Black)
            15 -> Icon(AppScreens.downloadIcon(), null, Modifier.size(42.dp), tint = Color(0xFFF59E0B))
            16 -> Text("Resume this download?", fontWeight = FontWeight.Black)
            // A 46 dp white spinner with a 3 dp stroke, centred in a box that fills the available
            // space.
            17 -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator(Modifier.size(46.dp), color = Color.White, strokeWidth = 3.dp) }
            // A plain black full-size box with nothing drawn on it.
            18 -> Box(Modifier.fillMaxSize().background(Color.Black, RectangleShape))
            // Returns early and skips the Unit return below. The insets cover the system bars on
            // the horizontal sides and the bottom only, leaving the top out.
            19 -> return WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            20 -> ScreenPreview()
            21 -> DialogPreview()
            else -> ListPreview()
        }
        // Reached by every branch except index 19.
        return Unit
    }
}
