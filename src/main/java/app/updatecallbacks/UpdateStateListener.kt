package app.updatecallbacks

/** The update-decision code's name for [app.main.AppUpdateDecisionHandler]. */
typealias UpdateStateListener = app.main.AppUpdateDecisionHandler
