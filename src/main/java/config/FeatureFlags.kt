// The features the settings show (app.storage.FeatureVisibilitySettings) under the name the mode
// toggles read them by.
package config

typealias FeatureFlags = app.storage.FeatureVisibilitySettings
