package app.media.ui2

/** The tool row's Queue on TV and Delete clicks (PlaylistLoadAction) under the name PlayerContentLambda gives them. */
typealias ComposableSlot = PlaylistLoadAction
