package theme

import androidx.compose.material3.Typography

/** The app's type scale, Material's defaults (ScreenContentLambda kind 23's theme). */
val AppTypography = Typography()
