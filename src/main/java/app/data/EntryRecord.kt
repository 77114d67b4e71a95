package app.data

/** A library item under the name an entry row shows it by (ComposeCallLambda case 2). */
typealias EntryRecord = com.example.domain.model.MediaItem
