package display

/** A value shown large on its own (SwitchingLambda's default kind draws its text at 46 sp). */
data class DisplayItem(val text: String)
