package app.documents.actions

import androidx.compose.runtime.MutableState
import app.documents.DocumentItem
import app.media.ui2.toggled

/**
 * A library grid document cell's click (GridItemContent): in selection mode it selects or unselects
 * the document in [selected]; otherwise the document is held in [opened] (the one to open).
 */
class DocumentClickAction(
    private val document: DocumentItem,
    private val selectionMode: MutableState<*>,
    private val selected: MutableState<*>,
    private val opened: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        if (selectionMode.value == true) DocumentStateAction(document, selected, 15).invoke() else (opened as MutableState<Any?>).value = document
    }
}

/** A document's button on a state: kind 15 selects or unselects the document's id in a set; kind 16 holds the document in [state] (its actions). */
class DocumentStateAction(private val document: DocumentItem, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        target.value = if (kind == 15) toggled(target.value as Set<*>, document.id) else document
    }
}
