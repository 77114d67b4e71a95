// The view model as the TV section's pair row holds it (app.pairing.PairDeviceAction).
package app.pairing

typealias PairDeviceAction = app.remote.MediaViewModel
