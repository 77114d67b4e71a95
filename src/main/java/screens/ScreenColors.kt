package screens

/** Colours of SwitchingLambda kind 24's card: its container, packed as a Color Long (dark grey-blue). */
object ScreenColors {
    @JvmField
    val cardBackground: Long = androidx.compose.ui.graphics.Color(0xFF1F2937).value.toLong()
}
