/*
 * Holds one option's label, icon and selected flag, compared by value.
 */
package app.media.ui2

data class PlayerSheetOption(
    val label: String,
    val icon: n0.f_2,
    val selected: Boolean
)
