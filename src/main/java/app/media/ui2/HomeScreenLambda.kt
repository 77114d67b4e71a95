/*
 * Renders one of three home-screen fragments from a single composable function object, and the
 * constructor overload used fixes which body runs. Each constructor stores the same four captured
 * values: a color, two MutableState holders and a MediaViewModel. The states hold different types
 * per body, so each body casts them when it reads them. For the navigation bar, the first state
 * holds FeatureVisibilitySettings and the second holds the selected route String. For the card,
 * the first holds a status String; for the modes list, the first holds EntertainmentModes and the
 * second holds FeatureVisibilitySettings. User actions go to the MediaViewModel or to small click
 * lambdas.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.storage.FeatureVisibilitySettings
import app.icons.NavItemIcon
import app.labels.NavItemLabel
import app.modes.ActiveModesSummary
import app.modes.ModeToggleCard
import app.remote.EntertainmentModes
import app.remote.MediaViewModel
import app.ui.SectionHeader

/**
 * Shared composable content; [`$kind`] picks the navigation bar items (0), the connecting card (1)
 * or the entertainment modes list item (2).
 */
class HomeScreenLambda : @Composable (Any?) -> Unit {
    /**
     * Set only by the constructors to 0, 1 or 2, and never changed afterwards; invoke sends any
     * value other than 0 and 1 to the modes list.
     */
    val `$kind`: Int
    val `$content`: Color
    /**
     * Read only through unchecked casts whose target type depends on `$kind`, so a holder of
     * another type fails with ClassCastException the first time the body reads it during
     * composition.
     */
    val `$state`: MutableState<*>
    val `$initialConfig`: MediaViewModel
    /**
     * Its meaning also depends on `$kind`: it is the current route String for 0 and
     * FeatureVisibilitySettings for 2, and for 1 it is only handed to StateUpdateLambda.
     */
    val `$configuration`: MutableState<*>

    /**
     * The overloads differ only in the order of their parameter types, and that order selects
     * `$kind`. Both MutableState parameters have the same type, so passing them in the wrong order
     * still compiles and ends in a failing cast. This overload builds kind 1, the connecting card,
     * where state must hold the status String.
     */
    constructor(
        content: Color,
        state: MutableState<*>,
        initialConfig: MediaViewModel,
        configuration: MutableState<*>,
    ) {
        `$kind` = 1
        `$content` = content
        `$state` = state
        `$initialConfig` = initialConfig
        `$configuration` = configuration
    }

    /**
     * Kind 2, the modes list: state must hold EntertainmentModes and configuration must hold
     * FeatureVisibilitySettings.
     */
    constructor(
        content: Color,
        initialConfig: MediaViewModel,
        state: MutableState<*>,
        configuration: MutableState<*>,
    ) {
        `$kind` = 2
        `$content` = content
        `$initialConfig` = initialConfig
        `$state` = state
        `$configuration` = configuration
    }

    /**
     * Kind 0, the navigation items: state must hold FeatureVisibilitySettings and configuration
     * must hold the current route id.
     */
    constructor(
        state: MutableState<*>,
        content: Color,
        configuration: MutableState<*>,
        initialConfig: MediaViewModel,
    ) {
        `$kind` = 0
        `$state` = state
        `$content` = content
        `$configuration` = configuration
        `$initialConfig` = initialConfig
    }

    @Composable
    override fun invoke(p1: Any?) {
        // p1 is cast to RowScope only for kind 0; the other two bodies ignore it.
        when (`$kind`) {
            0 -> NavigationRail(p1 as RowScope)
            1 -> CardContent()
            else -> ModeListContent()
        }
    }

