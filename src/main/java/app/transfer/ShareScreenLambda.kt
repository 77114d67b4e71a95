/*
 * Reusable composable content blocks for the transfer screens: button labels, a loading list item
 * and a send-to-phone card. Each block is a lambda with a receiver scope (LazyItemScope, RowScope
 * or ColumnScope), so it can only be passed where a composable supplies that scope, such as a
 * button's content slot or a lazy list item. Every value is created once, when the object
 * initialises, and is shared by all callers. The later JvmField properties point at those same
 * instances, so both names always render the same content.
 */
package app.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.FeatureTag
import app.ui.LoadingMessage

object ShareScreenLambda {
    /**
     * The LazyItemScope receiver limits this to lazy list item bodies. It takes no state and
     * always shows the same two fixed strings.
     */
    val preparingSession: @Composable LazyItemScope.() -> Unit = {
        LoadingMessage("Preparing secure session", "Loading controls and transfer queue...")
    }

    /**
     * The RowScope receiver matches Row-style content slots such as a Material button's content
     * parameter. The scope's modifiers are not used here.
     */
    val continueSharing: @Composable RowScope.() -> Unit = {
        Text("Continue Sharing", fontWeight = N0.k_2.C)
    }

    /**
     * The pattern is a 16 dp icon, a 6 dp spacer, then text. A null contentDescription makes the
     * icon decorative, so the Text alone supplies the accessible label.
     */
    val selectAll: @Composable RowScope.() -> Unit = {
        Icon(n4.d_2.g(), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text("Select all")
    }

    val clear: @Composable RowScope.() -> Unit = {
        Icon(K4.b_2.O(), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text("Clear")
    }

    /**
     * The colour is fixed to white, so the label ignores whatever content colour the enclosing
     * button provides.
     */
    val removeFromActivity: @Composable RowScope.() -> Unit = {
        Text("Remove from activity", color = Color.White)
    }

    val cancel: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = Color.White)
    }

    /**
     * maxLines = 1 keeps the 12 sp label on a single row, and any longer text is clipped instead
     * of wrapping.
     */
    val transferHistory: @Composable RowScope.() -> Unit = {
        Icon(z4.b_2.w(), contentDescription = null, modifier = Modifier.size(17.dp))
        Spacer(Modifier.width(8.dp))
        Text("Transfer History", fontSize = 12.sp, maxLines = 1)
    }

    val resume: @Composable RowScope.() -> Unit = {
        Text("Resume", fontSize = 12.sp, maxLines = 1)
    }

    /**
     * The icon tint and text colour are both forced to white, overriding the enclosing button's
     * content colour.
     */
    val receiveFiles: @Composable RowScope.() -> Unit = {
        Icon(n4.d_2.g(), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
        Spacer(Modifier.width(7.dp))
        Text("Receive files", color = Color.White, fontWeight = N0.k_2.C)
    }

    /**
     * The ColumnScope receiver fits a Column parent. The card fills the width, paints a two-colour
     * background, pads 14 dp inside and stacks its two rows 10 dp apart.
     */
    val sendToPhoneCard: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(g3.a_2.i(listOf(Color(0xFF176BFF).copy(alpha = 0.22f), Color(0xFF071426))))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The header has a fixed 48 dp tile, a flexible text column and a fixed 32 dp badge,
            // all vertically centred with 12 dp gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clip comes before background so the translucent fill follows the 8 dp rounded
                // corners. In the other order a square would be painted.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        r0.d_2.D(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color(0xFF38D7FF),
                    )
                }
                // weight(1f) gives the text column whatever width remains. With a 300 dp row, 300
                // - 48 - 32 - 2×12 leaves 196 dp, which pushes the badge to the right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                ) {
                    Text(
                        "Send to Phone",
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = N0.k_2.E,
                    )
                    // Two lines with an ellipsis cap the subtitle's height on narrow widths.
                    Text(
                        "Share photos, videos, music, APKs, ZIPs, and docs directly.",
                        color = Color(0xFFA9B8D0),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
                // Clipping to CircleShape before painting the background makes the blue fill
                // round.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF176BFF)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        W1.a_2.t(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White,
                    )
                }
            }
            // The tags sit 8 dp apart and are left-aligned, with no weight applied.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                FeatureTag("QR / code pairing", Color.White)
                FeatureTag("Fast direct transfer", Color.White)
            }
        }
    }

    /**
     * This uses the same icon call as disconnectCompact but at a larger size: a 17 dp icon and 8
     * dp gap, against 16 dp and 5 dp there.
     */
    val disconnect: @Composable RowScope.() -> Unit = {
        Icon(a.a_2.s(), contentDescription = null, modifier = Modifier.size(17.dp), tint = Color.White)
        Spacer(Modifier.width(8.dp))
        Text("Disconnect", color = Color.White, fontSize = 12.sp, maxLines = 1)
    }

    val allowCamera: @Composable RowScope.() -> Unit = {
        Text("Allow camera")
    }

    val newCode: @Composable RowScope.() -> Unit = {
        Icon(l4.a_2.Y(), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text("New code", fontSize = 14.sp, maxLines = 1)
    }

    val activity: @Composable RowScope.() -> Unit = {
        Text("Activity", fontSize = 13.sp, maxLines = 1)
    }

    val disconnectCompact: @Composable RowScope.() -> Unit = {
        Icon(a.a_2.s(), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
        Spacer(Modifier.width(5.dp))
        Text("Disconnect", color = Color.White, fontSize = 12.sp, maxLines = 1)
    }

    /**
     * Unlike the other disconnect variants, this one is text-only and styled like continueSharing.
     */
    val disconnectPhone: @Composable RowScope.() -> Unit = {
        Text("Disconnect Phone", color = Color.White, fontWeight = N0.k_2.C)
    }

    // The same lambdas under the names TextStyles (Java) reads.
    @JvmField val PreparingSessionItem = preparingSession
    @JvmField val ContinueSharingButton = continueSharing
    @JvmField val SelectAllButton = selectAll
    @JvmField val ClearButton = clear
    @JvmField val RemoveFromActivityButton = removeFromActivity
    @JvmField val CancelButton = cancel
    @JvmField val TransferHistoryButton = transferHistory
    @JvmField val ResumeButton = resume
    @JvmField val ReceiveFilesButton = receiveFiles
    @JvmField val SendToPhoneCard = sendToPhoneCard
    @JvmField val DisconnectButton = disconnect
    @JvmField val AllowCameraButton = allowCamera
    @JvmField val NewCodeButton = newCode
    @JvmField val ActivityButton = activity
    /**
     * This name does not follow the others: DisconnectSessionButton points at disconnectCompact,
     * not at disconnect.
     */
    @JvmField val DisconnectSessionButton = disconnectCompact
    @JvmField val DisconnectPhoneButton = disconnectPhone

    /** The TV library browser's Refresh phone library (TextStyles.shapedButtonContent). */
    @JvmField val RefreshPhoneLibraryButton: @Composable RowScope.() -> Unit = { Text("Refresh phone library") }
}
