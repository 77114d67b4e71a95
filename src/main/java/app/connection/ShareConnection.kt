package app.connection

/** The paired phone's session as the share picker (SharedDocumentsItem) hands it to Send; null before pairing. */
typealias ShareConnection = app.braromex.model.BraroMexLocalSession?
