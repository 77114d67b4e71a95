/*
 * Renders the connected-device screen plus two smaller pieces used alongside it.
 * ConnectionScreenContent holds no state of its own. It reads the connection state, device name,
 * color and optional session it is given, and reports clicks only through its three callbacks, so
 * the caller owns every state change. SessionRow draws a single session entry.
 * ConnectionScreenContentBrowse hands its five result pages and its modifier straight to
 * LibraryUi.FilterRow.
 */
package app.transfer

import app.compose.util.CountBadge
import app.compose.util.LibraryUi
import app.deviceicons.sessionDeviceIcon
import app.linkicons.connectionIcon
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.search.SearchResultPage
import app.sendicons.sendFilesIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lays out, top to bottom, the link graphic, a title, a status row, the details block, the send
 * button and a pair of buttons. The items are spaced 12 dp apart and centred. Nothing here changes
 * state; each click goes to the matching callback.
 */
@Composable
fun ConnectionScreenContent(
    state: ConnectionState,
    deviceName: String,
    color: Color,
    session: LocalSession?,
    onSendFiles: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Link line between the two device markers
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CountBadge.DeviceMarker()
            // The bar takes weight 1f, so it fills whatever width the two markers leave. The link
            // icon sits centred on top of it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(2.dp)
                    .background(Color(0xFF22C55E).copy(alpha = 0.42f), RoundedCornerShape(99.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    connectionIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color(0xFF16A34A),
                )
            }
            CountBadge.DeviceMarker()
        }
        // Only LOST switches the wording; every other state shows "Connected to", including states
        // that are not CONNECTED.
        Text(
            text = if (state == ConnectionState.LOST) "Connection held for $deviceName" else "Connected to $deviceName",
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CountBadge.StatusLabel("Secure connection")
            Surface(
                shape = RoundedCornerShape(99.dp),
                color = Color.White.copy(alpha = 0.06f),
            ) {
                // Shows the first eight characters of the session id, or the whole id if it is
                // shorter. For example, "a1b2c3d4e5" gives "Session a1b2c3d4". A null session
                // shows "Session local".
                Text(
                    "Session ${session?.sessionId?.take(8) ?: "local"}",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                    color = color.copy(alpha = 0.62f),
                    fontSize = 10.sp,
                )
            }
        }
        // With no session, the details receive an empty id rather than null.
        CountBadge.ConnectionDetails(deviceName, session?.sessionId ?: "", state, color)
        // The fourth argument is true only in the CONNECTED state, so the send action depends on
        // that state alone.
        CountBadge.ActionButton(
            "Send Files",
            sendFilesIcon(),
            Modifier.fillMaxWidth(),
            state == ConnectionState.CONNECTED,
            onSendFiles,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both buttons take equal weight and split the row's width. Their inner content comes
            // from ConnectionScreenSingletons rather than being built here.
            Button(
                onClick = onPrimaryClick,
                modifier = Modifier.weight(1f).height(52.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 10.dp),
                content = ConnectionScreenSingletons.primaryButtonContent,
            )
            // This button differs from the first only by its fixed container color and its
            // narrower horizontal padding.
            Button(
                onClick = onSecondaryClick,
                modifier = Modifier.weight(1f).height(52.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF4444)),
                contentPadding = PaddingValues(horizontal = 8.dp),
                content = ConnectionScreenSingletons.secondaryButtonContent,
            )
        }
    }
}

@Composable
fun SessionRow(
    session: LocalSession,
    color: Color,
) {
    // The column below takes the remaining width, so a long display name is cut to one line with
    // an ellipsis instead of widening the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            sessionDeviceIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Text(
                session.displayName,
                color = color,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = "Mobile session ${session.sessionId.take(8)} - TV pairing not used",
                color = color.copy(alpha = 0.52f),
                fontSize = 9.sp,
            )
        }
    }
}

@Composable
fun ConnectionScreenContentBrowse(
    color: Color,
    firstPage: SearchResultPage,
    secondPage: SearchResultPage,
    thirdPage: SearchResultPage,
    fourthPage: SearchResultPage,
    fifthPage: SearchResultPage,
    modifier: Modifier,
    fallback: Int,
) {
    // Passes the color, the five pages in their given order and the modifier to
    // LibraryUi.FilterRow, adding no layout of its own.
    LibraryUi.FilterRow(color, firstPage, secondPage, thirdPage, fourthPage, fifthPage, modifier)
}