    @Composable
    private fun NavigationRail(scope: RowScope) = with(scope) {
        // Lists five candidate tabs in a fixed order. The documents entry is null when the
        // documents flag is off, and filterNotNull drops it, which leaves four items.
        val rows = listOf(
            Triple("home", "Home", C6.I.s()),
            Triple("library", "Library", y6.a_2.o()),
            if ((`$state`.value as FeatureVisibilitySettings).documents) Triple("documents", "Docs", n4.d_2.h()) else null,
            Triple("remote", "Controller", a.a_2.y()),
            Triple("settings", "Profile", a.a_2.m()),
        ).filterNotNull()
        // Each Triple is split into route id, label text and icon. The id is also used for the
        // click handler and for the test tag, for example nav_item_remote.
        rows.forEach { (id, label, icon) ->
            // "playlists" is shown under the library tab
            val selected = (`$configuration`.value as String) == id ||
                (id == "library" && (`$configuration`.value as String) == "playlists")
            // Selected items use the theme primary color, with the indicator at 10% alpha.
            // Unselected icon and text fade `$content` to 0.58 and 0.66 alpha.
            NavigationBarItem(
                selected = selected,
                onClick = NavItemClickLambda(id, `$initialConfig`),
                icon = NavItemIcon(icon, label, 2),
                modifier = Modifier
                    .height(60.dp)
                    .testTag("nav_item_" + id),
                label = NavItemLabel(label, selected, 1),
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = MaterialTheme.colorScheme.primary,
                    selectedTextColor = MaterialTheme.colorScheme.primary,
                    indicatorColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                    unselectedIconColor = `$content`.copy(alpha = 0.58f),
                    unselectedTextColor = `$content`.copy(alpha = 0.66f),
                ),
            )
        }
    }

    @Composable
    private fun CardContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No progress value is given, so the spinner is indeterminate.
            CircularProgressIndicator(modifier = Modifier.size(34.dp), strokeWidth = 3.dp)
            // If the status text is empty or whitespace only, such as "  ", the card shows
            // "Preparing TV..." in its place.
            val value = `$state`.value as String
            Text(
                text = if (value.isBlank()) "Preparing TV..." else value,
                color = `$content`,
                fontWeight = N0.k_2.E,
            )
            Text(
                text = "Waiting for the TV to confirm a usable session.",
                color = `$content`.copy(alpha = 0.62f),
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // A bound reference sends taps straight to retryLastConnection on the view model;
                // the button label comes from a shared composable singleton.
                Button(
                    onClick = `$initialConfig`::retryLastConnection,
                    content = TvComposableSingletons.retryContent,
                )
                // remember has no key here, so the same StateUpdateLambda instance is kept across
                // recompositions, together with the `$configuration` holder it first captured.
                Button(
                    onClick = remember { StateUpdateLambda(`$configuration`, 1) },
                    content = TvComposableSingletons.secondaryContent,
                )
            }
        }
    }

    @Composable
    private fun ModeListContent() {
        // The header is emitted outside the Column, so the 8 dp spacing below does not apply above
        // it.
        SectionHeader("Entertainment Modes", `$content`)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Movie Night, Family and Kids are always listed. Music Only, Photo Gallery and
            // Ambient are added only when their FeatureVisibilitySettings flag is true, so the
            // list holds three to six options.
            val options = buildList {
                // Each ModeOption pairs a label, an icon, the current flag read from
                // EntertainmentModes and the view model setter that changes that flag.
                add(
                    ModeOption(
                        "Movie Night", a8.b_2.s(), (`$state`.value as EntertainmentModes).movieNightMode,
                        `$initialConfig`::setMovieNightMode,
                    ),
                )
                add(
                    ModeOption(
                        "Family", n4.d_2.j(), (`$state`.value as EntertainmentModes).familyMode,
                        `$initialConfig`::setFamilyMode,
                    ),
                )
                add(
                    ModeOption(
                        "Kids", K4.b_2.N(), (`$state`.value as EntertainmentModes).kidsMode,
                        `$initialConfig`::setKidsMode,
                    ),
                )
                if ((`$configuration`.value as FeatureVisibilitySettings).music) {
                    add(
                        ModeOption(
                            "Music Only", a.a_2.t(), (`$state`.value as EntertainmentModes).musicOnlyMode,
                            `$initialConfig`::setMusicOnlyMode,
                        ),
                    )
                }
                if ((`$configuration`.value as FeatureVisibilitySettings).photos) {
                    add(
                        ModeOption(
                            "Photo Gallery", W1.a_2.n(), (`$state`.value as EntertainmentModes).photosOnlyMode,
                            `$initialConfig`::setPhotosOnlyMode,
                        ),
                    )
                }
                if ((`$configuration`.value as FeatureVisibilitySettings).ambient) {
                    add(
                        ModeOption(
                            "Ambient", n4.d_2.r(), (`$state`.value as EntertainmentModes).ambientMode,
                            `$initialConfig`::setAmbientMode,
                        ),
                    )
                }
            }
            // Two options per row; a lone option keeps half the width.
            options.chunked(2).forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Every card gets weight 1f, so two cards split the row evenly.
                    row.forEach { option ->
                        ModeToggleCard(option, `$content`, Modifier.weight(1f))
                    }
                    // For example, five options chunk into rows of 2, 2 and 1, and only the last
                    // row reaches this spacer.
                    if (row.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            // Placed after all option rows, and reads the same EntertainmentModes value the cards
            // were built from.
            ActiveModesSummary(`$state`.value as EntertainmentModes, `$content`)
        }
    }
}
