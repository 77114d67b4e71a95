package remote

/** The phone media server's name for the client it reaches the paired TV with. */
typealias TvRemoteClient = app.dlna.RemoteIndexClient
