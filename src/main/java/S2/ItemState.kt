// A library item's download state, the TV's download record of it (none before it is fetched),
// under the name ListItemLambda2 gives it.
package S2

typealias ItemState = app.download.ResumableDownload?
