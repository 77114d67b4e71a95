/*
 * Four-argument composable item lambda that takes scope, index, composer and changed flags; its
 * body is picked by variant, which is fixed by the secondary constructor that built it. Variant 0
 * reads Pair tabs from items, takes the selected index from playerSheet and gives every state
 * holder to a remembered TabClickAction for that index. Variant 1 stores different objects in the
 * same fields, so there the field names do not describe their contents. In variant 1, playerSheet
 * holds GridMetrics, onStartPlayback holds the LibraryController, and the MutableState fields hold
 * a Boolean flag, id sets and values passed to the click and state actions.
 */
package app.media.ui2

import O.*
import app.documents.actions.DocumentClickAction
import app.documents.actions.DocumentStateAction
import app.library.LibraryController
import app.media.actions.MediaItemClick
import app.ui.CardDecor
import app.ads.DeviceScreen
import app.ui2.theme.FormFactor
import com.example.domain.model.MediaType
import com.google.android.gms.internal.ads.ts
import kotlin.jvm.internal.Lambda
import a0.*
import h0.*

// Variant 0 renders a tab label, any other variant renders a library grid cell.
class GridItemContent private constructor(
    @JvmField val variant: Int,
    @JvmField val items: List<*>,
    @JvmField val playerSheet: Any?,
    @JvmField val onStartPlayback: Any?,
    @JvmField val libraryActionPicked: List<*>,
    @JvmField val onLongPress: androidx.compose.runtime.MutableState<*>,
    @JvmField val interactiveColors: androidx.compose.runtime.MutableState<*>,
    @JvmField val onDeleteConfirm: androidx.compose.runtime.MutableState<*>,
    @JvmField val pendingFavoriteLibraryQueue: androidx.compose.runtime.MutableState<*>,
    @JvmField val libraryChromeHiddenSheet: androidx.compose.runtime.MutableState<*>,
    @JvmField val libraryActionCollection: androidx.compose.runtime.MutableState<*>,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    // Builds variant 0. These parameter types matter because invoke and TabClickAction cast
    // playerSheet back to O.e0_2, both lists to SnapshotStateList, and onLongPress and
    // onDeleteConfirm to O.d0_2.
    constructor(
        items: List<*>,
        playerSheet: O.e0_2,
        onStartPlayback: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
        libraryActionPicked: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
        onLongPress: O.d0_2,
        interactiveColors: androidx.compose.runtime.MutableState<*>,
        onDeleteConfirm: O.d0_2,
        pendingFavoriteLibraryQueue: androidx.compose.runtime.MutableState<*>,
        libraryChromeHiddenSheet: androidx.compose.runtime.MutableState<*>,
        libraryActionCollection: androidx.compose.runtime.MutableState<*>,
    ) : this(
        variant = 0,
        items = items,
        playerSheet = playerSheet,
        onStartPlayback = onStartPlayback,
        libraryActionPicked = libraryActionPicked,
        onLongPress = onLongPress,
        interactiveColors = interactiveColors,
        onDeleteConfirm = onDeleteConfirm,
        pendingFavoriteLibraryQueue = pendingFavoriteLibraryQueue,
        libraryChromeHiddenSheet = libraryChromeHiddenSheet,
        libraryActionCollection = libraryActionCollection,
    )

    // Builds variant 1 with a crossed mapping. contentDescription lands in interactiveColors and
    // is read as the Boolean selection flag. collectionActionSheet and hiddenCollectionLabel land
    // in pendingFavoriteLibraryQueue and libraryActionCollection and are read as Sets of media and
    // document ids. libraryChromeHiddenQueue and libraryDetailsOverlay become onLongPress and
    // onDeleteConfirm for the document actions. collectionActionLabel becomes
    // libraryChromeHiddenSheet for the media actions button.
    constructor(
        items: List<*>,
        collectionActionItems: GridMetrics,
        onFavoriteToggle: LibraryController,
        gridActions: List<*>,
        contentDescription: androidx.compose.runtime.MutableState<*>,
        collectionActionSheet: androidx.compose.runtime.MutableState<*>,
        collectionActionLabel: androidx.compose.runtime.MutableState<*>,
        hiddenCollectionLabel: androidx.compose.runtime.MutableState<*>,
        libraryChromeHiddenQueue: androidx.compose.runtime.MutableState<*>,
        libraryDetailsOverlay: androidx.compose.runtime.MutableState<*>,
    ) : this(
        variant = 1,
        items = items,
        playerSheet = collectionActionItems,
        onStartPlayback = onFavoriteToggle,
        libraryActionPicked = gridActions,
        onLongPress = libraryChromeHiddenQueue,
        interactiveColors = contentDescription,
        onDeleteConfirm = libraryDetailsOverlay,
        pendingFavoriteLibraryQueue = collectionActionSheet,
        libraryChromeHiddenSheet = collectionActionLabel,
        libraryActionCollection = hiddenCollectionLabel,
    )

    // Returns Unit for both variants. The index must lie within items, or items[index] throws
    // IndexOutOfBoundsException.
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = scopeArg as x.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                // composer.f(itemScope) runs only when the caller's changed value has no bits
                // under mask 6; it adds 4 if it returns true and 2 otherwise. The index gets the
                // same treatment under mask 0x30, adding 32 or 16 depending on composer.d(index).
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed
                if ((dirty and 0x93) == 146 && composer.D()) {
                    // Worked case: changed = 0x80 with f and d both false gives dirty 146, which
                    // masks to 146, so this runs if composer.D() is true. If f is true, dirty is
                    // 148 and masks to 144; if d is true, dirty is 162 and masks to 130. In both
                    // of those cases the body runs.
                    composer.Q()
                } else {
                    // Each tab entry must be a Pair whose first element is a String, or the casts
                    // here and at label throw ClassCastException.
                    val tab = items[index] as Pair<*, *>
                    val selectedTab = playerSheet as O.e0_2
                    // A tab is selected only when selectedTab.g() equals this index. That one
                    // Boolean drives the text color, the font weight and the background below.
                    val isSelected = selectedTab.g() == index
                    val label = tab.first as String
                    val textColor = if (isSelected) h0.v_2.b else h0.v_2.c(h0.v_2.f, 0.78f)
                    val fontSize = U0.s_2.V(11)
                    val fontWeight = if (isSelected) N0.k_2.C else N0.k_2.z
                    // The same 8f goes to C.e_2.b inside the background modifier and is also the
                    // last argument to a_2.k around the text.
                    val inset = 8f
                    val background = androidx.compose.foundation.a_2.b(
                        U5.f_2.L0(a0.n_2.a, C.e_2.b(inset)),
                        if (isSelected) h0.v_2.f else h0.v_2.c(h0.v_2.f, 0.07f),
                        h0.P_2.a,
                    )
                    // Each W(key) call in this class is matched by a later composer.q(false) in
                    // the same branch, so adding or removing one means changing its partner too.
                    composer.W(-90787578)
                    // Boolean or does not short-circuit, so all three composer.f calls run every
                    // time. The index part is true when dirty has 32 under mask 0x30 and false for
                    // 16. It consults composer.d(index) only when bit 0x40 is set; for example,
                    // 0x50 xor 0x30 is 0x60, which is greater than 32.
                    val invalid = composer.f(selectedTab) or
                        composer.f(onStartPlayback as androidx.compose.runtime.snapshots.SnapshotStateList<*>) or
                        composer.f(libraryActionPicked as androidx.compose.runtime.snapshots.SnapshotStateList<*>) or
                        ((((dirty and 0x70) xor 0x30) > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                    // The click is rebuilt and stored with g0 when invalid is true or composer.M()
                    // returns O.l_2.a. Otherwise the earlier TabClickAction is reused.
                    var onClick = composer.M()
                    if (invalid || onClick === O.l_2.a) {
                        onClick = TabClickAction(
                            playerSheet as O.e0_2,
                            onStartPlayback as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
                            libraryActionPicked as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
                            onLongPress as O.d0_2,
                            interactiveColors,
                            onDeleteConfirm as O.d0_2,
                            pendingFavoriteLibraryQueue,
                            libraryChromeHiddenSheet,
                            libraryActionCollection,
                            index,
                        )
                        composer.g0(onClick)
                    }
                    val clickAction = onClick as () -> Any?
                    composer.q(false)
                    // The click lambda goes to a_2.f together with the background modifier. That
                    // result is then passed to a_2.k with 14f and the 8f inset.
                    L.w3.b(
                        label,
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(background, false, null, clickAction, 7),
                            14f,
                            inset,
                        ),
                        textColor,
                        fontSize,
                        null,
                        fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131024,
                    )
                }
            }
            else -> {
                // Variant 1 casts the scope to y.k_2 instead of x.a_2; the dirty-bit handling that
                // follows matches variant 0.
                val itemScope = scopeArg as y.k_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as O.p_2
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed
                if ((dirty and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    // Items must be GridEntry. A MediaEntry or DownloadEntry draws a cell, and any
                    // other GridEntry only opens and closes an empty keyed group.
                    val entry = items[index] as GridEntry
                    // Keeps the scope and index bits. At itemFrame they are shifted left by 3 and
                    // masked with 0x380, which leaves only the index bits. For dirty = 34 (2 or
                    // 32) the shift gives 272, masking gives 256, and or 6 gives 262.
                    val dirtyBits = dirty and 0x7e
                    val horizontalAlignment = a0.b_2.I
                    // In variant 1 this holds the constructor's contentDescription. It is read as
                    // a Boolean that switches both kinds of cell between a select toggle and an
                    // actions button.
                    val selectionMode = interactiveColors
                    val metrics = playerSheet as GridMetrics
                    // The frame, the card and whichever button follows all get this same width
                    // value.
                    val itemWidth = metrics.itemWidth
                    if (entry is MediaEntry) {
                        composer.W(438469547)
                        val item = entry.item
                        val columnPolicy = I1.a_2.j(8, horizontalAlignment, composer, 6)
                        // Emit the column layout node
                        val compositeKeyHash = composer.P_3
                        val localMap = composer.m()
                        val materialized = a0.a_2.c(composer, a0.n_2.a)
                        val factory = z0.j_2.b
                        composer.a0()
                        if (composer.O_3) {
                            composer.l(factory)
                        } else {
                            composer.j0()
                        }
                        O.d_2.b0(composer, columnPolicy, z0.j_2.f)
                        O.d_2.b0(composer, localMap, z0.j_2.e)
                        val setKeyHash = z0.j_2.g
                        if (composer.O_3 || composer.M() != compositeKeyHash) {
                            ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        O.d_2.b0(composer, materialized, z0.j_2.d)
                        val formFactor = FormFactor.TV
                        // This when is an expression with no else branch, so adding a MediaType
                        // constant stops it from compiling until that constant is mapped. The form
                        // factor above is TV for every media cell.
                        val screen = when (item.type) {
                            MediaType.IMAGE -> DeviceScreen.PHOTO
                            MediaType.AUDIO -> DeviceScreen.MUSIC
                            MediaType.VIDEO -> DeviceScreen.VIDEO
                        }
                        CardDecor.itemFrame(
                            formFactor,
                            screen,
                            index,
                            androidx.compose.foundation.layout.c_2.s(a0.n_2.a, itemWidth),
                            null,
                            composer,
                            ((dirtyBits shl 3) and 0x380) or 6,
                            16,
                        )
                        val pickedItems = libraryActionPicked
                        val selectedIds = pendingFavoriteLibraryQueue
                        val controller = onStartPlayback as LibraryController
                        // MediaItemClick is created anew on every composition. The toggle below is
                        // instead kept with composer.M() and g0.
                        val onClick = MediaItemClick(item, controller, pickedItems, selectionMode, selectedIds)
                        LibraryWidgets.mediaCard(item, "127.0.0.1", metrics.itemWidth, null, null, onClick, composer, 48, 24)
                        if (selectionMode.value as Boolean) {
                            composer.W(-1051655574)
                            val selected = pendingFavoriteLibraryQueue
                            // Membership of item.id in the Set in pendingFavoriteLibraryQueue,
                            // read afresh at each check, sets the label, icon, container value and
                            // seventh argument. An id in the set gives "Selected", n4.d_2.g(),
                            // 0xFF047857 and 0xFF6EE7B7. Otherwise the cell gets "Select",
                            // r0.d_2.A(), 0xFF334155 and h0.v_2.f.
                            val label = if ((selected.value as Set<*>).contains(item.id)) "Selected" else "Select"
                            val buttonIcon = if ((selected.value as Set<*>).contains(item.id)) n4.d_2.g() else r0.d_2.A()
                            composer.W(-1051655252)
                            val itemChanged = composer.f(item)
                            // The toggle is rebuilt only when composer.f(item) returns true or the
                            // stored value is O.l_2.a. A different selected holder alone does not
                            // rebuild it.
                            var toggle = composer.M()
                            if (itemChanged || toggle === O.l_2.a) {
                                toggle = ItemStateAction(item, selected, 2)
                                composer.g0(toggle)
                            }
                            val toggleAction = toggle as () -> Any?
                            composer.q(false)
                            val buttonModifier = androidx.compose.foundation.layout.c_2.s(a0.n_2.a, itemWidth)
                            val containerColor = if ((selected.value as Set<*>).contains(item.id)) {
                                h0.P_2.d(0xFF047857L)
                            } else {
                                h0.P_2.d(0xFF334155L)
                            }
                            val white = h0.v_2.f
                            LibraryWidgets.selectionButton(
                                label,
                                buttonIcon,
                                toggleAction,
                                buttonModifier,
                                containerColor,
                                white,
                                if ((selected.value as Set<*>).contains(item.id)) h0.P_2.d(0xFF6EE7B7L) else white,
                                0L,
                                composer,
                                196608,
                                128,
                            )
                            composer.q(false)
                        } else {
                            composer.W(-1051654612)
                            composer.W(-1051654531)
                            val itemChanged = composer.f(item)
                            var openActions = composer.M()
                            if (itemChanged || openActions === O.l_2.a) {
                                // Outside selection mode, the media button uses ItemStateAction
                                // with libraryChromeHiddenSheet and 3, remembered under the same
                                // item key as the toggle.
                                openActions = ItemStateAction(item, libraryChromeHiddenSheet, 3)
                                composer.g0(openActions)
                            }
                            val openAction = openActions as () -> Any?
                            composer.q(false)
                            LibraryWidgets.actionsButton(
                                openAction,
                                androidx.compose.foundation.layout.c_2.s(a0.n_2.a, itemWidth),
                                composer,
                                0,
                                0,
                            )
                            composer.q(false)
                        }
                        // q(true) comes after the column's children, and the following q(false)
                        // closes the group opened with key 438469547.
                        composer.q(true)
                        composer.q(false)
                    } else if (entry is DownloadEntry) {
                        composer.W(438472785)
                        val document = entry.document
                        val columnPolicy = I1.a_2.j(8, horizontalAlignment, composer, 6)
                        // Emit the column layout node
                        val compositeKeyHash = composer.P_3
                        val localMap = composer.m()
                        val materialized = a0.a_2.c(composer, a0.n_2.a)
                        val factory = z0.j_2.b
                        composer.a0()
                        if (composer.O_3) {
                            composer.l(factory)
                        } else {
                            composer.j0()
                        }
                        O.d_2.b0(composer, columnPolicy, z0.j_2.f)
                        O.d_2.b0(composer, localMap, z0.j_2.e)
                        val setKeyHash = z0.j_2.g
                        if (composer.O_3 || composer.M() != compositeKeyHash) {
                            ts.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        O.d_2.b0(composer, materialized, z0.j_2.d)
                        // The download frame passes DeviceScreen.DOWNLOAD and combines the shifted
                        // index bits with 0x36 instead of the 6 used for media.
                        CardDecor.itemFrame(
                            FormFactor.TV,
                            DeviceScreen.DOWNLOAD,
                            index,
                            androidx.compose.foundation.layout.c_2.s(a0.n_2.a, itemWidth),
                            null,
                            composer,
                            ((dirtyBits shl 3) and 0x380) or 0x36,
                            16,
                        )
                        val selected = libraryActionCollection
                        // Download cells use libraryActionCollection as their id set, kept apart
                        // from the media set in pendingFavoriteLibraryQueue.
                        val isSelected = (selected.value as Set<*>).contains(document.id)
                        val pendingDocument = onLongPress
                        // DocumentClickAction receives the document, the selection flag, the id
                        // set and onLongPress, which holds the constructor's
                        // libraryChromeHiddenQueue.
                        val onClick = DocumentClickAction(document, selectionMode, selected, pendingDocument, 2)
                        U0.s_2.F(document, metrics.itemWidth, isSelected, onClick, composer, 8)
                        if (selectionMode.value as Boolean) {
                            composer.W(-1051652759)
                            val selectedIds = selected.value as Set<*>
                            val documentId = document.id
                            val label = if (selectedIds.contains(documentId)) "Selected" else "Select"
                            val buttonIcon = if ((selected.value as Set<*>).contains(documentId)) n4.d_2.g() else r0.d_2.A()
                            // Unlike in the media branch, both document actions here are built
                            // fresh on each composition rather than kept with composer.M(). The
                            // toggle uses 15, and the actions button below uses onDeleteConfirm
                            // with 16.
                            val toggle = DocumentStateAction(document, selected, 15)
                            val buttonModifier = androidx.compose.foundation.layout.c_2.s(a0.n_2.a, itemWidth)
                            val containerColor = if ((selected.value as Set<*>).contains(documentId)) {
                                h0.P_2.d(0xFF047857L)
                            } else {
                                h0.P_2.d(0xFF334155L)
                            }
                            val white = h0.v_2.f
                            LibraryWidgets.selectionButton(
                                label,
                                buttonIcon,
                                toggle,
                                buttonModifier,
                                containerColor,
                                white,
                                if ((selected.value as Set<*>).contains(documentId)) h0.P_2.d(0xFF6EE7B7L) else white,
                                0L,
                                composer,
                                196608,
                                128,
                            )
                            composer.q(false)
                        } else {
                            composer.W(-1051651745)
                            LibraryWidgets.actionsButton(
                                DocumentStateAction(document, onDeleteConfirm, 16),
                                androidx.compose.foundation.layout.c_2.s(a0.n_2.a, itemWidth),
                                composer,
                                0,
                                0,
                            )
                            composer.q(false)
                        }
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.W(438475586)
                        composer.q(false)
                    }
                }
            }
        }
        return Unit
    }
}
