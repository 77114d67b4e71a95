// A file of a mobile-share history record (app.share.store.BraroMexHistoryFile) under the name the
// history's file row (app.files.ui.FileItemContent) reads.
package Z2

typealias HistoryFile = app.share.store.BraroMexHistoryFile
