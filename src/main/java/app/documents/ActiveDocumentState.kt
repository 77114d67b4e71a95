package app.documents

/**
 * Every field has a default, so ActiveDocumentState() describes no open document: page 0 of 0
 * pages, zoom 1, auto-scroll delay 5000 ms, no marks.
 */
data class ActiveDocumentState(
    val active: Boolean = false,
    val id: String = "",
    val title: String = "",
    val type: String = "",
    val page: Int = 0,
    val pageCount: Int = 0,
    val zoom: Float = 1f,
    val rotation: Int = 0,
    val slideshowPlaying: Boolean = false,
    val autoScrollPlaying: Boolean = false,
    val autoScrollDelayMs: Long = 5000L,
    val fullScreen: Boolean = false,
    val presenterMode: String = "hidden",
    val presenterX: Float = 0.5f,
    val presenterY: Float = 0.5f,
    val presenterPointerSize: Float = 1f,
    val presenterSpotlightSize: Float = 0.22f,
    val presenterDrawWidth: Float = 18f,
    val presenterBoxStroke: Float = 4f,
    val presenterMarks: List<PresenterMark> = emptyList(),
    val presenterDraft: PresenterMark? = null,
    val presenterPulse: Long = 0L,
    val nonce: Long = 0L,
    val command: String = "",
    val commandValue: String = "",
)
