package actions

/** What a labelled row does with its label when clicked (PlaylistItemContent kind 1's rows). */
typealias LabelActionHandler = (String) -> Unit
