/*
 * Draws one of five small status layouts, chosen by the branch number given at construction, with
 * label supplying the text each one shows. Compose calls invoke with a receiver, the composer and
 * change flags, and the body runs inside callComposable on that composer. Branches 0 and 3 draw a
 * bold label, branch 1 a spinner card, branch 2 a field overlay, and any other value an error
 * card.
 */
package app.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.util.BrowseContent
import app.compose.util.ColorPalette
import app.documents2.DocumentsScreenKt
import app.ui.ButtonIcon
import app.ui.CircularProgressIndicator
import app.ui.LocalContentColor
import app.ui.Text
import font.FontWeight
import w.callComposable

/**
 * Only branch 2 uses the receiver, and there it must be a composable lambda; the changed argument
 * is never read.
 */
class StatusComposable(
    private val label: String,
    private val branch: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) = (composer as androidx.compose.runtime.Composer).callComposable {
        when (branch) {
            0 -> Text(label, fontWeight = FontWeight.Bold)
            1 -> {
                // The content color is read once, so the label and the hint share it; the hint
                // draws it at 62% alpha.
                val textColor = LocalContentColor.current.contentColor
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 22.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    CircularProgressIndicator(strokeWidth = 3.dp)
                    Text(
                        text = label,
                        color = textColor,
                        fontWeight = FontWeight.Bold,
                        fontSize = BrowseContent.packInt(14),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "Please wait...",
                        color = ColorPalette.withAlpha(textColor, 0.62F),
                        fontSize = BrowseContent.packInt(11)
                    )
                }
            }
            2 -> {
                // CenterStart puts the placeholder and the field content at the same start-aligned
                // spot, and the lambda runs after the placeholder, so it draws on top.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                    // Placeholder path while the field is empty
                    if (label.isEmpty()) {
                        // The sample path is drawn at 42% alpha on one ellipsized line, and only
                        // while label is empty.
                        Text(
                            text = "/storage/emulated/0/Download/movie.srt",
                            color = ColorPalette.withAlpha(ColorPalette.foreground, 0.42F),
                            fontSize = BrowseContent.packInt(9),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    (receiver as @Composable () -> Unit).invoke()
                }
            }
            // This matches branch 0 but adds a font size from BrowseContent.packInt(12).
            3 -> Text(label, fontWeight = FontWeight.Bold, fontSize = BrowseContent.packInt(12))
            else -> {
                // Any branch outside 0 to 3 lands here, so an unexpected number shows the error
                // card instead of failing.
                val tint = ColorPalette.foreground
                Row(
                    modifier = Modifier.padding(18.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ButtonIcon.draw(DocumentsScreenKt.getErrorOutlineIcon(), null, null, tint)
                    Column {
                        Text(
                            text = "Cannot play this file",
                            color = tint,
                            fontWeight = FontWeight.Bold
                        )
                        // The label holds the error detail, drawn at 78% alpha below the fixed
                        // heading.
                        Text(
                            text = label,
                            color = ColorPalette.withAlpha(tint, 0.78F),
                            fontSize = BrowseContent.packInt(12)
                        )
                    }
                }
            }
        }
    }
}
