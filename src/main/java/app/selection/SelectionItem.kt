package app.selection

/** An entry of a chooser (MediaServerActionLambda kind 1 hands the chosen one on): its [id] and [label]. */
data class SelectionItem(val id: String, val label: String)
