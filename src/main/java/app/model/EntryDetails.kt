package app.model

/** The line the mobile scanner shows over the camera (app.ui2.DispatchLambda variant 4). */
typealias EntryDetails = String
