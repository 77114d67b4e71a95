// The view model as the TV section's feature panel names it (app.transfer.SessionMenuAction): its
// switches set what the paired TV may browse.
package app.transfer

typealias SessionMenuAction = app.remote.MediaViewModel
