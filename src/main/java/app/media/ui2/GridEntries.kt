package app.media.ui2

import app.documents.DocumentItem
import com.example.domain.model.MediaItem

/** An entry of the library grid (GridItemContent's cells): a media item or a document. */
sealed interface GridEntry

/** A media item of the library grid. */
data class MediaEntry(val item: MediaItem) : GridEntry

/** A document of the library grid. */
data class DownloadEntry(val document: DocumentItem) : GridEntry

/** The library grid's cell width in dp (GridItemContent's cells and their buttons). */
data class GridMetrics(val itemWidth: Float)
