/*
 * Draws the body of a playlist card in one of two layouts, chosen by kind. Kind 0 gives a compact
 * row with a tinted icon box, a weighted title column and a trailing "Open" icon. Any other value
 * gives a padded row that separates an icon-and-text group from a trailing "Go" icon. Each layout
 * node is emitted through the Composer in the same order: start, create or reuse, set measure
 * policy, locals, key hash and modifier, emit children, end. contentColor tints the texts and
 * trailing icons, the playlist supplies only its name, and the featured-playlist vector is built
 * once and then kept in a field on AdsComposeUtils.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import L.q0_2.a as LocalColorScheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import app.compose.ComposerUtils
import app.util2.CoreUtils
import ads.ui.AdsComposeUtils
import app.icons.content.ContentIcons
import app.icons.navigation.NavigationIcons
import com.example.domain.model.Playlist
import com.google.android.gms.internal.ads.LayoutNodeHelpers

/**
 * The first argument is never read. The second must be the Composer and the third a Number holding
 * changed flags, or the casts throw ClassCastException.
 */
class PlaylistCardContent(val contentColor: Long, val playlist: Playlist, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the masked changed bits equal 16 and the composer is skipping, the whole
                // group is skipped and the previously emitted nodes stay as they are. Nothing
                // below runs in that case.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Row: icon box, title column, open icon
                val rowModifier = PaddingKt.padding(Modifier, 12)
                // The row spaces its children 10 apart and centers them vertically. The policy is
                // obtained before startNode so it can be written into the node right after the
                // node exists.
                val rowMeasurePolicy = LayoutNodeHelpers.spacedRowMeasurePolicy(
                    10,
                    Alignment.CenterVertically,
                    composer,
                    0x36
                )
                // The key hash, the composition locals and the materialized modifier are read
                // here, before startNode, and written into the row node below.
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                // This one constructor serves every node in this branch: the row, the icon box and
                // the column.
                val constructor = ComposeUiNode.Constructor
                // Every startNode in this branch must be matched by an endNode. The row opened
                // here is closed only after its last child, the trailing icon.
                composer.startNode()
                // On first composition the composer is inserting, so a new node is created. On
                // recomposition the existing node is reused, and the setters below update it in
                // place.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                ComposerUtils.setValue(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                ComposerUtils.setValue(composer, rowLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs. An unchanged node is therefore not rewritten on each recomposition.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    LayoutNodeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                // The modifier is applied last, after the measure policy, locals and key hash are
                // in place.
                ComposerUtils.setValue(composer, rowMaterialized, setModifier)

                // Box holding the playlist icon
                val boxModifier = BackgroundKt.background(
                    SizeKt.size(Modifier, 38),
                    Color.copy(ColorKt.Color(0xFFE50914), 0.14f),
                    RoundedCornerShapeKt.RoundedCornerShape(7)
                )
                // The box is 38 in size with corners rounded by 7. Its background is the same red
                // as the icon but at 0.14 alpha, so the icon stands out on a faint tint of its own
                // color. The measure policy centers the single child.
                val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materializeModifier(boxModifier)
                // The box is nested inside the row, because the row's node has not been ended yet.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUtils.setValue(composer, boxMeasurePolicy, setMeasurePolicy)
                ComposerUtils.setValue(composer, boxLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    LayoutNodeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposerUtils.setValue(composer, boxMaterialized, setModifier)
                val icon = ContentIcons.playlist()
                val colorVal = ColorKt.Color(0xFFE50914)
                // The icon is 20 in size inside the 38 box, so about 9 is left on each side. It is
                // drawn in the opaque red and has no content description.
                IconKt.Icon(icon, null, SizeKt.size(Modifier, 20), colorVal, composer, 3504, 0)
                // This closes the box, so the next node becomes the row's second child rather than
                // a child of the box.
                composer.endNode()

                // Column with weight 1f
                val weight = 1.0f
                // Weight must be positive. A NaN also fails, because the comparison is false; with
                // 1.0f the check passes.
                if (!(weight > 0.0)) {
                    throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                }
                // The weight is capped at Float.MAX_VALUE, so 1.0f passes through unchanged. With
                // fill set to true, the column takes all width the row has left after the box and
                // the trailing icon, which pushes that icon to the end.
                val columnModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                // The column stacks its texts from the top and aligns them to the start edge.
                val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUtils.setValue(composer, columnMeasurePolicy, setMeasurePolicy)
                ComposerUtils.setValue(composer, columnLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    LayoutNodeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposerUtils.setValue(composer, columnMaterialized, setModifier)
                // The title is the playlist name in bold at 11sp, colored with contentColor.
                val text = playlist.name
                val fontSize = TextUnitKt.getSp(11)
                val weightStyle = FontWeight.Bold
                TextKt.Text(
                    text,
                    null,
                    contentColor,
                    fontSize,
                    null,
                    weightStyle,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    0x30C00,
                    0xC30,
                    0x1D7D2
                )
                // The caption uses contentColor at 0.5 alpha and 9sp. For an opaque white
                // contentColor, that gives half-transparent white.
                TextKt.Text(
                    "Open collection",
                    null,
                    Color.copy(contentColor, 0.5f),
                    TextUnitKt.getSp(9),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0xC06,
                    0,
                    0x1FFF2
                )
                // This closes the column, so the trailing icon becomes the row's third child.
                composer.endNode()
                val startIcon = AdsComposeUtils.forward10Icon()
                val tint = Color.copy(contentColor, 0.45f)
                // The trailing icon is 17 in size and tinted with contentColor at 0.45 alpha. Its
                // content description is "Open".
                IconKt.Icon(startIcon, "Open", SizeKt.size(Modifier, 17), tint, composer, 432, 0)
                // This closes the row opened at the start of the branch, balancing the three
                // startNode calls with three endNode calls.
                composer.endNode()
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same skip test as in the compact layout, with the same effect.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Outer row: icon and texts on the left, "Go" icon on the right
                val rowModifier = PaddingKt.padding(Modifier, 14)
                // The outer row has padding 14 and SpaceBetween spacing. Its two children, the
                // inner row and the Go icon, go to the start and the end with the free space
                // between them.
                val rowMeasurePolicy = RowKt.rowMeasurePolicy(
                    Arrangement.SpaceBetween,
                    Alignment.CenterVertically,
                    composer,
                    54
                )
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val constructor = ComposeUiNode.Constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                ComposerUtils.setValue(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                ComposerUtils.setValue(composer, rowLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    LayoutNodeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                ComposerUtils.setValue(composer, rowMaterialized, setModifier)

                // Inner row: playlist icon and texts
                val innerMeasurePolicy = LayoutNodeHelpers.spacedRowMeasurePolicy(
                    12,
                    Alignment.CenterVertically,
                    composer,
                    0x36
                )
                // The inner row spaces the icon and the text column 12 apart and centers them
                // vertically. It takes a plain Modifier, so it adds no padding or size of its own.
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerMaterialized = composer.materializeModifier(Modifier)
                // The inner row is nested in the outer row, because the outer node is still open.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUtils.setValue(composer, innerMeasurePolicy, setMeasurePolicy)
                ComposerUtils.setValue(composer, innerLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    LayoutNodeHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                ComposerUtils.setValue(composer, innerMaterialized, setModifier)

                // Builds the icon once and caches it
                var icon = AdsComposeUtils.featuredPlaylistIcon
                // The vector lives in a field on AdsComposeUtils, so every instance of this class
                // shares it. Only an invocation that finds the field null builds the vector; later
                // ones reuse the stored one.
                if (icon == null) {
                    // The builder is named and sized at 24 by 24, with a 24 by 24 viewport, so the
                    // path coordinates below map one to one onto the default size.
                    val builder = vectors.VectorBuilder(
                        "Filled.FeaturedPlayList",
                        24f,
                        24f,
                        24f,
                        24f,
                        0L,
                        0,
                        false,
                        96
                    )
                    // The path is filled solid black, and the Icon call below is given the primary
                    // color to draw it in.
                    val fill = SolidColor(Color.Black)
                    val pathBuilder = CoreUtils.newMoveTo(21f, 3f, 3f, 3f)
                    // Relative commands are offsets from the current point. For example, this
                    // curve ends 2 to the left of and 2 below the point where it starts.
                    pathBuilder.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    pathBuilder.verticalLineToRelative(14f)
                    pathBuilder.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    pathBuilder.horizontalLineToRelative(18f)
                    pathBuilder.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    pathBuilder.lineTo(23f, 5f)
                    pathBuilder.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    CoreUtils.closeLineTo(pathBuilder, 12f, 11f, 3f, 11f)
                    CoreUtils.lineCurveClose(pathBuilder, 3f, 9f, 9f, 2f)
                    pathBuilder.moveTo(12f, 7f)
                    pathBuilder.lineTo(3f, 7f)
                    CoreUtils.lineCurveClose(pathBuilder, 3f, 5f, 9f, 2f)
                    // All path nodes collected so far are added as one path with the black fill
                    // before the vector is built.
                    vectors.VectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill)
                    icon = builder.build()
                    // The built vector is stored so that later invocations skip the path building.
                    AdsComposeUtils.featuredPlaylistIcon = icon
                }
                // The primary color is read from LocalColorScheme at this point in the
                // composition, so the icon follows the current theme.
                val primaryColor = composer.consume(LocalColorScheme).primary
                // No modifier is given here, so the icon keeps the vector's own size.
                IconKt.Icon(icon, "Playlist", null, primaryColor, composer, 48, 4)

                // Column with the name and the caption
                val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(Modifier)
                // The text column is the inner row's second child, placed after the icon.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUtils.setValue(composer, columnMeasurePolicy, setMeasurePolicy)
                ComposerUtils.setValue(composer, columnLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    LayoutNodeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposerUtils.setValue(composer, columnMaterialized, setModifier)
                // The title is the playlist name in extra-bold, colored with contentColor. No font
                // size is set here.
                val text = playlist.name
                val weight = FontWeight.ExtraBold
                TextKt.Text(
                    text,
                    null,
                    contentColor,
                    0L,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0x30000,
                    0,
                    0x1FFDA
                )
                val fontSize = TextUnitKt.getSp(11)
                // The caption uses contentColor at 0.5 alpha and 11sp.
                TextKt.Text(
                    "Local selection folder",
                    null,
                    Color.copy(contentColor, 0.5f),
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0xC06,
                    0,
                    0x1FFF2
                )
                // This closes the text column.
                composer.endNode()
                // This closes the inner row, so the next node becomes the outer row's second
                // child.
                composer.endNode()
                // The Go icon comes after the inner row, so SpaceBetween places it at the row's
                // end. It uses contentColor at 0.5 alpha, the same as the caption.
                IconKt.Icon(NavigationIcons.go(), "Go", null, Color.copy(contentColor, 0.5f), composer, 48, 4)
                // This closes the outer row, balancing the four startNode calls in this branch.
                composer.endNode()
            }
        }
    }
}
