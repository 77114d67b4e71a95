// The saved transfer record (app.share.store.BraroMexHistoryRecord) under the name files.FileGroup:
// ComposeLambdaHolder's expand button counts its files.
package files

typealias FileGroup = app.share.store.BraroMexHistoryRecord
