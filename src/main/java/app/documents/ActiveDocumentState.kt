/*
 * Holds the viewer's state for the open document as one immutable value: its page position, zoom
 * and rotation, playback flags, presenter overlay settings with marks and a draft, and a pending
 * command with its argument. Changes are made by copying, either with the data-class copy or with
 * the companion's mask-driven copy. The mask-driven copy lets a caller that passes every field at
 * once choose, field by field, whether the current value survives. nonce and presenterPulse are
 * plain Long fields that are carried through each copy.
 */
package app.documents

/**
 * The defaults describe an inactive state: empty id, title and type, page 0 of 0, zoom 1, rotation
 * 0, a 5000 ms auto-scroll delay, presenterMode "hidden" with x and y at 0.5, no marks or draft,
 * and empty command strings.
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
) {
    /** The command's argument, under the name the viewer's command handler reads. */
    val commandArgument: String get() = commandValue

    /** Whether the document auto-scrolls, under the name the auto-advance panel reads (ConnectionInfoLambda mode 1). */
    val autoAdvance: Boolean get() = autoScrollPlaying

    companion object {
        /**
         * The compiled copy with defaults, as the Java mirror of the viewer (UpdateDebugStateJob)
         * calls it: each field from page on whose bit (4 for page ... 24 for commandValue) is set in
         * [mask] keeps [state]'s value, the others take the value given; active, id, title and
         * type are always kept.
         */
        @JvmStatic
        fun copy(
            state: ActiveDocumentState,
            page: Int,
            pageCount: Int,
            zoom: Float,
            rotation: Int,
            slideshowPlaying: Boolean,
            autoScrollPlaying: Boolean,
            autoScrollDelayMs: Long,
            fullScreen: Boolean,
            presenterMode: String?,
            presenterX: Float,
            presenterY: Float,
            presenterPointerSize: Float,
            presenterSpotlightSize: Float,
            presenterDrawWidth: Float,
            presenterBoxStroke: Float,
            presenterMarks: List<PresenterMark>?,
            presenterDraft: PresenterMark?,
            presenterPulse: Long,
            nonce: Long,
            command: String?,
            commandValue: String?,
            mask: Int,
        ): ActiveDocumentState {
            // This tests one bit of mask. With mask = 0x10 only bit 4 is set, so page is kept and
            // every other field takes the given value. With mask = 0, every given value is used.
            // Bits 0 to 3 are never tested, so they have no effect.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // active, id, title and type are left out of this call, so they stay as in state.
            // presenterMode, presenterMarks, command and commandValue are asserted non-null when
            // their bit is clear, so a null there throws NullPointerException. presenterDraft may
            // be null either way.
            return state.copy(
                page = if (keep(4)) state.page else page,
                pageCount = if (keep(5)) state.pageCount else pageCount,
                zoom = if (keep(6)) state.zoom else zoom,
                rotation = if (keep(7)) state.rotation else rotation,
                slideshowPlaying = if (keep(8)) state.slideshowPlaying else slideshowPlaying,
                autoScrollPlaying = if (keep(9)) state.autoScrollPlaying else autoScrollPlaying,
                autoScrollDelayMs = if (keep(10)) state.autoScrollDelayMs else autoScrollDelayMs,
                fullScreen = if (keep(11)) state.fullScreen else fullScreen,
                presenterMode = if (keep(12)) state.presenterMode else presenterMode!!,
                presenterX = if (keep(13)) state.presenterX else presenterX,
                presenterY = if (keep(14)) state.presenterY else presenterY,
                presenterPointerSize = if (keep(15)) state.presenterPointerSize else presenterPointerSize,
                presenterSpotlightSize = if (keep(16)) state.presenterSpotlightSize else presenterSpotlightSize,
                presenterDrawWidth = if (keep(17)) state.presenterDrawWidth else presenterDrawWidth,
                presenterBoxStroke = if (keep(18)) state.presenterBoxStroke else presenterBoxStroke,
                presenterMarks = if (keep(19)) state.presenterMarks else presenterMarks!!,
                presenterDraft = if (keep(20)) state.presenterDraft else presenterDraft,
                presenterPulse = if (keep(21)) state.presenterPulse else presenterPulse,
                nonce = if (keep(22)) state.nonce else nonce,
                command = if (keep(23)) state.command else command!!,
                commandValue = if (keep(24)) state.commandValue else commandValue!!,
            )
        }
    }
}
