package app.dlna

/** The document download's name for [RemoteDocument]: one entry of the phone's /documents list. */
typealias DocumentItem = RemoteDocument
