/*
 * Renders one of several small composable bodies for a media item, chosen by the integer mode
 * fixed at construction; the composer then invokes the instance with change flags. Modes 0, 1 and
 * 5 show the white type icon, 2 shows the title, 3 stacks the item's non-null details, 4 draws a
 * centred broken-image placeholder with a message, 6 adds a storage notice under the title, and
 * any other mode shows the type icon at reduced alpha. Each branch first checks the change flags
 * and skips itself when nothing relevant changed. Only mode 4 opens a layout node and fills a
 * shared icon cache.
 */
package app.media.ui2

import app.collections.ArrayUtils
import app.collections.CollectionUtils
import app.compose.Composer
import app.compose.ComposerUtils
import app.compose.PathBuilder
import app.compose.util.BrowseContent
import app.compose.util.MediaUiUtils
import font.FontWeight
import app.format.TypeMapper
import app.graphics.BorderStyleHolder
import app.graphics.ColorPalette
import app.graphics.*
import app.icons.IconCache
import app.layout.AnimatableFactory
import app.layout.ArrangementDefaults
import app.mapping.CoordinateMapper
import app.ui.ButtonIcon
import app.ui.TextKt
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.modifier.ModifierFactory
import app.node.ComposeNodeDefaults
import app.vector.ImageVectorBuilder
import app.vector.ImageVectorDefaults
import com.example.domain.model.MediaItem
import com.google.android.gms.internal.ads.ts
import O.*
import app.compose.*

class MediaItemContent2(val item: MediaItem, val mode: Int) : Function2<Composer, Int, Unit> {
    // Always returns Unit. The mode is read once per call, and a mode outside the listed cases
    // still emits content through the else branch.
    override fun invoke(composer: Composer, changed: Int): Unit {
        val result = Unit
        val currentMode = mode
        when (currentMode) {
            0 -> {
                // Skip test on this call's change bits: when the composer can skip and the bits
                // show no change, the previously emitted content stays in place.
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Modes 0, 1 and 5 give identical output: the icon for item.type in full
                    // white.
                    MediaUiUtils.showTypeIcon(item.type, ColorPalette.white, composer, 48)
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Details block built from resolution, MIME type, formatted size and path, in
                    // that order. Null entries are dropped before joining with newlines, so a null
                    // resolution leaves a block that starts with the MIME type.
                    TextKt.text(
                        CollectionUtils.join(
                            ArrayUtils.withoutNulls(
                                arrayOf(
                                    item.resolution,
                                    item.mimeType,
                                    TypeMapper.formatSize(item.size),
                                    item.path
                                )
                            ),
                            "\n",
                            null,
                            null,
                            null,
                            62
                        ),
                        null,
                        0L,
                        0L,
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
                        0,
                        0,
                        131070
                    )
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same output as mode 0.
                    MediaUiUtils.showTypeIcon(item.type, ColorPalette.white, composer, 48)
                }
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same output as mode 0.
                    MediaUiUtils.showTypeIcon(item.type, ColorPalette.white, composer, 48)
                }
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is built from the title and a fixed notice about permanent saving
                    // in TV storage, which begins after a blank line.
                    TextKt.text(
                        CoordinateMapper.join2(
                            item.title,
                            "\n\nThe file will be saved permanently in TV storage and may appear in other TV media apps."
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        4,
                        0,
                        null,
                        composer,
                        0,
                        3120,
                        120830
                    )
                }
            }

