package app.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.PhonelinkRing
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CountBadge
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.transfer.BraroMexTransferBatch as TransferBatch
import w.callComposable

/** The connected card's icon (a phone linked to another). */
fun connectedIcon(): ImageVector = Icons.Filled.PhonelinkRing

/** Send Files' icon, as app.sendicons gives it. */
fun sendFilesIcon(): ImageVector = app.sendicons.sendFilesIcon()

/** A history record's direction icons. */
val SentIcon: ImageVector get() = Icons.Filled.Upload
val ReceivedIcon: ImageVector get() = Icons.Filled.Download

/** The connected card's button contents, from ShareScreenLambda's slots. */
object ShareScreenSingletons {
    val outlinedButtonContent: @Composable RowScope.() -> Unit get() = ShareScreenLambda.transferHistory
    val dangerButtonContent: @Composable RowScope.() -> Unit get() = ShareScreenLambda.disconnect
}

/** The Connected step's two buttons: keep sharing (back to the home step) and disconnect. */
object ConnectionScreenSingletons {
    val primaryButtonContent: @Composable RowScope.() -> Unit get() = ShareScreenLambda.continueSharing
    val secondaryButtonContent: @Composable RowScope.() -> Unit get() = ShareScreenLambda.disconnectCompact
}

/** A small pill: "Active" while the link holds, "Held" once it is lost. */
@Composable
fun StatusChip(text: String) {
    val held = text == "Held"
    val color = if (held) Color(0xFFF59E0B) else ShareColors.success
    Surface(shape = RoundedCornerShape(99.dp), color = color.copy(alpha = 0.14f)) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
            color = color,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** CountBadge.ActionButton under the name the connected card calls it by. */
@Composable
fun ActionButton(label: String, icon: ImageVector, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) =
    CountBadge.ActionButton(label, icon, modifier, enabled, onClick)

/**
 * The Activity tile beside Send Files: the number of transfers in activity ("3 Active"), or
 * "Activity" when there are none.
 */
@Composable
fun SecondaryActionContent(activeCount: Int, tint: Color) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            if (activeCount > 0) "$activeCount Active" else "Activity",
            color = tint,
            fontSize = 12.sp,
            fontWeight = FontWeight.Black,
            maxLines = 1,
        )
    }
}

/** The card of the Connected step: ConnectionScreenContent on a card. */
fun PeerConnectionCard(
    peerName: String,
    session: LocalSession?,
    connection: ConnectionState,
    tint: Color,
    onContinue: () -> Unit,
    onDisconnect: () -> Unit,
    onSendFiles: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.callComposable {
        ShareCard {
            ConnectionScreenContent(connection, peerName, tint, session, onSendFiles, onContinue, onDisconnect)
        }
    }
}

/**
 * The home step while a phone is connected: the connected card (ShareScreenLambda2's first body) with
 * Send Files, the Activity tile, Transfer History and Disconnect, and the link to the Connected step's
 * details.
 */
fun ShareContent(
    peerName: String,
    transfers: List<TransferBatch>,
    connection: ConnectionState,
    tint: Color,
    onSendFiles: () -> Unit,
    onOpenHistory: () -> Unit,
    onOpenActivity: () -> Unit,
    onDisconnect: () -> Unit,
    onOpenDetails: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.callComposable {
        val active = transfers.count { !CountBadge.isFinished(it.status) }
        ShareCard(onClick = onOpenDetails) {
            ShareScreenLambda2(onOpenHistory, onDisconnect, connection, peerName, tint, onSendFiles, onOpenActivity, active)
                .invoke(androidx.compose.runtime.currentComposer, 1)
        }
    }
}

/** The cards the share steps stand on: the surface colour with a faint accent border. */
@Composable
fun ShareCard(onClick: (() -> Unit)? = null, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    val colors = CardDefaults.cardColors(containerColor = Color(0xFF071426), contentColor = Color.White)
    val border = androidx.compose.foundation.BorderStroke(1.dp, ShareColors.accent.copy(alpha = 0.22f))
    val shape = RoundedCornerShape(12.dp)
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier.fillMaxWidth(), shape = shape, colors = colors, border = border, content = content)
    } else {
        Card(modifier = modifier.fillMaxWidth(), shape = shape, colors = colors, border = border, content = content)
    }
}

/** A feature of the home step's Key Features grid: icon, title and a short line. */
@Composable
fun FeatureCard(title: String, subtitle: String, icon: ImageVector, color: Color, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, shape = RoundedCornerShape(10.dp), color = Color.White.copy(alpha = 0.05f)) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.size(30.dp).background(ShareColors.accent.copy(alpha = 0.16f), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, null, Modifier.size(17.dp), HighlightColor)
            }
            Column {
                Text(title, color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(subtitle, color = color.copy(alpha = 0.56f), fontSize = 9.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * Disconnect Phone, asked first: the two choices explained (DisconnectDialogLambda's bodies: keep
 * sharing, or disconnect, which holds active transfers for Resume), then Continue Sharing or
 * Disconnect Phone.
 */
@Composable
fun DisconnectDialog(color: Color, hasActiveTransfers: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        icon = headerLambda,
        title = { Text("Disconnect phone?", fontWeight = FontWeight.Bold) },
        text = { DisconnectDialogLambda(color.value.toLong(), hasActiveTransfers).invoke(androidx.compose.runtime.currentComposer, 0) },
        confirmButton = {
            androidx.compose.material3.Button(
                onClick = onConfirm,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = ShareColors.danger),
                content = ShareScreenLambda.disconnectPhone,
            )
        },
        dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss, content = ShareScreenLambda.continueSharing) },
        containerColor = Color(0xFF0B1A2E),
    )
}
