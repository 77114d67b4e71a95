package app.media.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dispatch.ActionReference
import app.media.ui2.BadgeIcons
import app.media.ui2.PermissionButtons
import app.share.actions.DispatchingLambda
import app.util.AppIcons

/**
 * The media-permission card MainContent shows while media access is missing: the app's logo, why
 * access is needed (the app's prompt text), Allow media access ([requestAccess]: the permission
 * request, or the app's settings once the dialog will no longer appear) and Not now ([notNow]).
 * Compact on a phone. ScreenContentLambda4's branch 0 is the same intro in the first commit; it waits
 * on the view model's server members its other branches need.
 */
@Composable
fun AudioSettingsCard(isTv: Boolean, requestAccess: ActionReference, notNow: DispatchingLambda) {
    val accent = Color(0xFF8B7CFF)
    val compact = !isTv
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF020617)).safeDrawingPadding(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = 640.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(if (compact) 22.dp else 36.dp),
            verticalArrangement = Arrangement.spacedBy(if (compact) 16.dp else 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.size(if (compact) 54.dp else 72.dp).background(Color.Black, RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Image(painter = AppIcons.logoPainter(), contentDescription = null, modifier = Modifier.fillMaxSize().padding(6.dp))
            }
            Text(
                "Allow local media access",
                color = Color.White,
                fontSize = if (compact) 24.sp else 32.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                "Media permission is off, so Vyora cannot read your phone storage. Allow Photos, Videos and Music access to show your local library. Vyora works locally and does not upload your files.",
                color = Color.White.copy(alpha = 0.7f),
                fontSize = if (compact) 13.sp else 16.sp,
                textAlign = TextAlign.Center,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.045f), RoundedCornerShape(12.dp))
                    .padding(14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(BadgeIcons.privacyBadge(), null, Modifier.size(20.dp), accent)
                Spacer(Modifier.width(10.dp))
                Text(
                    "Processed locally. No account, cloud upload, or personal-data tracking.",
                    color = Color.White.copy(alpha = 0.76f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
            PermissionButtons(requestAccess, notNow, compact, accent)
        }
    }
}
