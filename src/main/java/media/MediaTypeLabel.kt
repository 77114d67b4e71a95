package media

import androidx.compose.runtime.Composer
import com.example.domain.model.MediaType

/** The name of a media type as a label: Video, Music or Photo (U0.g.k, restarted by MediaPageContent). */
object MediaTypeLabel {
    @JvmStatic
    fun render(type: MediaType, composer: Composer, changed: Int) = U0.g.k(type, composer, changed)
}
