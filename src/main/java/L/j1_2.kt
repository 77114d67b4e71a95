// An R8-merged holder of androidx.compose.material3 composables: Button, TextButton, OutlinedButton
// (ButtonKt), IconButton (IconButtonKt), Card and CardDefaults.cardColors (CardKt), AlertDialog
// (AlertDialogKt) and HorizontalDivider (DividerKt). Each takes the decompiled parameter list: R8 dropped
// the interactionSource parameters (always left out), colours come packed in Longs, and bit i of the
// last Int marks parameter i of the real signature as left out.
package L

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import w.callComposable
import w.uncheckedCast
import w.isDefault
import w.rawColor

object j1_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun b(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // The content is cast once, before the block, to a RowScope receiver lambda, matching
        // Button's content type; the block then captures body.
        val body = content.uncheckedCast<@Composable RowScope.() -> Unit>()
        composer.callComposable {
            // Bit 0 is never read, so onClick is always the passed lambda. A null modifier, shape,
            // colors or contentPadding falls back to its default, but elevation and border do not:
            // with bit 5 clear a null elevation reaches Button as null, and with bit 6 clear a
            // null border stays null. For example, mask 0b1000_0000 replaces any passed padding
            // with ButtonDefaults.ContentPadding. The null before body fills Button's
            // interactionSource slot.
            Button(
                onClick.uncheckedCast<() -> Unit>(),
                if (mask.isDefault(1) || modifier == null) Modifier else modifier,
                if (mask.isDefault(2)) true else enabled,
                if (mask.isDefault(3) || shape == null) ButtonDefaults.shape else shape,
                if (mask.isDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors,
                if (mask.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
                if (mask.isDefault(6)) null else border,
                if (mask.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                null,
                body,
            )
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun l(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // As in b, the content is cast to a RowScope lambda. The mask still counts bits in
        // TextButton's full parameter order, so bits 6 and 7 exist but are not read here.
        val body = content.uncheckedCast<@Composable RowScope.() -> Unit>()
        composer.callComposable {
            // Border is always null and contentPadding is always
            // ButtonDefaults.TextButtonContentPadding, since l has no slot for either. A set bit 5
            // gives a null elevation, while a clear bit 5 passes elevation as given. So mask 0
            // with a null elevation and mask 0b10_0000 both end with no elevation.
            TextButton(
                onClick.uncheckedCast<() -> Unit>(),
                if (mask.isDefault(1) || modifier == null) Modifier else modifier,
                if (mask.isDefault(2)) true else enabled,
                if (mask.isDefault(3) || shape == null) ButtonDefaults.textShape else shape,
                if (mask.isDefault(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
                if (mask.isDefault(5)) null else elevation,
                null,
                ButtonDefaults.TextButtonContentPadding,
                null,
                body,
            )
        }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    @JvmStatic
    fun k(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val body = content.uncheckedCast<@Composable RowScope.() -> Unit>()
        composer.callComposable {
            // usedEnabled is computed once so that the enabled flag and the default border agree.
            // With bit 2 set, both see true. With bit 2 clear and enabled false,
            // outlinedButtonBorder(false) draws the border that matches the disabled button.
            val usedEnabled = if (mask.isDefault(2)) true else enabled
            // The sixth argument, elevation, is always null and bit 5 is never read, since k has
            // no elevation slot. With bit 6 clear the passed border is used as given, so a null
            // border means no outline at all rather than the default one.
            OutlinedButton(
                onClick.uncheckedCast<() -> Unit>(),
                if (mask.isDefault(1) || modifier == null) Modifier else modifier,
                usedEnabled,
                if (mask.isDefault(3) || shape == null) ButtonDefaults.outlinedShape else shape,
                if (mask.isDefault(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
                null,
                if (mask.isDefault(6)) ButtonDefaults.outlinedButtonBorder(usedEnabled) else border,
                if (mask.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                null,
                body,
            )
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic
    fun i(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // Unlike the buttons above, IconButton's content has no RowScope receiver, so the cast is
        // to a plain composable lambda.
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable {
            // Only bits 1 to 3 are read; onClick is always used as passed. A null colors falls
            // back to iconButtonColors() even with bit 3 clear. The null before body is
            // IconButton's interactionSource slot.
            IconButton(
                onClick.uncheckedCast<() -> Unit>(),
                if (mask.isDefault(1) || modifier == null) Modifier else modifier,
                if (mask.isDefault(2)) true else enabled,
                if (mask.isDefault(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                null,
                body,
            )
        }
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun c(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // content is cast to a ColumnScope receiver lambda, the receiver that Card's content uses.
        val body = content.uncheckedCast<@Composable ColumnScope.() -> Unit>()
        composer.callComposable {
            // Card has no onClick, so modifier is parameter 0 and the bits start there. A null
            // modifier, shape, colors or elevation falls back to CardDefaults, but a null border
            // with bit 4 clear stays null and gives no border.
            Card(
                if (mask.isDefault(0) || modifier == null) Modifier else modifier,
                if (mask.isDefault(1) || shape == null) CardDefaults.shape else shape,
                if (mask.isDefault(2) || colors == null) CardDefaults.cardColors() else colors,
                if (mask.isDefault(3) || elevation == null) CardDefaults.cardElevation() else elevation,
                if (mask.isDefault(4)) null else border,
                body,
            )
        }
    }

    /** CardDefaults.cardColors(containerColor), the colour packed in a Long. */
    @JvmStatic
    fun m(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composer.callComposable { CardDefaults.cardColors(containerColor = rawColor(containerColor)) }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties).
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>,
        confirmButton: Any?,
        modifier: Modifier?,
        dismissButton: Any?,
        icon: Any?,
        title: Any?,
        text: Any?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        composer.callComposable {
            // The four colours arrive as packed Longs, which cannot be null, so only the mask
            // picks a default. With bits 8 to 11 set, each AlertDialogDefaults colour is used
            // whatever Long was passed; with them clear, each Long goes through rawColor.
            // tonalElevation is a raw Float wrapped in Dp, so 6f with bit 12 clear gives 6.dp.
            // Bits 0 and 1 are never read, so onDismissRequest and confirmButton are always used
            // as passed.
            AlertDialog(
                onDismissRequest.uncheckedCast<() -> Unit>(),
                confirmButton.uncheckedCast<@Composable () -> Unit>(),
                if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                if (mask.isDefault(3)) null else dismissButton.uncheckedCast<(@Composable () -> Unit)?>(),
                if (mask.isDefault(4)) null else icon.uncheckedCast<(@Composable () -> Unit)?>(),
                if (mask.isDefault(5)) null else title.uncheckedCast<(@Composable () -> Unit)?>(),
                if (mask.isDefault(6)) null else text.uncheckedCast<(@Composable () -> Unit)?>(),
                if (mask.isDefault(7) || shape == null) AlertDialogDefaults.shape else shape,
                if (mask.isDefault(8)) AlertDialogDefaults.containerColor else rawColor(containerColor),
                if (mask.isDefault(9)) AlertDialogDefaults.iconContentColor else rawColor(iconContentColor),
                if (mask.isDefault(10)) AlertDialogDefaults.titleContentColor else rawColor(titleContentColor),
                if (mask.isDefault(11)) AlertDialogDefaults.textContentColor else rawColor(textContentColor),
                if (mask.isDefault(12)) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
                if (mask.isDefault(13) || properties == null) DialogProperties() else properties,
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color); mask bits 0..2 mark them left out. */
    @JvmStatic
    fun h(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) {
        composer.callComposable {
            // thickness is a raw Float, wrapped in Dp only when bit 1 is clear: thickness 2f gives
            // a 2.dp line, while a set bit 1 gives DividerDefaults.Thickness. The colour likewise
            // goes through rawColor only when bit 2 is clear. A null modifier falls back to
            // Modifier whatever bit 0 holds.
            HorizontalDivider(
                if (mask.isDefault(0) || modifier == null) Modifier else modifier,
                if (mask.isDefault(1)) DividerDefaults.Thickness else Dp(thickness),
                if (mask.isDefault(2)) DividerDefaults.color else rawColor(color),
            )
        }
    }

    /** CardDefaults.cardColors(containerColor) for callers that are themselves composable. */
    @Composable
    fun m(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

    /** The same for composable callers that hold the colour packed in a Long. */
    @Composable
    @JvmName("cardColorsOfPacked")
    fun m(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = rawColor(containerColor))

    /** TextButton(onClick, content) for callers that are themselves composable. */
    @Composable
    fun l(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = TextButton(onClick = onClick, content = content)

    /** OutlinedButton(onClick, shape, content) for callers that are themselves composable. */
    @Composable
    fun k(onClick: () -> Unit, shape: Shape, content: @Composable RowScope.() -> Unit) =
        OutlinedButton(onClick = onClick, shape = shape, content = content)

    /** TextButton(onClick, content) with a content that a Java holder keeps as a composable lambda (W.b_2). */
    @Composable
    fun l(onClick: () -> Unit, content: W.b_2) = l(onClick, content.uncheckedCast<@Composable RowScope.() -> Unit>())

    /** OutlinedButton(onClick, shape, content) with a content that a Java holder keeps as a composable lambda (W.b_2). */
    @Composable
    fun k(onClick: () -> Unit, shape: Shape, content: W.b_2) = k(onClick, shape, content.uncheckedCast<@Composable RowScope.() -> Unit>())
}
