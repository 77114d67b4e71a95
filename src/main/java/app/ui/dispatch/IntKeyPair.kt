package app.ui.dispatch

/**
 * Two keys joined into one, compared by both (the role of Compose runtime's internal JoinedKey): the
 * tree visitor's comparator (app.shared.tree.Comparator2) compares them.
 */
data class IntKeyPair(val left: Any?, val right: Any?)
