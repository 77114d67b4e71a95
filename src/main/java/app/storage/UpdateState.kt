package app.storage

/**
 * Outcome of the Play Store update check, handed to AppUpdateDecisionHandler. Not sealed: the
 * failure outcome, update.UpdateUnavailable, lives in another package.
 */
abstract class UpdateState
