package app.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dispatch.ActionReference
import app.media.ui2.ScreenContentLambda4
import app.share.actions.DispatchingLambda
import w.uncheckedCast

/**
 * The media-permission card MainContent shows while media access is missing: the permission intro
 * (ScreenContentLambda4 branch 0) on a card, compact on a phone. [requestAccess] asks for the
 * permissions (or opens the app's settings once the dialog will no longer appear); [notNow] goes on
 * without them.
 */
@Composable
fun AudioSettingsCard(isTv: Boolean, requestAccess: ActionReference, notNow: DispatchingLambda) {
    val accent = Color(0xFF8B7CFF)
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF020617)).safeDrawingPadding(),
        contentAlignment = Alignment.Center,
    ) {
        Card(
            modifier = Modifier.widthIn(max = 640.dp).fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF0B1120)),
            content = ScreenContentLambda4(!isTv, requestAccess, notNow, accent).uncheckedCast(),
        )
    }
}
