package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.DlnaMediaServer
import w.callComposable

/**
 * The remote's pairing section while no TV answers (ContentItemCallback restarts it): while the
 * connection to [tvName] is being recovered, Reconnect ([onReconnect], which takes focus), and the
 * TVs the nearby search found ([nearby], or "Searching nearby..." while [searching]), unless
 * [showNearby] is off (the remote hides them while a code is being sent). [options] is
 * the view model's option setter as the remote hands it on; the section calls none of its cases.
 */
fun PairingContent(
    nearby: List<*>,
    tvName: String,
    iconSize: Float,
    reconnecting: Boolean,
    searching: Boolean,
    reconnectFocus: FocusRequester,
    showNearby: Boolean,
    options: ViewModelFunctionRef,
    onReconnect: TvRemoteActionLambda,
    composer: Composer,
    changed: Int,
) {
    val restart = composer.startRestartGroup(-1803322740)
    restart.callComposable {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (reconnecting) {
                Text("Reconnecting to " + tvName.ifBlank { "TV" }, color = Color(0xFFF59E0B), fontSize = 12.sp)
                OutlinedButton(onClick = onReconnect, modifier = Modifier.fillMaxWidth().focusRequester(reconnectFocus)) { Text("Reconnect") }
                LaunchedEffect(reconnectFocus) { reconnectFocus.requestFocus() }
            }
            if (showNearby) {
                val tvs = nearby.filterIsInstance<DlnaMediaServer>()
                Text(
                    when {
                        tvs.isNotEmpty() -> "Nearby TVs (${tvs.size})"
                        searching -> "Searching nearby..."
                        else -> "No TV found nearby"
                    },
                    fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
                )
                for (tv in tvs) {
                    Row(Modifier.testTag("nearby_tv_" + tv.id), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Icon(Icons.Filled.Tv, null, Modifier.size(iconSize.dp))
                        Text(tv.name + "  " + tv.host, fontSize = 12.sp)
                    }
                }
            }
        }
    }
    restart.endRestartGroup()?.updateScope(
        ContentItemCallback(nearby, tvName, iconSize, reconnecting, searching, reconnectFocus, showNearby, options, onReconnect, changed),
    )
}
