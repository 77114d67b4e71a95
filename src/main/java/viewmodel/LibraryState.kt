package viewmodel

/** The ids of the downloads a list has selected (MediaSection's selection), a Set<String> in a state. */
typealias LibraryState = androidx.compose.runtime.MutableState<Any?>
