package app.callbacks

/** What an entry row's tap hands its item to (ComposeCallLambda case 2). */
typealias EntryCallback = (Any?) -> Unit
