package update

import app.storage.UpdateState

/** The update check itself failed, so nothing is known about a newer version. */
object UpdateUnavailable : UpdateState()
