/*
 * Draws a full-screen screen that blocks the app: a centred column holding an icon, the message
 * text and two full-width buttons, Update Now and Close. Clicks call onUpdate and onClose. Their
 * results are dropped, because each onClick wraps the call in a block so that it fits the Unit
 * type onClick expects. The button labels come from the shared UPDATE_NOW_BUTTON and CLOSE_BUTTON
 * content.
 */
package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.icons.MediaIcons
import app.media.ui2.CLOSE_BUTTON
import app.media.ui2.UPDATE_NOW_BUTTON

/**
 * The screen a required update shows instead of the app: the status message, Update Now (onUpdate)
 * and Close (onClose).
 */
@Composable
fun UpdateRequiredScreen(message: String, onUpdate: () -> Any, onClose: () -> Any) {
    // The background is drawn before safeDrawingPadding, so the colour fills behind the system
    // bars and cutouts while the content stays inside the safe area; with the order swapped, the
    // insets would be left unpainted.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF020617)).safeDrawingPadding(),
        contentAlignment = Alignment.Center,
    ) {
        // widthIn(max = 520.dp) comes before fillMaxWidth, so the width is capped: on a 900 dp
        // screen the column fills only 520 dp, centred by the Box, while on a 360 dp phone it
        // takes the full width, with the 28 dp padding inside either way.
        Column(
            modifier = Modifier.widthIn(max = 520.dp).fillMaxWidth().padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a null contentDescription the icon is decorative and screen readers skip it,
            // leaving the message text to carry the meaning.
            Icon(MediaIcons.getSystemUpdateIcon(), contentDescription = null, tint = Color.White, modifier = Modifier.size(56.dp))
            Text(message, color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center)
            Button(
                onClick = { onUpdate() },
                modifier = Modifier.fillMaxWidth(),
                content = UPDATE_NOW_BUTTON,
            )
            OutlinedButton(
                onClick = { onClose() },
                modifier = Modifier.fillMaxWidth(),
                content = CLOSE_BUTTON,
            )
        }
    }
}
