@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 holder: androidx.compose.ui.geometry.OffsetKt (b = Offset(x, y) as its packed Long),
// androidx.compose.ui.draw.ScaleKt (m0 = Modifier.scale) and kotlin's listOf(element) (f0),
// merged with app code (G = a pill button with an icon, U0/PermissionCards.kt).
package U0

import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import w.callComposable
import w.isDefault
import w.uncheckedCast

object d_2 {
    @JvmStatic
    fun b(x: Float, y: Float): Long = Offset(x, y).packedValue

    @JvmStatic
    fun m0(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    @JvmStatic
    fun <T> f0(element: T): List<T> = listOf(element)

    @JvmStatic
    fun G(text: String, icon: ImageVector, enabled: Boolean, color: Long, background: Long, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int) =
        composer.callComposable { IconPillButton(text, icon, enabled, color, if (mask.isDefault(4)) null else background, onClick.uncheckedCast()) }

    /**
     * App code R8 moved here: u = a sheet's row (SheetContentInvoker): the [icon], the [title] over its
     * [description], in [contentColor] (the icon in [iconColor]); clicked through [onClick] while [enabled].
     */
    @JvmStatic
    fun u(
        title: String, icon: ImageVector, iconColor: Long, contentColor: Long, enabled: Boolean, modifier: Modifier, description: String,
        onClick: () -> Unit, composer: Composer, changed: Int, changed2: Int,
    ) = composer.callComposable {
        androidx.compose.foundation.layout.Row(
            modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(12.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(icon, null, tint = w.rawColor(iconColor))
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                androidx.compose.material3.Text(title, color = w.rawColor(contentColor), fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                androidx.compose.material3.Text(description, color = w.rawColor(contentColor).copy(alpha = 0.6f), fontSize = 11.sp)
            }
        }
    }

    /**
     * App code R8 moved here: q = a dialog that asks for a line of text; its OK button
     * (ScreenContentLambda kind 15) hands the text to [onSubmit] and is enabled while it is not blank;
     * a tap outside or back calls [onDismiss]. Its restart is ScreenContentLambda kind 16.
     */
    @JvmStatic
    fun q(onDismiss: Function0<*>, onSubmit: Function1<*, *>, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1412000116)
        group.callComposable {
            val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismiss.uncheckedCast(),
                confirmButton = app.dispatch.ScreenContentLambda(onSubmit, text).uncheckedCast(),
                text = { androidx.compose.material3.OutlinedTextField(text.value, { text.value = it }, singleLine = true) },
            )
        }
        group.endRestartGroup()?.updateScope { next, _ -> app.dispatch.ScreenContentLambda(onDismiss, onSubmit, 0).invoke(next, 7) }
    }
}
