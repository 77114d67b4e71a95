// What a document save goes with (written from its one caller, MediaItemAction2's save kind,
// which only hands it on to export.saveDocuments).
package documents

/** The save's options: [keepSelection] leaves the chosen documents selected after the save. */
data class DocumentOptions(val keepSelection: Boolean = false)
