/*
 * Draws either the header of the transfer activity panel or the grouped list of transfers,
 * depending on which public constructor built the instance. The header shows an icon, a title and
 * the number of files summed over all batches. The list form hands the transfers and color to
 * GroupedColumn.
 */
package app.transfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.transferActivityIcon

/**
 * showHeader is set only by the public constructors; they differ only in the order of their two
 * parameters, so swapping the arguments switches between the header and the list.
 */
class TransferHeaderContent2 private constructor(
    private val showHeader: Boolean,
    private val color: Color,
    private val transfers: List<BraroMexTransferBatch>,
) {
    /** Header row with the transfer icon, the title and the total file count. */
    constructor(color: Color, transfers: List<BraroMexTransferBatch>) : this(true, color, transfers)

    /** Draws the whole grouped transfer list. */
    constructor(transfers: List<BraroMexTransferBatch>, color: Color) : this(false, color, transfers)

    @Composable
    operator fun invoke() {
        if (!showHeader) {
            GroupedColumn(transfers, color)
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // contentDescription is null, so accessibility services get no label for the icon;
                // the title text sits next to it.
                Icon(
                    imageVector = transferActivityIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(10.dp))
                // Weight 1f lets the text column take all width left after the icon and spacer.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Transfer activity",
                        color = color,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // Files are counted over all batches, so batches of 2 and 3 files show "5
                    // files in activity".
                    val fileCount = transfers.sumOf { it.files.size }
                    Text(
                        text = "$fileCount files in activity",
                        color = color.copy(alpha = 0.58f),
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }
}
