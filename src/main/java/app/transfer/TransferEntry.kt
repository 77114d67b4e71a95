package app.transfer

/** The share session a scanned phone code pairs (app.ui2.DispatchLambda variant 4). */
typealias TransferEntry = app.braromex.model.BraroMexLocalSession
