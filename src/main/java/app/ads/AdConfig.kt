package app.ads

/** The placement code's name for [RemoteConfig]: one object, one set of defaults. */
typealias AdConfig = RemoteConfig
