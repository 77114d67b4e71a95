package app.player

/**
 * The middle of the player's previous / current / next keys (TvRemoteActionLambda 20 to 22): the
 * current item plays or pauses.
 */
fun PlaybackController.itemInSequence() = togglePlayback()
