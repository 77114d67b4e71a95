/*
 * Holds every argument of a SettingsSection call and replays that call when invoked with a
 * Composer; the Int passed to invoke is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.SettingsSection
import settings.AppSettings
import app.remote.MediaViewModel

internal class PlaybackSettingsContent(
    private val viewModel: MediaViewModel,
    private val optionsA: List<Any>,
    private val optionsB: List<Any>,
    private val optionsC: List<Any>,
    private val optionsD: List<Any>,
    private val labelA: String,
    private val labelB: String,
    private val labelC: String,
    private val labelD: String,
    private val style: SettingsOptions,
    private val enabled: Boolean,
    private val listener: f0.o_2,
    private val settings: AppSettings,
    private val onSelected: (Any?) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : (Any, Int) -> Unit {
    override fun invoke(p1: Any, p2: Int) {
        // Two changed-flags words are forwarded: the first has its low bit set with "or 1" before
        // updateChangedFlags, and the second goes through updateChangedFlags unchanged. All other
        // fields are passed in declaration order.
        val composer = p1 as Composer; SettingsSection(viewModel, optionsA, optionsB, optionsC, optionsD, labelA, labelB, labelC, labelD, style, enabled, listener, settings, onSelected, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2))
    }
}
