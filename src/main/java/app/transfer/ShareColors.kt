package app.transfer

import androidx.compose.ui.graphics.Color

/**
 * The mobile-share screens' colours, under the holder names their pieces use. The values are the
 * ones the pieces and ThemeColors give: the blue accent 0xFF1787FF, the muted 0xFFA9B8D0, the
 * surface 0xFF071426, the green and red of the connection and danger states.
 */
object ShareColors {
    val accent = Color(0xFF1787FF)
    val success = Color(0xFF22C55E)
    val danger = Color(0xFFEF4444)
}

/** The receive card's and the pair screen's text and icon colours (also their ThemeColors). */
object TransferColors {
    val secondaryText = Color(0xFFA9B8D0)
    val iconMuted = Color(0xFFA9B8D0).copy(alpha = 0.7f)
    val accent = Color(0xFF1787FF)
    val accentColor = Color(0xFF38D7FF)
}

/** The transfer card's colours. */
object ColorPalette {
    val Accent = Color(0xFF1787FF)
    val AccentLight = Color(0xFF38D7FF)
    val MutedText = Color(0xFFA9B8D0)
    val Progress = Color(0xFF22C55E)
}

/** The file list's search field colours. */
object AppColors {
    val Panel = Color(0xFF0B2A58)
    val Accent = Color(0xFF1787FF)
    val Muted = Color(0xFFA9B8D0)
}

val AccentColor = Color(0xFF1787FF)
val TitleColor = Color.White
val MutedTextColor = Color(0xFFA9B8D0)
val HighlightColor = Color(0xFF38D7FF)
val ProgressColor = Color(0xFF1787FF)
val ProgressAccentColor = Color(0xFF38D7FF)
val StatusNeutralColor = Color(0xFFA9B8D0)

/** The compact transfer row's colours (TransferCardContent mode 0): its disc, its icon and its second line. */
@get:JvmName("getCompactAccentColor")
val accentColor = ShareColors.accent
val errorColor = ShareColors.danger
val dividerColor = TransferColors.secondaryText
