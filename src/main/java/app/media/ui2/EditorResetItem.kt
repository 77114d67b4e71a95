/*
 * Item-content lambda for a reset entry. When the masked layoutInfo check and tile.D() both hold,
 * only tile.Q() is called. Otherwise a LabeledTextRow labelled "Reset" is emitted, with a
 * ResetPlayerState built from all twenty held states as its action.
 */
package app.media.ui2

import O.*
import app.editor.history.EditorHistory
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import widgets.SpeedSlider

/**
 * The fields are passed to ResetPlayerState positionally in declaration order, so a new field must
 * be inserted at the same position in that call.
 */
class EditorResetItem(
    @JvmField val editorState: EditorHistory,
    @JvmField val listState: Y.t_2,
    @JvmField val scrollState: Y.t_2,
    @JvmField val zoom: O.d0_2,
    @JvmField val gridEnabled: O.a0_2,
    @JvmField val rotationValue: O.d0_2,
    @JvmField val flipState: O.a0_2,
    @JvmField val filterState: O.a0_2,
    @JvmField val toneState: O.a0_2,
    @JvmField val curveMode: O.e0_2,
    @JvmField val curveStyle: O.e0_2,
    @JvmField val maskState: O.a0_2,
    @JvmField val exposure: O.d0_2,
    @JvmField val highlights: O.d0_2,
    @JvmField val shadowsValue: O.d0_2,
    @JvmField val clarity: O.d0_2,
    @JvmField val sharpenState: O.a0_2,
    @JvmField val vignette: O.d0_2,
    @JvmField val noiseState: O.a0_2,
    @JvmField val dialogState: O.a0_2,
) : Lambda<Unit>(3), Function3<x.a_2, O.p_2, Int, Unit> {
    override fun invoke(item: x.a_2, tile: O.p_2, layoutInfo: Int) {
        // Worked mask: layoutInfo 0x12 masks to 16, so with tile.D() true the else branch runs.
        // Layoutinfo 0x13 masks to 17, so the row is emitted.
        if (((layoutInfo and 0x51) == 16 && tile.D()).not()) {
            // A new ResetPlayerState is built on every emitting pass, and nothing is stored in
            // tile for reuse.
            SpeedSlider.LabeledTextRow(
                48,
                tile,
                "Reset",
                C6.I.y(),
                ResetPlayerState(
                    editorState,
                    listState,
                    scrollState,
                    zoom,
                    gridEnabled,
                    rotationValue,
                    flipState,
                    filterState,
                    toneState,
                    curveMode,
                    curveStyle,
                    maskState,
                    exposure,
                    highlights,
                    shadowsValue,
                    clarity,
                    sharpenState,
                    vignette,
                    noiseState,
                    dialogState,
                ),
            )
        } else {
            tile.Q()
        }
    }
}
