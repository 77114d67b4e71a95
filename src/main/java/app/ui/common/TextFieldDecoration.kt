/*
 * Lays out a text field's decoration row: an instance is built with the field's current value,
 * icons and colour, then invoked with the inner text field, which it places in the stretchable
 * middle box between the optional leading and trailing icons.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The decoration of SearchCallbackBase.remoteTextField: the leading icon, the field with its
 * placeholder while [value] is empty, and the trailing icon, a button when [onTrailingClick] is set.
 */
class TextFieldDecoration(
    private val leadingIcon: ImageVector?,
    private val textColor: Long,
    private val trailingIcon: ImageVector?,
    private val onTrailingClick: (() -> Any?)?,
    private val value: String,
    private val placeholder: String?,
) {
    /**
     * Calls innerTextField once, inside the weighted box, so the editable text takes whatever
     * width the icons leave.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // textColor holds a packed Color; toULong reinterprets its bits, so a negative Long is
        // kept as the same colour rather than rejected.
        val color = Color(textColor.toULong())
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The leading icon is dimmed to 60% alpha; only a clickable trailing icon gets the
            // full colour.
            if (leadingIcon != null) Icon(leadingIcon, null, Modifier.size(18.dp), tint = color.copy(alpha = 0.6f))
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // The placeholder sits beneath the inner text in the same box and shows only while
                // value is empty and a placeholder exists.
                if (value.isEmpty() && placeholder != null) Text(placeholder, color = color.copy(alpha = 0.45f), fontSize = 13.sp, maxLines = 1)
                innerTextField()
            }
            if (trailingIcon != null) {
                // Read once into a local, so the button calls the same callback that was checked
                // for null.
                val onClick = onTrailingClick
                if (onClick != null) {
                    // The 32 dp button gives a larger tap target than the 18 dp glyph; the
                    // callback's return value is discarded.
                    IconButton(onClick = { onClick() }, modifier = Modifier.size(32.dp)) { Icon(trailingIcon, null, Modifier.size(18.dp), tint = color) }
                } else {
                    // Without a callback the trailing icon is only decoration, dimmed like the
                    // leading one.
                    Icon(trailingIcon, null, Modifier.size(18.dp), tint = color.copy(alpha = 0.6f))
                }
            }
        }
    }
}
