package downloads

/** Told whether a TV download was deleted, with the message to show ("Download deleted" or why not). */
typealias DeleteDownloadCallback = (Boolean, String) -> Unit
