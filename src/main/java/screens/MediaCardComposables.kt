package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The media card's slots (ComposeLambda kind 10).
object MediaCardComposables {
    /** What the card's image area shows until the picture is read, or when it cannot be. */
    val imageContent: @Composable BoxScope.() -> Unit = { Box(Modifier.fillMaxSize().background(Color(0xFF20242B))) }
}
