// androidx.compose.ui.layout.ContentScale.Companion under an invented name: thumbnail = Crop (the
// zoomed image's viewport preview fills its frame).
package layouts

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    @JvmField val thumbnail: ContentScale = ContentScale.Crop
}
