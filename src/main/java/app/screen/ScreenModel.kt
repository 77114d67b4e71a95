package app.screen

/** The app's view model under the name an entry row takes it by (ComposeCallLambda case 2). */
typealias ScreenModel = app.remote.MediaViewModel
