/*
 * Supplies the bodies of two composable panels as one Function3 object. The constructor's
 * parameter order picks either the quick actions grid or the pair-with-code form, and invoke runs
 * the chosen body unless composition can skip it. Both bodies share the same color, context,
 * navigator and two mutable states. The code state is read as a String and the visible state as a
 * Boolean. Both decide whether the Connect button is enabled and are handed to the pairing and
 * toggle commands, so they must hold those types.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.tvIcon
import app.input.StateSetter
import app.pairing.PairingCommand
import app.playlist.createPlaylistIcon
import app.remote.MediaViewModel
import app.remote.ViewModelCommand
import app.scan.scanIcon
import app.settings.settingsIcon
import app.state.StateToggle
import app.ui.ActionButton
import app.ui.sectionHeader

class PanelContent private constructor(
    private val kind: Int,
    private val color: Color,
    private val codeState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val context: Context,
    private val navigator: MediaViewModel
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * The order color, codeState, visibleState, context, navigator selects kind 1, the
     * pair-with-code form.
     */
    constructor(
        color: Color,
        codeState: MutableState<*>,
        visibleState: MutableState<*>,
        context: Context,
        navigator: MediaViewModel
    ) : this(1, color, codeState, visibleState, context, navigator)

    /**
     * Putting navigator and context before the two states selects kind 0, the quick actions grid.
     * Both constructors need the same five values.
     */
    constructor(
        color: Color,
        navigator: MediaViewModel,
        context: Context,
        codeState: MutableState<*>,
        visibleState: MutableState<*>
    ) : this(0, color, codeState, visibleState, context, navigator)

    /**
     * Builds two rows of two tiles. Each tile has weight 1f, so each takes half of its row, with
     * 10dp between tiles. Every tile uses the panel color at 5% alpha as its background and at
     * full alpha for its label.
     */
    private val quickActions: @Composable () -> Unit = {
        sectionHeader("Quick Actions", this.color)
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Tapping runs a ViewModelCommand built from the navigator and 5. That command
                // object is created anew on each composition, unlike the remembered toggle further
                // down.
                Box(
                    Modifier.weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(this@PanelContent.color.copy(alpha = 0.05f))
                        .clickable(onClick = ViewModelCommand(this@PanelContent.navigator, 5))
                        .padding(14.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(tvIcon, "TV", Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                        Text("Connect TV", color = this@PanelContent.color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                    }
                }
                // Clip comes before background and clickable, so the tint and the touch area both
                // follow the 12dp rounded corners. Padding comes last, so the padded area is also
                // tappable.
                Box(
                    Modifier.weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(this@PanelContent.color.copy(alpha = 0.05f))
                        .clickable(onClick = ContextCommand(0, this@PanelContent.context, this@PanelContent.navigator))
                        .padding(14.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(scanIcon, "Scan", Modifier.size(24.dp), tint = MaterialTheme.colorScheme.secondary)
                        Text("Scan Media", color = this@PanelContent.color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // remember keeps one StateToggle over the two states across recompositions instead
                // of creating a new click handler each time.
                Box(
                    Modifier.weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(this@PanelContent.color.copy(alpha = 0.05f))
                        .clickable(onClick = remember { StateToggle(this@PanelContent.codeState, this@PanelContent.visibleState, 2) })
                        .padding(14.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(createPlaylistIcon, "Create Playlist", Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                        Text("Create Playlist", color = this@PanelContent.color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                    }
                }
                Box(
                    Modifier.weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(this@PanelContent.color.copy(alpha = 0.05f))
                        .clickable(onClick = ViewModelCommand(this@PanelContent.navigator, 6))
                        .padding(14.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The Settings icon is tinted with the panel color at 70% alpha, while the
                        // other three icons use theme colors.
                        Icon(settingsIcon, "Settings", Modifier.size(24.dp), tint = this@PanelContent.color.copy(alpha = 0.7f))
                        Text("Settings", color = this@PanelContent.color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }

    /**
     * The form shows a heading, a hint, an input bound to codeState through a remembered
     * StateSetter, and a full-width Connect button.
     */
    private val pairWithCode: @Composable () -> Unit = {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Pair with code", color = this@PanelContent.color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(
                "Use this only if the camera cannot scan the TV QR. The short code is shown on the Android TV pairing screen.",
                color = this@PanelContent.color.copy(alpha = 0.62f),
                fontSize = 11.sp,
                lineHeight = 15.sp
            )
            // The current text comes from casting codeState.value to String, so any other value
            // type throws here.
            ActionButton(
                this@PanelContent.codeState.value as String,
                remember { StateSetter(this@PanelContent.codeState, 23) },
                "A1B-2C3",
                Modifier.fillMaxWidth(),
                this@PanelContent.color,
                shape = RoundedCornerShape(10.dp)
            )
            // Enabled only when visibleState is false and the code has at least one non-whitespace
            // character. For example, "A1B-2C3" with false gives enabled, while "  " or a true
            // state gives disabled.
            val enabled = !(this@PanelContent.visibleState.value as Boolean) &&
                !(this@PanelContent.codeState.value as String).isBlank()
            // The pairing command receives the context, the navigator and both states, and it runs
            // only while the enabled check above holds.
            Button(
                onClick = PairingCommand(
                    this@PanelContent.context,
                    this@PanelContent.navigator,
                    this@PanelContent.codeState,
                    this@PanelContent.visibleState,
                    11
                ),
                modifier = Modifier.fillMaxWidth().height(46.dp),
                enabled = enabled,
                shape = RoundedCornerShape(12.dp)
            ) {
                Text("Connect")
            }
        }
    }

    /**
     * The item argument is ignored, so kind alone decides which body renders.
     */
    override fun invoke(item: Any?, composer: Composer, changed: Int): Unit {
        when (this.kind) {
            0 -> {
                // When the change mask shows nothing new and the composer is skipping, the group
                // is skipped and the previous UI stays. Otherwise the body runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    runContent(quickActions, composer)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    runContent(pairWithCode, composer)
                }
            }
        }
    }

    // Runs a composable body with the composer this lambda was invoked with
    @Suppress("UNCHECKED_CAST")
    private fun runContent(content: @Composable () -> Unit, composer: Composer) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
