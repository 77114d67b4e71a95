package app.ads

/**
 * AdUiState built with the one flag its R8-specialised constructor AdUiState(boolean, mask) takes,
 * under the parameter name the playlist's track rows pass it by (their selection mode).
 */
fun AdUiState(selectionMode: Boolean): AdUiState = AdUiState(selectionMode, 0)
