/*
 * Renders one document either as a compact list row or as a card-style grid tile, and the
 * constructor that was used fixes which layout it gets. The row shows a type icon, the name and a
 * subtitle, plus an active marker when the document is selected. The subtitle comes from reading
 * progress if there is any, and otherwise from the source and type. The tile places a gradient
 * preview with a PDF badge and a selection check above the name and a saved-PDF caption built
 * through TypeMapper. The content depends only on the DocumentItem and selected flag passed in,
 * and invoke keeps no state of its own.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentItem
import app.documents.DocumentSource
import app.documents.DocumentType
import app.icons.files.checkIcon
import app.icons.files.fileIcon
import app.icons.pdf.getPictureAsPdfIcon
import app.icons.status.activeIcon
import app.ui.TypeMapper

// Variant 0 is the list row of an elevated card, variant 1 the grid tile of a card.
class DocumentCardContent private constructor(
    val document: DocumentItem,
    val selected: Boolean,
    val variant: Int,
) {
    /**
     * Argument order picks the layout: passing the document first gives variant 0, the list row.
     */
    constructor(document: DocumentItem, selected: Boolean) : this(document, selected, 0)

    /**
     * Passing the selected flag first gives variant 1, the grid tile; both constructors take the
     * same two types, so only their order tells them apart.
     */
    constructor(selected: Boolean, document: DocumentItem) : this(document, selected, 1)

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val variant = variant
        val document = document
        val selected = selected
        // Only 0 selects the row; variant 1 and any other value fall through to the grid tile.
        when (variant) {
            0 ->
                Row(
                    Modifier.fillMaxWidth().padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // PDF documents get the PDF icon and every other type gets the generic file
                    // icon, both tinted the same cyan at 28dp.
                    Icon(
                        if (document.type ==
                            DocumentType.PDF
                        ) {
                            getPictureAsPdfIcon()
                        } else {
                            fileIcon()
                        },
                        null,
                        modifier = Modifier.size(28.dp),
                        tint = Color(0xFF22D3EE),
                    )
                    Spacer(modifier = Modifier.width(9.dp))
                    // Weight 1 gives the text column all the width left after the icon, the spacer
                    // and the optional check, so a long name ellipsizes on one line instead of
                    // pushing the check off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = document.displayName,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // Reading progress, when present, takes priority over the source and type
                        // subtitle.
                        val readingProgress = document.readingProgress
                        if (readingProgress != null) {
                            // The page number is shown plus one, so currentPage 0 with totalPages
                            // 12 reads as Page 1 of 12.
                            Text(
                                "Page ${readingProgress.currentPage + 1} of ${readingProgress.totalPages}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 9.sp,
                            )
                        } else {
                            // Documents from APP_STORAGE are labeled as converted, e.g. Converted
                            // • PDF; all others show only the enum name of their type, e.g. PDF.
                            Text(
                                if (document.source ==
                                    DocumentSource.APP_STORAGE
                                ) {
                                    "Converted \u2022 ${document.type.name}"
                                } else {
                                    document.type.name
                                },
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 9.sp,
                            )
                        }
                    }
                    // The trailing active marker appears only when selected, and unlike the type
                    // icon it carries a content description.
                    if (selected) {
                        Icon(
                            activeIcon(),
                            "Active",
                            modifier = Modifier.size(19.dp),
                            tint = Color(0xFF22C55E),
                        )
                    }
                }
            else ->
                Column {
                    // aspectRatio 1.6 derives the preview height from the tile width, so a tile
                    // 160dp wide gets a preview 100dp tall under a diagonal three-color gradient.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.6f)
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        Color(
                                            0xFF7F1D1D,
                                        ),
                                        Color(
                                            0xFF111827,
                                        ),
                                        Color(
                                            0xFF312E81,
                                        ),
                                    ),
                                ),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // matchParentSize sizes this overlay to the preview without affecting how
                        // the preview is measured; because it is drawn after the base gradient, it
                        // fades from clear to 48% black toward the bottom.
                        Box(
                            Modifier
                                .matchParentSize()
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            Color.Black.copy(alpha = 0.48f),
                                        ),
                                    ),
                                ),
                        )
                        // The clip rounds the rectangular translucent fill to the same 14dp
                        // corners as the border.
                        Box(
                            Modifier
                                .size(58.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(Color.White.copy(alpha = 0.14f), RectangleShape)
                                .border(1.dp, Color.White.copy(alpha = 0.26f), RoundedCornerShape(14.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // This icon is the PDF one for every document, whatever its type.
                            Icon(
                                getPictureAsPdfIcon(),
                                null,
                                modifier = Modifier.size(34.dp),
                                tint = Color(0xFFFF6B5E),
                            )
                        }
                        // Modifier order matters here: the first padding is a 7dp margin from the
                        // corner, the background is drawn inside that margin, and the second
                        // padding insets the label within the dark pill.
                        Box(
                            Modifier
                                .align(Alignment.TopStart)
                                .padding(7.dp)
                                .background(Color.Black.copy(alpha = 0.72f), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                "PDF",
                                color = Color.White,
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        if (selected) {
                            // With the same ordering, the 22dp icon sits inside 4dp of padding,
                            // which makes a 30dp dark circle set 7dp in from the top-right corner.
                            Icon(
                                checkIcon(),
                                "Selected",
                                modifier =
                                    Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(7.dp)
                                        .background(Color.Black.copy(alpha = 0.62f), CircleShape)
                                        .padding(4.dp)
                                        .size(22.dp),
                                tint = Color(0xFF34D399),
                            )
                        }
                    }
                    // Caption area below the preview, with 3dp between the name line and the
                    // subtitle line.
                    Column(
                        Modifier.padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(3.dp),
                    ) {
                        Text(
                            document.displayName,
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The text after the fixed prefix comes from TypeMapper.map applied to the
                        // document's metadata path, and it is cut to one ellipsized line.
                        Text(
                            "Saved PDF - ${TypeMapper.map(document.metadata.path)}",
                            color = Color.White.copy(alpha = 0.58f),
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
        }
    }
}
