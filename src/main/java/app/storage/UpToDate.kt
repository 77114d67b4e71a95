package app.storage

/** The installed version is the newest one, or no newer one is offered. */
object UpToDate : UpdateState()
