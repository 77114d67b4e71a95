/*
 * Passes every screen parameter straight through to BrowseContent in the same order. It adds no
 * state, defaults or logic of its own.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.compose.util.BrowseContent
import app.media.ui2.TvSafeMetrics
import app.remote.MediaViewModel
import app.remote.TvRemoteKeyRequest

/**
 * The nullable viewModel and backCallbacks are forwarded as given, so handling null is left to
 * BrowseContent. The String? passed to onDlnaFallback is never inspected here.
 */
@Composable
internal fun MediaScreenContent(
    title: String,
    viewModel: MediaViewModel?,
    isFavorite: Boolean,
    subtitle: String,
    description: String,
    posterUrl: String,
    chapters: List<*>,
    episodes: List<*>,
    relatedItems: List<*>,
    audioTracks: List<*>,
    subtitleTracks: List<*>,
    qualityOptions: List<*>,
    selectedQuality: String,
    selectedEpisode: Int,
    backCallbacks: ControlsCallbacks?,
    selectedAudio: String,
    favoriteCallbacks: ControlsCallbacks,
    browseMode: BrowseMode,
    selectedSubtitle: String,
    playerEngine: String,
    sourceUrl: String,
    errorMessage: String,
    secondaryEnabled: Boolean,
    tertiaryEnabled: Boolean,
    resumeLabel: String,
    durationLabel: String,
    ratingLabel: String,
    tvSafe: TvSafeMetrics,
    deviceName: String,
    onDlnaFallback: (String?) -> Unit,
    remoteKeyRequest: TvRemoteKeyRequest
) {
    // The arguments are positional, so reordering either parameter list can swap same-typed
    // values, such as the many String labels, without a compile error.
    BrowseContent(
        title,
        viewModel,
        isFavorite,
        subtitle,
        description,
        posterUrl,
        chapters,
        episodes,
        relatedItems,
        audioTracks,
        subtitleTracks,
        qualityOptions,
        selectedQuality,
        selectedEpisode,
        backCallbacks,
        selectedAudio,
        favoriteCallbacks,
        browseMode,
        selectedSubtitle,
        playerEngine,
        sourceUrl,
        errorMessage,
        secondaryEnabled,
        tertiaryEnabled,
        resumeLabel,
        durationLabel,
        ratingLabel,
        tvSafe,
        deviceName,
        onDlnaFallback,
        remoteKeyRequest
    )
}
