package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The label composables that MediaLabelContent's variants 2, 3 and 9 call (U0.v_2.S/T, U5.f_2.R),
// and the notice row's button (variant 11: Y_2.C, m3.y_2.a).

/** A block's title: [label] in bold. */
@Composable
internal fun TitleLabel(label: String) =
    Text(label, color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.Bold)

/** A block's secondary line: [label], dimmed. */
@Composable
internal fun CaptionLabel(label: String) =
    Text(label, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f), fontSize = 12.sp)

/** [label] as a small chip. */
@Composable
internal fun ChipLabel(label: String) =
    Text(
        label,
        Modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(99.dp)).padding(horizontal = 8.dp, vertical = 3.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
    )

/** The notice row's button: its click (C) does nothing, it only shows the notice's info mark. */
object Y_2 {
    @JvmField val C: () -> Unit = {}
}

/** The notice row button's content (m3.y_2.a). */
internal val NOTICE_INFO_ICON: @Composable () -> Unit = { Icon(Icons.Outlined.Info, null) }
