// The settings list's links (LegalHelpSection): a link row, opening a page, and the ad privacy options.
package app.media.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.showMessage
import w.rawColor

/** A link row: [icon], [title] over [subtitle], in [tint]; a click runs [onClick]. */
@Composable
fun SettingsLink(title: String, subtitle: String, icon: ImageVector, tint: Long, onClick: () -> Unit) {
    val color = rawColor(tint)
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(icon, contentDescription = null, tint = color.copy(alpha = 0.8f), modifier = Modifier.size(22.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = color.copy(alpha = 0.6f), fontSize = 11.sp, lineHeight = 15.sp)
        }
    }
}

/**
 * Opens [url] in the app that views it (a new task, as [context] need not be an activity); when no
 * app can, shows [failureMessage].
 */
fun openUrl(context: Context, url: String, failureMessage: String) {
    val opened = runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.isSuccess
    if (!opened) context.showMessage(failureMessage)
}

/** The ad consent's privacy options form (SettingsLinkAction variant 2). */
fun openAdsPrivacyOptions(context: Context) = SettingsLinkAction(context, 2).invoke()
