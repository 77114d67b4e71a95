package app.remote

import pairing.DlnaRemoteHelper

// The QR pairing's link reader. It names pairing.DlnaRemoteHelper, whose companion reads the
// vyora://pair link (parsePairingUri); the view model itself builds without that class.

/** Reads the TV's QR link (pairFromQrCode). */
val MediaViewModel.dlnaRemoteHelper: DlnaRemoteHelper.Companion get() = DlnaRemoteHelper
