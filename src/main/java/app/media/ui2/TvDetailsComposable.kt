/*
 * Lays out a TV-style details screen for a document entry. From top to bottom it shows a
 * fixed-height preview card, the entry's description as its title, a size-and-origin line, an
 * optional on-TV badge, an open button pushed to the bottom and a key hint. TvDetailsComposable
 * draws this column itself. TvDetailsRecompose is a function that takes a Composer and hands the
 * same entry, TV flag and click handler to CoroutineUtils.DocumentDetails with fixed changed
 * flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CoroutineUtils
import app.format.Formatter
import app.media.ui2.DocumentPreviewContent
import app.ui.OpenButtonLabel
import app.media.ui2.TvDocumentEntry as DocumentEntry

class TvDetailsComposable(
    private val mediaInfo: DocumentEntry,
    private val isTv: Boolean,
    private val onClick: SelectionUpdater,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize().padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(1.0f).height(244.dp),
                shape = RoundedCornerShape(9.dp),
                color = Color(0xFFF7F8FC),
            ) {
                // The preview fills the card, which takes the full width but is held to 244 dp of
                // height.
                DocumentPreviewContent(mediaInfo)
            }
            val title = mediaInfo.getDescription()
            Text(
                title,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // If neither document reports a size, the size falls back to 0 and the formatted zero
            // is shown.
            val remote = mediaInfo.remoteDocument
            val local = mediaInfo.document
            // Prefer the local document's metadata size, then the remote size.
            val size = local?.metadata?.sizeBytes ?: remote?.size ?: 0L
            // The origin label depends only on whether a remote document exists, even when a local
            // one is also present. For example, a local size of 2048 bytes with a remote entry
            // shows the formatted 2048 and Phone PDF, while the same size with no remote entry
            // shows TV PDF.
            Text(
                "${Formatter.formatSize(size)}  \u2022  ${if (remote != null) "Phone PDF" else "TV PDF"}",
                color = Color.White.copy(alpha = 0.62f),
                fontSize = 10.sp,
            )
            // The green badge appears only when isTv is true. The same flag is also passed to
            // OpenButtonLabel to pick the button text.
            if (isTv) {
                Text(
                    "Viewing on TV",
                    color = Color(0xFF4ADE80),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Black,
                )
            }
            // The weighted spacer takes up the leftover height, so the button and the hint below
            // it sit at the bottom of the column.
            Spacer(Modifier.weight(1f))
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(1.0f).height(46.dp),
                border = BorderStroke(1.dp, Color(0xFF38BDF8).copy(alpha = 0.8f)),
            ) {
                OpenButtonLabel(isTv)
            }
            Text(
                "Press OK to open \u2022 Back to return",
                color = Color.White.copy(alpha = 0.44f),
                fontSize = 9.sp,
            )
        }
    }
}

class TvDetailsRecompose(
    private val mediaInfo: DocumentEntry,
    private val isTv: Boolean,
    private val onClick: SelectionUpdater,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored, and the call always receives updateChangedFlags(9).
     */
    override fun invoke(composer: Composer, changed: Int) {
        CoroutineUtils.DocumentDetails(mediaInfo, isTv, onClick, composer, updateChangedFlags(9))
    }
}
