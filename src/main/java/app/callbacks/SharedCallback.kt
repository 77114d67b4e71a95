// The share screens' selection actions under the name app.callbacks.SharedCallback: the Select Files
// screen's Select all (app.transfer.PlayerScreen's palette) is SelectionUpdater's kind 0.
package app.callbacks

typealias SharedCallback = app.transfer.SelectionUpdater
