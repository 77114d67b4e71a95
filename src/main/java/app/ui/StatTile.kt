package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The connect card's count tile (ConnectCardContent): the TV section's StatTile, with its colour as a Color. */
@Composable
fun StatTile(color: Color, modifier: Modifier, label: String, value: String, icon: ImageVector) =
    app.telrovik.ui.StatTile(color.value.toLong(), modifier, label, value, icon)
