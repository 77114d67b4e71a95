package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.util.ActionChip
import app.remote.ChipAction

/** A label chip (LabelContent): the selection bar's ActionChip, clicked through [onClick]. */
@Composable
fun LabelChip(title: String, icon: ImageVector, enabled: Boolean, color: Color, accentColor: Color, onClick: ChipAction) =
    ActionChip(title, icon, enabled, color, accentColor, onClick)
