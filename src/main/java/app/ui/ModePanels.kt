package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.media.ui2.ProfileToggleOption
import app.modes.ActiveModesSummary
import app.remote.EntertainmentModes
import app.storage.FeatureVisibilitySettings
import w.callComposable
import w.rawColor
import w.uncheckedCast

/** The settings panels of the features and the entertainment modes. */
object ModePanels {
    /**
     * The features as a toggle grid, each switch reporting (its key, the new value) straight to
     * [onChange]; the same labels, icons and keys as the Feature Visibility section's grid
     * (SettingsSectionLambda kind 2, CategoryToggleLambda), without its permission step.
     */
    @Composable
    fun FeatureVisibilityPanel(visibility: FeatureVisibilitySettings, color: Long, onChange: (String, Boolean) -> Unit) {
        fun option(label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, checked: Boolean, key: String) =
            ProfileToggleOption(label, icon, checked) { enabled: Boolean -> onChange(key, enabled) }
        ShareScreens.ToggleGrid(
            listOf(
                option("Movies", Z4.l0_2.r(), visibility.movies, "movies"),
                option("Videos", K4.b_2.Y(), visibility.videos, "videos"),
                option("Photos", W1.a_2.n(), visibility.photos, "photos"),
                option("Music", a.a_2.t(), visibility.music, "music"),
                option("Documents", n4.d_2.h(), visibility.documents, "documents"),
                option("Downloads", z4.b_2.u(), visibility.downloads, "downloads"),
                option("Favorites", z4.b_2.v(), visibility.favorites, "favorites"),
                option("Continue", z4.b_2.z(), visibility.continueWatching, "continue_watching"),
                option("Ambient", n4.d_2.r(), visibility.ambient, "ambient_mode"),
                option("Modes", Z4.l0_2.v(), visibility.entertainmentModes, "entertainment_modes"),
            ),
            color,
        )
    }

    /** FeatureVisibilityPanel with the composer the compiled pieces hold. */
    @JvmStatic
    fun FeatureVisibilityPanel(visibility: FeatureVisibilitySettings, color: Long, onChange: Any?, composer: Composer, changed: Int) =
        composer.callComposable { FeatureVisibilityPanel(visibility, color, onChange.uncheckedCast<(String, Boolean) -> Unit>()) }

    /** The active modes' summary line (app.modes.ActiveModesSummary) in [color]. */
    @JvmStatic
    fun ModesSummary(modes: EntertainmentModes, color: Long, composer: Composer, changed: Int) =
        composer.callComposable { ActiveModesSummary(modes, rawColor(color)) }
}
