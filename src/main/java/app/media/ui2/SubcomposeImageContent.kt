package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import w.callComposable

/**
 * An image's slot while it loads or when it cannot be read (SortKeys' second holder): a grey
 * placeholder with an image icon over the slot's area.
 */
class SubcomposeImageContent private constructor() {
    fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.callComposable {
        Box(Modifier.fillMaxSize().background(Color(0xFF2A2F38)), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Image, null, Modifier.size(24.dp), tint = Color(0xFF8A94A6))
        }
    }

    companion object {
        @JvmField val instance = SubcomposeImageContent()
    }
}
