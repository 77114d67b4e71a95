/*
 * Renders one cell of a lazy grid of media items: a spaced column holding an inline ad chosen by
 * item type, the item card, and below it either a select toggle or a row of play, edit and delete
 * buttons. The grid calls invoke with the cell index; the item is looked up in items and given a
 * focus requester kept in stateById under its id. Click lambdas are cached in the composer's
 * remembered slots and rebuilt only when their inputs change. Layout nodes are opened by
 * startLayoutNode, and each must be closed by a matching endNode in nested order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.MediaItemAction
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.compose.currentCompositeKeyHash
import ads.ui.AdsComposeUtils
import app.cards.MediaCardAction
import app.download.ResumableDownload
import app.icons.SelectionIcons
import app.ranges.RangeMath
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType

class MediaItemCell(
    val items: List<MediaItem>,
    val stateById: MutableMap<String, FocusRequester>,
    val category: String,
    val padding: Float,
    val label: String,
    val selectable: Boolean,
    val onItemClick: ((MediaItem) -> Unit)?,
    val selectedIds: Set<String>,
    val onPlayClick: ((MediaItem) -> Unit)?,
    val onEditClick: ((MediaItem) -> Unit)?,
    val onDeleteClick: ((MediaItem) -> Unit)?,
    val progressState: MutableState<Float>,
    val onItemMove: (Int, Int) -> Unit,
    val extraItems: List<MediaItem>,
    val onLongPress: (Int) -> Unit,
    val iconProvider: (MediaItem) -> ResumableDownload,
    val expandedState: MutableState<Boolean>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var dirty = p4
        // Bits 0x06 carry p1's change state; when the caller left them zero, the composer is asked
        // and 4 (changed) or 2 (unchanged) is recorded. Bits 0x30 do the same for the index p2,
        // using 32 or 16.
        if ((p4 and 6) == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Nothing changed: reuse the previous composition
        if ((dirty and 0x93) == 146 && p3.skipping) {
            // The test needs p1 unchanged (2), p2 unchanged (16) and bit 0x80 set, with bit 0x01
            // clear; for example, dirty 0x92 skips, while 0x94 (p1 changed) recomposes.
            p3.skipToGroupEnd()
            return
        }
        // An index outside items throws here.
        val item = this.items[p2]
        // Keeps both argument bit groups. The shift in the ad call moves the index bits
        // (0x10/0x20) to 0x80/0x100, and mask 0x380 drops p1's bits; for example, dirty 0x22
        // becomes 0x110, then 0x100 after the mask, then 0x106 after or 6.
        val dirtyIndex = dirty and 0x7e
        // One requester per item id, created on first use and reused on later compositions; items
        // that share an id share one requester.
        val state = this.stateById.getOrPut(item.id) { FocusRequester() }

        // Column(verticalArrangement = spacedBy(8.dp), horizontalAlignment = CenterHorizontally)
        startLayoutNode(
            p3,
            columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally, p3, 6),
            Modifier,
        )
        // The ad slot is as wide as the card (padding dp) and receives the cell index as its
        // position.
        AdsComposeUtils.InlineAdsInList(
            deviceType = DeviceType.TV,
            screen = this.deviceScreenFor(item),
            position = p2,
            modifier = Modifier.width(this.padding.dp),
            composer = p3,
            changed = dirtyIndex shl 3 and 0x380 or 6,
            default = 16,
        )
        p3.startReplaceGroup(2101221764)
        val itemChanged = p3.changed(item)
        var onCardClick = p3.rememberedValue()
        // Composer.Empty means nothing is stored in this slot yet; otherwise the stored
        // ItemStateAction is reused until the item changes, so MediaItemCard gets the same lambda
        // instance across recompositions.
        if (itemChanged || onCardClick === Composer.Empty) {
            onCardClick = ItemStateAction(item, this.progressState, 1)
            p3.updateRememberedValue(onCardClick)
        }
        @Suppress("UNCHECKED_CAST")
        onCardClick as () -> Unit
        p3.endReplaceGroup()
        MediaItemCard(
            item = item,
            label = this.label,
            width = this.padding,
            itemState = state,
            onClick = onCardClick,
            onLongClick = MediaCardAction(
                this.selectable,
                this.onItemClick,
                item,
                this.onItemMove,
                this.extraItems,
                this.onLongPress,
            ),
            composer = p3,
            changed = 0,
            default = 0,
        )
        val onItemClick = this.onItemClick
        // The select toggle replaces the action buttons entirely. It needs both selectable and a
        // non-null onItemClick; otherwise the play/edit/delete branch runs even when selectable is
        // true.
        if (this.selectable && onItemClick != null) {
            p3.startReplaceGroup(2101222351)
            val isSelected = item.id in this.selectedIds
            // Label, icon and colours all follow membership in selectedIds: a selected id gets one
            // fill and border pair, and any other id gets the other pair.
            val buttonLabel = if (isSelected) "Selected" else "Select"
            val icon = if (isSelected) SelectionIcons.checked() else RangeMath.uncheckedIcon()
            p3.startReplaceGroup(2101222637)
            val clickChanged = p3.changed(onItemClick) or p3.changed(item)
            var onSelectClick = p3.rememberedValue()
            if (clickChanged || onSelectClick === Composer.Empty) {
                onSelectClick = ItemCallbackAction(onItemClick, item, 4)
                p3.updateRememberedValue(onSelectClick)
            }
            @Suppress("UNCHECKED_CAST")
            onSelectClick as () -> Unit
            p3.endReplaceGroup()
            ActionButton(
                label = buttonLabel,
                icon = icon,
                onClick = onSelectClick,
                modifier = Modifier.width(this.padding.dp),
                containerColor = Color(if (isSelected) 0xFF047857 else 0xFF334155),
                contentColor = Color.White,
                borderColor = if (isSelected) Color(0xFF6EE7B7) else Color.White,
                composer = p3,
                changed = 196608,
                default = 128,
            )
            p3.endReplaceGroup()
        } else {
            val onDeleteClick = this.onDeleteClick
            val onEditClick = this.onEditClick
            val onPlayClick = this.onPlayClick
            // With no callbacks at all, no row is emitted and only an empty group is recorded in
            // its place.
            if (onPlayClick == null && onEditClick == null && onDeleteClick == null) {
                p3.startReplaceGroup(2101224852)
                p3.endReplaceGroup()
            } else {
                p3.startReplaceGroup(2101223184)
                // Row(Modifier.width, horizontalArrangement = spacedBy(6.dp), verticalAlignment = CenterVertically)
                startLayoutNode(
                    p3,
                    rowMeasurePolicy(Arrangement.spacedBy(6.dp), Alignment.CenterVertically, p3, 54),
                    Modifier.width(this.padding.dp),
                )
                p3.startReplaceGroup(-1930248492)
                // Each present button gets its own Box with weight 1, so the row width is split
                // equally: with only play and delete, each takes half.
                if (onPlayClick != null) {
                    startLayoutNode(
                        p3,
                        maybeCachedBoxMeasurePolicy(Alignment.Center, false),
                        with(RowScopeInstance) { Modifier.weight(1f, true) },
                    )
                    // iconProvider is called on every composition of this cell to get the download
                    // state shown by the play button.
                    val downloadFile = this.iconProvider(item)
                    p3.startReplaceGroup(-1928235747)
                    val playChanged = p3.changed(onPlayClick) or p3.changed(item)
                    var onDownloadClick = p3.rememberedValue()
                    if (playChanged || onDownloadClick === Composer.Empty) {
                        onDownloadClick = ItemCallbackAction(onPlayClick, item, 5)
                        p3.updateRememberedValue(onDownloadClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    onDownloadClick as () -> Unit
                    p3.endReplaceGroup()
                    showDownloadButton(
                        downloadFile = downloadFile,
                        onClick = onDownloadClick,
                        focusable = true,
                        composer = p3,
                        changed = 384,
                    )
                    p3.endNode()
                }
                p3.endReplaceGroup()
                p3.startReplaceGroup(-1930247969)
                if (onEditClick != null) {
                    startLayoutNode(
                        p3,
                        maybeCachedBoxMeasurePolicy(Alignment.Center, false),
                        with(RowScopeInstance) { Modifier.weight(1f, true) },
                    )
                    p3.startReplaceGroup(-1928235334)
                    val editChanged = p3.changed(onEditClick) or p3.changed(item)
                    var onEditItemClick = p3.rememberedValue()
                    if (editChanged || onEditItemClick === Composer.Empty) {
                        onEditItemClick = ItemCallbackAction(onEditClick, item, 6)
                        p3.updateRememberedValue(onEditItemClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    onEditItemClick as () -> Unit
                    p3.endReplaceGroup()
                    EditItemButton(
                        item = item,
                        onClick = onEditItemClick,
                        composer = p3,
                        changed = 0,
                    )
                    p3.endNode()
                }
                p3.endReplaceGroup()
                p3.startReplaceGroup(2101224310)
                if (onDeleteClick != null) {
                    startLayoutNode(
                        p3,
                        maybeCachedBoxMeasurePolicy(Alignment.Center, false),
                        with(RowScopeInstance) { Modifier.weight(1f, true) },
                    )
                    // Besides the item and callback, the delete action also receives extraItems
                    // and expandedState.
                    DeleteItemButton(
                        onClick = MediaItemAction(item, this.extraItems, onDeleteClick, this.expandedState, 16),
                        composer = p3,
                        changed = 0,
                        default = 2,
                    )
                    p3.endNode()
                }
                p3.endReplaceGroup()
                // Closes the Row opened above; the inner endNode calls have already closed its
                // Boxes.
                p3.endNode()
                p3.endReplaceGroup()
            }
        }
        // Closes the Column opened at the start of invoke, in every branch.
        p3.endNode()
    }

    /**
     * VIDEO is split by category suffix, ignoring case: "Action Movie" gives MOVIE, while "Movies"
     * does not end with movie and gives VIDEO.
     */
    private fun deviceScreenFor(item: MediaItem): DeviceScreen = when (item.type) {
        MediaType.IMAGE -> DeviceScreen.PHOTO
        MediaType.AUDIO -> DeviceScreen.MUSIC
        MediaType.VIDEO -> if (this.category.endsWith("movie", ignoreCase = true)) DeviceScreen.MOVIE else DeviceScreen.VIDEO
    }
}

// Opens a layout node the way the inline Column/Row/Box layouts do; the caller closes it with endNode().
private fun startLayoutNode(composer: Composer, measurePolicy: MeasurePolicy, modifier: Modifier) {
    val keyHash = composer.currentCompositeKeyHash
    val localMap = composer.currentCompositionLocalMap
    val materialized = composer.materializeModifier(modifier)
    composer.startReusableNode()
    // A new ComposeUiNode is created only while inserting. On recomposition the existing node is
    // reused, and the setters below apply only values that differ.
    if (composer.inserting) {
        composer.createNode(ComposeUiNode.Constructor)
    } else {
        composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    // The key hash is kept in a remembered slot and is pushed to the node only on first insert or
    // when it differs from the stored one.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        composer.updateRememberedValue(keyHash)
        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
    }
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
}
