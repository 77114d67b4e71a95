package screenstate

/** What the current screen has selected (a tab or section); the shell reports it with the route. */
data class ScreenState(val selection: String = "")
