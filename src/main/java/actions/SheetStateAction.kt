package actions

import androidx.compose.runtime.MutableState

/**
 * Opens a part of the viewer's sheet: kind 22 the document's details, kind 23 the bookmarks; any
 * other kind closes the sheet.
 */
class SheetStateAction(private val sheetMode: MutableState<String?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        sheetMode.value = when (kind) {
            22 -> "details"
            23 -> "bookmarks"
            else -> null
        }
    }
}
