package app.lists

/** What a category list's tap hands its item to (app.ui2.DispatchLambda variant 3). */
typealias ListSelection = (Any?) -> Unit
