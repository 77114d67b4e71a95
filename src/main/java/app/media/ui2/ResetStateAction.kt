/*
 * A no-argument callback that records a snapshot of the editor state onto undoStack, sets
 * selectedIndex from baseIndex, clears editing, marks applied, and then calls ts.s with revision.
 */
package app.media.ui2

import O.*
import app.media.ui.recordSnapshot
import app.media.ui.setIntState
import com.google.android.gms.internal.ads.ts

class ResetStateAction(
    val items: Y.t_2,
    val undoStack: Y.t_2,
    val zoom: O.d0_2,
    val pan: O.a0_2,
    val rotation: O.d0_2,
    val selection: O.a0_2,
    val tool: O.a0_2,
    val color: O.a0_2,
    val selectedIndex: O.e0_2,
    val baseIndex: O.e0_2,
    val editing: O.a0_2,
    val applied: O.a0_2,
    val revision: O.e0_2
) : () -> Unit {

    override fun invoke() {
        // Runs while selectedIndex still holds its old value, before setIntState overwrites it.
        recordSnapshot(items, undoStack, zoom, pan, rotation, selection, tool, color, selectedIndex)
        setIntState(baseIndex.g(), selectedIndex)
        editing.value = false
        applied.value = true
        ts.s(1, revision, revision)
    }
}
