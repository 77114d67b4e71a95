package app.media.ui2

/** The callback LaunchAction returns, under the name the pieces that take one give its type. */
typealias LaunchAction = () -> Unit
