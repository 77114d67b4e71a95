/*
 * Composable content for the media-scan controls, picked by variant. Variant 0 draws a 16 dp sync
 * icon and a bold label that reflects the two scan states. Variant 1 and any other value draw an
 * AssistChip whose click handler is a ScanStateAction over the same two states, with code 8 or 9,
 * using ScanChipContent's primary or secondary label and icon.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ads.ui.AdsComposeUtils
import app.media.scan.ScanStateAction

class ScanButtonContent(
    private val isScanning: MutableState<Boolean>,
    private val state: MutableState<Boolean>,
    private val variant: Int
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
       when (variant) {
           0 -> {
                // Scanning takes priority: while isScanning is true the label reads SCANNING...
                // even if state is false. Otherwise a false state asks for media access.
                val text =
                    when {
                        isScanning.value -> "SCANNING..."
                        state.value.not() -> "ALLOW MEDIA ACCESS"
                        else -> "SCAN MEDIA"
                    }
                Icon(AdsComposeUtils.syncIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    text,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
           1 -> {
                // remember without keys builds the ScanStateAction once for this call site and
                // reuses it across recompositions.
                val onClick = remember { ScanStateAction(isScanning, state, 8) }
                AssistChip(
                    onClick = onClick,
                    label = ScanChipContent.primaryChipLabel,
                    leadingIcon = ScanChipContent.primaryChipIcon
                )
           }
           else -> {
                // Same as the primary chip, except it uses code 9 and the secondary label and
                // icon.
                val onClick = remember { ScanStateAction(isScanning, state, 9) }
                AssistChip(
                    onClick = onClick,
                    label = ScanChipContent.secondaryChipLabel,
                    leadingIcon = ScanChipContent.secondaryChipIcon
                )
           }
       }
    }
}
