/*
 * Small composables for the tool area. One tints the storage-scan icon while a scan runs. The
 * other shows a centred hint, made of an icon and two text lines, chosen from the current tool
 * name string.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ScanStorageButtonIcon(color: Color, scanning: MutableState<Boolean>) {
    // Uses the theme's primary colour while scanning is true, otherwise the given colour at 80%
    // alpha.
    Icon(
        ScanStorageIcon,
        "Scan Storage",
        tint = if (scanning.value) MaterialTheme.colorScheme.primary else color.copy(alpha = 0.8f)
    )
}

@Composable
internal fun ToolHintContent(color: Color, tool: MutableState<String>) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Any name other than the three listed falls back to the cursor icon.
            val icon = when (tool.value) {
                "spotlight" -> SpotlightToolIcon
                "highlight" -> HighlightToolIcon
                "box" -> BoxToolIcon
                else -> CursorToolIcon
            }
            Icon(icon, null, Modifier.size(30.dp), tint = MaterialTheme.colorScheme.primary)
            // Only "highlight" and "box" have their own hint, so "spotlight" gets the spotlight
            // icon but the cursor hint text.
            Text(
                if (tool.value == "highlight") "Drag to draw temporary highlight"
                else if (tool.value == "box") "Drag to draw focus box"
                else "Drag to move cursor \u2022 swipe vertically to scroll",
                color = color.copy(alpha = 0.78f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            // This fixed note is drawn fainter (52% alpha) and smaller than the hint above it, so
            // it reads as secondary.
            Text(
                "Works on PDF, PPT, images, text and all document viewers",
                color = color.copy(alpha = 0.52f),
                fontSize = 8.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
