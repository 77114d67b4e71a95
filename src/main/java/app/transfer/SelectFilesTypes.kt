package app.transfer

// The Select Files screen's values under the names its restart lambda (PlayerScreen) gives their
// types: the source shown, the document filter, Retry and Send.

typealias PlayerControls = ShareSource
typealias RepeatMode = FilterCategory
typealias Navigator = () -> Unit
typealias LayoutSpec = () -> Unit
