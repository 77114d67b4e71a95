package app.tv

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.material.icons.filled.CastConnected
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The cast button's icon: connected while a TV is named. */
@Composable
fun CastIcon(deviceName: String) {
    Icon(
        imageVector = if (deviceName.isNotBlank()) Icons.Filled.CastConnected else Icons.Filled.Cast,
        contentDescription = "Play on TV",
        tint = Color.White,
    )
}
