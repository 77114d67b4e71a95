package media

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.example.domain.model.MediaType
import w.callComposable

/** The name of a media type as a label: Video, Music or Photo. */
object MediaTypeLabel {
    @JvmStatic
    fun render(type: MediaType, composer: Composer, changed: Int) {
        val label = when (type) {
            MediaType.VIDEO -> "Video"
            MediaType.AUDIO -> "Music"
            MediaType.IMAGE -> "Photo"
        }
        composer.callComposable { Text(label) }
    }
}
