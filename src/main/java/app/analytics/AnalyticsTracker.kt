package app.analytics

/** The start-up code's name for [AnalyticsService]. */
typealias AnalyticsTracker = AnalyticsService
