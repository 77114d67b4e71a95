package settings

/** The TV document viewer's state as the auto-advance panel reads it (ConnectionInfoLambda mode 1): autoAdvance is its auto-scroll. */
typealias ViewerSettings = app.documents.ActiveDocumentState
