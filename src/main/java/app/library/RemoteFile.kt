package app.library

/** One of the paired phone's documents (RefreshAction's name for an entry of its /documents list). */
typealias RemoteFile = app.dlna.RemoteDocument
