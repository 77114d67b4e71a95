/*
 * A no-argument callback that, for code 0, toggles the entry's media id in a string set held by
 * selection, and for any other code stores the entry itself in selection.
 */
package app.media.ui2

class ToggleSetAction(
    val entry: SelectableEntry,
    val selection: O.a0_2,
    val action: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (action) {
            0 -> {
                val media = entry.media
                // Entries without media leave selection unchanged. Example: {a} becomes {} for id
                // a, and {a, b} for id b.
                if (media != null) {
                    val current = selection.value as Set<String>
                    val id = media.id
                    selection.value = if (current.contains(id)) (selection.value as Set<String>) - id
                    else (selection.value as Set<String>) + id
                }
            }
            else -> selection.value = entry
        }
    }
}
