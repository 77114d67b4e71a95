package app.ui.error

import app.transfer.BraroMexSelectableFile

/** A picked file's toggle, under the name ComposableSwitchLambda kind 1 casts it to. */
typealias ErrorState = (BraroMexSelectableFile) -> Unit
