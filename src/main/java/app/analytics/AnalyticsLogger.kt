package app.analytics

/** The player's name for [AnalyticsService]. */
typealias AnalyticsLogger = AnalyticsService
