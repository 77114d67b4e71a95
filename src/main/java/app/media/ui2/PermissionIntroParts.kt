package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.dispatch.ActionReference
import app.share.actions.DispatchingLambda

// The pieces of the media-permission intro (ScreenContentLambda4 branch 0).

/** The space under the logo row; tighter when compact. */
@Composable
internal fun PermissionIntroSpacer(compact: Boolean) {
    Spacer(Modifier.height(if (compact) 2.dp else 8.dp))
}

/** The space under the explanation; tighter when compact. */
@Composable
internal fun PermissionDetailsSpacer(compact: Boolean) {
    Spacer(Modifier.height(if (compact) 0.dp else 6.dp))
}

/**
 * Allow media access (the permission request, [request]) in the accent colour over Not now
 * ([notNow]); the labels are ActionButtonContent's (ListComposables' holders).
 */
@Composable
internal fun PermissionButtons(request: ActionReference, notNow: DispatchingLambda, compact: Boolean, color: Color) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(if (compact) 4.dp else 8.dp)) {
        Button(
            onClick = { request.invoke() },
            modifier = Modifier.fillMaxWidth().height(if (compact) 46.dp else 52.dp),
            colors = ButtonDefaults.buttonColors(containerColor = color),
            content = ALLOW_MEDIA_ACCESS_BUTTON,
        )
        TextButton(
            onClick = { notNow.invoke() },
            modifier = Modifier.fillMaxWidth(),
            content = NOT_NOW_BUTTON,
        )
    }
}

/** Badge icons of the permission intro. */
object BadgeIcons {
    /** "Processed locally" privacy note. */
    @JvmStatic fun privacyBadge(): ImageVector = Icons.Filled.Shield
}
