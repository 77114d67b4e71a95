package screens

/** Opens the media header's overflow menu. */
typealias HeaderMenuCallback = () -> Unit
