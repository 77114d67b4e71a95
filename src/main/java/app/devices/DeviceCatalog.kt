// The phones this one has shared with, under the name PlaybackContent's device tab takes them by:
// the share history (its records name each peer).
package app.devices

typealias DeviceCatalog = app.share.store.HistoryStore
