// androidx.compose.material3.IconKt.Icon under the name app.ui.ButtonIcon: render, icon, draw, a and
// invoke take the decompiled parameter list of L.M0_2.a; the Kotlin-form callers call it by name.
// primary, outline, labelChip, fileRow and the five-argument invoke are the app's own (TransferScreenLambda's).
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import L.M0_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CountBadge
import app.remote.TvControlAction
import app.transfer.BraroMexTransferFile
import app.transfer.HighlightColor
import w.callComposable
import w.isDefault
import w.rawColor
import w.uncheckedCast

object ButtonIcon {
    /**
     * All seven arguments go to M0_2.a in the same order, so this entry point behaves exactly like
     * icon, draw, a and invoke below.
     */
    @JvmStatic
    fun render(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /**
     * This has the same body as render; each of the five overloads can be edited on its own
     * without affecting the others.
     */
    @JvmStatic
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /**
     * This has the same seven-parameter body; it differs from the composable draw below only in
     * taking a Long tint plus composer flags rather than a Color.
     */
    @JvmStatic
    fun draw(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /**
     * This is another name for the same M0_2.a call, with the tint still packed in a Long.
     */
    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /**
     * The seven-argument form sits beside the composable operator invoke and the five-argument
     * invoke further down, and their parameter types keep the three apart.
     */
    @JvmStatic
    fun invoke(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = M0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /** Icon for composable callers; a null modifier is Modifier. */
    @Composable
    fun draw(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)

    /** Icon for composable callers that name the arguments. */
    @Composable
    operator fun invoke(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) = Icon(icon, contentDescription, modifier, tint)

    // ---- the app's own (TransferScreenLambda's bodies) ----

    /** The landing's full-width accent action (Send Files): CountBadge.ActionButton; enabled unless given. */
    @JvmStatic
    fun primary(label: String, icon: ImageVector, modifier: Modifier, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int) =
        composer.callComposable { CountBadge.ActionButton(label, icon, modifier, if (mask.isDefault(3)) true else enabled, onClick.uncheckedCast()) }

    /** The landing's outlined action beside it: Receive Files with [icon]. */
    @JvmStatic
    fun outline(icon: ImageVector, color: Long, modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.callComposable {
            // The color is converted once, so the border, icon and label share one tint: the
            // border uses it at alpha 0.4, and the icon and text use it at full strength.
            val tint = rawColor(color)
            // The 8.dp corners and the 1.dp border width are fixed here; only the icon, color,
            // modifier and click come from the caller.
            OutlinedButton(
                onClick = onClick.uncheckedCast(),
                modifier = modifier,
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, tint.copy(alpha = 0.4f)),
            ) {
                // The 18.dp icon and the 8.dp spacer come before the label in the button's row, so
                // the icon leads the text.
                Icon(icon, null, Modifier.size(18.dp), tint = tint)
                Spacer(Modifier.width(8.dp))
                // The label is fixed text, not a parameter, so the wording changes only here.
                Text("Receive Files", color = tint, fontWeight = FontWeight.SemiBold)
            }
        }

    /** A small chip of the landing ("QR pairing", "Secure", "Fast"). */
    @JvmStatic
    fun labelChip(text: String, icon: ImageVector, composer: Composer, changed: Int) =
        composer.callComposable {
            // The background is applied before the padding, so the translucent white fill also
            // covers the 10.dp by 6.dp inset. A 99.dp corner radius is far beyond half the chip's
            // height, which gives fully round ends.
            Row(
                modifier = Modifier
                    .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(99.dp))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is always tinted HighlightColor and the text is always white, whatever
                // screen calls this, and spacedBy(5.dp) sets the gap between them.
                Icon(icon, null, Modifier.size(13.dp), tint = HighlightColor)
                Text(text, color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Medium)
            }
        }

    /** A file of a transfer's type group: its status row (app.transfer.TransferFileRow). */
    @JvmStatic
    fun fileRow(file: BraroMexTransferFile, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.callComposable { app.transfer.TransferFileRow(file, rawColor(color), onClick.uncheckedCast<() -> Unit>()) }

    /** A view-model action as an icon button in [color] (TransferScreenLambda's fifth body): the way forward. */
    @JvmStatic
    fun invoke(color: Long, action: TvControlAction, modifier: Modifier, composer: Composer, changed: Int) =
        composer.callComposable {
            // The action is passed straight to onClick, so TvControlAction has to be usable as a
            // () -> Unit. The modifier goes to the button, not to the arrow inside it.
            IconButton(onClick = action, modifier = modifier) {
                // The forward arrow from ImageEditUtils is tinted with the same color argument,
                // converted through rawColor.
                Icon(app.vyora.imageedit.ImageEditUtils.arrowForwardIcon(), null, tint = rawColor(color))
            }
        }
}
