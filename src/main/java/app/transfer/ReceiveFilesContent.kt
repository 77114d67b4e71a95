/*
 * Supplies two composable lambdas for the receive card. The first lays out a full-width row with
 * 14dp padding and 12dp gaps. The row holds a 34dp icon in the theme's primary color, a column
 * with a title over a smaller hint line, and a muted 18dp trailing icon. The second lambda draws a
 * 17dp icon in the given color at 0.68 alpha.
 */
package app.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.TransferIcons

/** Receive card row: leading icon, title with hint, trailing icon. */
internal fun ReceiveFilesContent(modifier: ImageVector, tint: Color): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves the icon without a label for accessibility services.
        Icon(modifier, null, Modifier.size(34.dp), MaterialTheme.colorScheme.primary)
        // weight(1f) gives the text column all the width left after both icons, which keeps the
        // trailing icon at the row's end.
        Column(Modifier.weight(1f)) {
            Text("Receive Files", color = tint, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(
                "Scan QR or enter sender pair code",
                color = TransferColors.secondaryText,
                fontSize = 10.sp,
            )
        }
        Icon(
            TransferIcons.trailingIcon(),
            null,
            Modifier.size(18.dp),
            TransferColors.iconMuted,
        )
    }
}

/** Small icon drawn in a faded version of the given color. */
internal fun FadedIconContent(tint: Color, modifier: ImageVector): @Composable () -> Unit = {
    val blended = tint.copy(alpha = 0.68f)
    Icon(modifier, null, Modifier.size(17.dp), blended)
}
