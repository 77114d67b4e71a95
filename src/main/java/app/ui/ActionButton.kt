// An R8-merged holder of androidx.compose.material3 composables (L.j1_2) under the name
// app.ui.ActionButton: b Button, textButton TextButton, k OutlinedButton, i and iconButton IconButton,
// card Card, colors CardDefaults.cardColors, divider HorizontalDivider, with the decompiled parameter
// lists of L.j1_2; invoke is Button and Card for the Kotlin-form callers. Its (label, icon, onClick)
// form is the player's own top-bar button.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TextButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import L.j1_2
import w.callComposable
import w.isDefault
import w.uncheckedCast

object ActionButton {
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = j1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, mask)

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); bit i
     * of [mask] marks parameter i of the real signature (interactionSource at 8) as left out.
     */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val body = content.uncheckedCast<@Composable RowScope.() -> Unit>()
        composer.callComposable {
            TextButton(
                onClick.uncheckedCast<() -> Unit>(),
                if (mask.isDefault(1) || modifier == null) Modifier else modifier,
                if (mask.isDefault(2)) true else enabled,
                if (mask.isDefault(3) || shape == null) ButtonDefaults.textShape else shape,
                if (mask.isDefault(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
                if (mask.isDefault(5)) null else elevation,
                if (mask.isDefault(6)) null else border,
                if (mask.isDefault(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
                null,
                body,
            )
        }
    }

    @JvmStatic
    fun k(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, mask: Int,
    ) = j1_2.k(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, mask)

    @JvmStatic
    fun i(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = j1_2.i(onClick, modifier, enabled, colors, content, composer, changed, mask)

    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = j1_2.i(onClick, modifier, enabled, colors, content, composer, changed, mask)

    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any?, composer: Composer, changed: Int, mask: Int,
    ) = j1_2.c(modifier, shape, colors, elevation, border, content, composer, changed, mask)

    @JvmStatic
    fun colors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        j1_2.m(containerColor, composer, changed)

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        j1_2.h(modifier, thickness, color, composer, changed, mask)

    /** The editor's labelled tool button (Clear layers in the markup row). */
    @JvmStatic
    fun iconAction(changed: Int, composer: Composer, label: String, icon: ImageVector, onClick: () -> Unit) =
        app.tools.ToolsKt.toolButton(changed, composer, label, icon, onClick)

    /** Button for composable callers that name the arguments. */
    @Composable
    operator fun invoke(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        content: @Composable RowScope.() -> Unit,
    ) = Button(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding, content = content)

    /** The same Button where the caller names the click action [action]. */
    @Composable
    operator fun invoke(
        action: () -> Unit,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        content: @Composable RowScope.() -> Unit,
    ) = Button(onClick = action, contentPadding = contentPadding, content = content)

    /** Card for composable callers that name the arguments; a null elevation is the default one. */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        shape: Shape = CardDefaults.shape,
        colors: CardColors = CardDefaults.cardColors(),
        elevation: CardElevation? = null,
        border: BorderStroke? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) = Card(modifier, shape, colors, elevation ?: CardDefaults.cardElevation(), border, content)

    // ---- library ----

    /**
     * A one-line text field ([placeholder] while empty) for composable callers: the pair-code field
     * of the home's pair form (PanelContent kind 1); typing goes to [onValueChange].
     */
    @Composable
    operator fun invoke(
        value: String,
        onValueChange: (Any?) -> Any?,
        placeholder: String,
        modifier: Modifier,
        color: androidx.compose.ui.graphics.Color,
        shape: Shape = androidx.compose.foundation.shape.RoundedCornerShape(10),
    ) = androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        placeholder = { androidx.compose.material3.Text(placeholder, color = color.copy(alpha = 0.4f)) },
        singleLine = true,
        shape = shape,
    )

    // ---- player ----

    /** The player's top-bar button: a small round icon over its label. */
    @Composable
    operator fun invoke(label: String, icon: ImageVector, onClick: () -> Unit) {
        Column(
            Modifier.clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(horizontal = 4.dp, vertical = 2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.size(30.dp).background(Color.Black.copy(alpha = 0.45f), CircleShape), contentAlignment = Alignment.Center) {
                Icon(icon, contentDescription = label, modifier = Modifier.size(17.dp), tint = Color.White)
            }
            Text(label, color = Color.White.copy(alpha = 0.85f), fontSize = 9.sp, maxLines = 1)
        }
    }
}

/** Button under the name the Document-on-TV card (PageCardContent) calls, which names the click action [action]. */
@Composable
fun ActionButton(
    action: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick = action, modifier = modifier, contentPadding = contentPadding, content = content)