            4 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Placeholder column: the center arrangement centres the children vertically,
                    // and the horizontal alignment centres each child across the width.
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val centerAlignment = Alignment.centerHorizontally
                    val columnPolicy = AnimatableFactory.create(ArrangementDefaults.center, centerAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val modifier = ModifierFactory.materialize(composer, fillModifier)
                    val nodeFactory = ComposeNodeDefaults.nodeFactory
                    // Same node sequence as elsewhere: create or reuse the node, then set the
                    // measure policy, the locals, the key hash (only when new or changed) and the
                    // modifier. The node stays open until end(true) after the last text.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.update(composer, columnPolicy, ComposeNodeDefaults.setMeasurePolicy)
                    ComposerUtils.update(composer, locals, ComposeNodeDefaults.setLocals)
                    val setKeyHash = ComposeNodeDefaults.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ts.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.update(composer, modifier, ComposeNodeDefaults.setModifier)
                    // Builds the broken-image vector once and stores it in IconCache.brokenImage.
                    // Later compositions, and every instance of this class, reuse that ImageVector
                    // instead of rebuilding the path.
                    var brokenImage = IconCache.brokenImage
                    if (brokenImage == null) {
                        // A 24 by 24 icon on a 24 by 24 viewport, named "Filled.BrokenImage".
                        val builder = ImageVectorBuilder(
                            "Filled.BrokenImage",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96
                        )
                        val fillType = ImageVectorDefaults.fillType
                        // The path is filled black inside the vector; the render call below passes
                        // its own tint.
                        val fill = BorderStyleHolder(ColorPalette.black)
                        val path = PathBuilder(2)
                        // First subpath: from the top-right corner down to a jagged horizontal
                        // edge, across to x 3, up to the top with corners rounded by radius 2,
                        // then closed.
                        path.moveTo(21.0f, 5.0f)
                        path.verticalLineToRelative(6.59f)
                        path.lineToRelative(-3.0f, -3.01f)
                        path.lineToRelative(-4.0f, 4.01f)
                        path.lineToRelative(-4.0f, -4.0f)
                        path.lineToRelative(-4.0f, 4.0f)
                        path.lineToRelative(-3.0f, -3.01f)
                        path.lineTo(3.0f, 5.0f)
                        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                        path.close()
                        // Second subpath, the lower piece: from (18, 11.42) out to the right edge,
                        // down to y 19, along the bottom with rounded corners, up the left side
                        // and back along a jagged top edge.
                        path.moveTo(18.0f, 11.42f)
                        path.lineToRelative(3.0f, 3.01f)
                        path.lineTo(21.0f, 19.0f)
                        path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                        path.lineTo(5.0f, 21.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                        path.verticalLineToRelative(-6.58f)
                        path.lineToRelative(3.0f, 2.99f)
                        path.lineToRelative(4.0f, -4.0f)
                        CoordinateMapper.relativeLines(path, 4.0f, 4.0f, 4.0f, -3.99f)
                        // Adds the collected path nodes with the black fill; build() then produces
                        // the vector that gets cached.
                        ImageVectorBuilder.addPath(
                            builder,
                            path.nodes,
                            0,
                            fill
                        )
                        brokenImage = builder.build()
                        IconCache.brokenImage = brokenImage
                    }
                    val white = ColorPalette.white
                    // Alpha falls with importance: the icon is 75% white, the heading full white
                    // and the title 55%.
                    val iconTint = ColorPalette.withAlpha(white, 0.75f)
                    ButtonIcon.render(
                        brokenImage,
                        null,
                        androidx.compose.foundation.layout.c_2.o(ModifierCompanion, 76),
                        iconTint,
                        composer,
                        3504,
                        0
                    )
                    val weight = FontWeight.medium
                    // A fixed heading; the title below names the item that failed.
                    TextKt.text(
                        "Unable to open image",
                        null,
                        white,
                        BrowseContent.packInt(18),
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
                        200070,
                        0,
                        131026
                    )
                    TextKt.text(
                        item.title,
                        null,
                        ColorPalette.withAlpha(white, 0.55f),
                        BrowseContent.packInt(12),
                        null,
                        null,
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
                        3456,
                        3120,
                        120818
                    )
                    // Closes the placeholder column node.
                    composer.end(true)
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Mode 2 shows the title alone, with no colour or size given here.
                    TextKt.text(
                        item.title,
                        null,
                        0L,
                        0L,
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
                        0,
                        0,
                        131070
                    )
                }
            }

            else -> {
                // Any unlisted mode, such as 7 or -1, shows the type icon at 72% white instead of
                // full white.
                if ((changed and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    MediaUiUtils.showTypeIcon(
                        item.type,
                        ColorPalette.withAlpha(ColorPalette.white, 0.72f),
                        composer,
                        48
                    )
                }
            }
        }
        return result
    }
}
