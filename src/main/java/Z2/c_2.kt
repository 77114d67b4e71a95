// The mobile-share transfer history (app.share.store.HistoryStore) under its R8 name: the store of
// SettingsSectionLambda's transfer history kind (0), which no file builds.
package Z2

typealias c_2 = app.share.store.HistoryStore
