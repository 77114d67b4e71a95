package app.model

/** The app's view model under the name a state row takes it by (ComposeCallLambda case 6). */
typealias ItemModel = app.remote.MediaViewModel
