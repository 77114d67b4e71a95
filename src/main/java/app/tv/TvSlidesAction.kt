package app.tv

/** The "TV Slides" row's click (TvSlidesItem hands it to FeatureToggleItem). */
typealias TvSlidesAction = () -> Unit
