/*
 * Maps a fixed integer index to one piece of editor content: an icon, a text label, or a dark gray
 * placeholder box. The index is set at construction, so an instance always draws the same content.
 * Any index outside 0 to 28, including negative ones, falls through to the remove-image icon.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.compose.util.LibraryUi
import app.crop.CropIcons
import app.documents2.DocumentIcons
import app.icons.EditorIcons
import app.images.ImageIcons
import app.text.TextIcons

class EditorIconContent(private val index: Int) {
    @Composable
    operator fun invoke() {
        // Icons given a description string are announced by accessibility services, while those
        // given null are treated as decorative. Icons with no tint argument take the current
        // content color instead of white or black.
        when (index) {
            0 -> Icon(EditorIcons.rotateLeft(), "Rotate left", tint = Color.White)
            1 -> Icon(EditorIcons.flip(), "Mirror", tint = Color.White)
            2 -> Icon(ImageIcons.reset(), "Reset crop", tint = Color.White)
            // Cases 3, 6 and 8 are plain gray boxes of 48dp, 52dp, or whatever bounds the parent
            // gives.
            3 -> Box(Modifier.size(48.dp).background(Color.DarkGray, RectangleShape))
            4 -> Icon(EditorIcons.close(), "Close timer", tint = Color.White)
            5 -> Icon(LibraryUi.start(), "Start slider", tint = Color.Black)
            6 -> Box(Modifier.size(52.dp).background(Color.DarkGray, RectangleShape))
            7 -> Icon(CropIcons.closeCrop(), "Close crop", tint = Color.White)
            8 -> Box(Modifier.fillMaxSize().background(Color.DarkGray, RectangleShape))
            9 -> Box(Modifier.fillMaxSize().background(Color.DarkGray, RectangleShape), contentAlignment = Alignment.Center) { Text("Preview unavailable", color = Color.White.copy(alpha = 0.7F)) }
            10 -> Icon(LibraryUi.start(), null, Modifier.size(15.dp))
            // From here, text labels and 16dp decorative icons mostly come in label and icon
            // pairs, such as 11 with 12 for resetting the crop. Rotate left (17) pairs with 19
            // because 18 is a described close icon, and 28 has no icon after it.
            11 -> Text("Reset crop")
            12 -> Icon(ImageIcons.reset(), null, Modifier.size(16.dp))
            13 -> Text("Zoom +")
            14 -> Icon(ImageIcons.zoomIn(), null, Modifier.size(16.dp))
            15 -> Text("Zoom -")
            16 -> Icon(CropIcons.zoomOut(), null, Modifier.size(16.dp))
            17 -> Text("Rotate left")
            18 -> Icon(EditorIcons.close(), "Close", tint = Color.White)
            19 -> Icon(EditorIcons.rotateLeft(), null, Modifier.size(16.dp))
            20 -> Text("Rotate right")
            21 -> Icon(DocumentIcons.rotateRight(), null, Modifier.size(16.dp))
            22 -> Text("Flip H")
            23 -> Icon(EditorIcons.flip(), null, Modifier.size(16.dp))
            24 -> Text("Flip V")
            25 -> Icon(EditorIcons.flip(), null, Modifier.size(16.dp))
            26 -> Text("Add text")
            27 -> Icon(TextIcons.text(), null, Modifier.size(16.dp))
            28 -> Text("Emoji sticker")
            else -> Icon(DocumentIcons.removeImage(), "Remove image", tint = Color.White)
        }
    }
}
