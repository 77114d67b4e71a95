package app.labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A bottom-bar item's label, bolder when selected. kind is the R8 group's variant; 1 is this one. */
@Suppress("UNUSED_PARAMETER")
fun NavItemLabel(label: String, selected: Boolean, kind: Int): @Composable () -> Unit = {
    Text(label, fontSize = 11.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
}
