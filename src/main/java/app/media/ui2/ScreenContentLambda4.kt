/*
 * Renders one of four Compose UI blocks as a composable lambda that receives a scope, the composer
 * and change flags. Each public constructor fixes branch to a value from 0 to 3 and stores its two
 * other arguments untyped in data and payload. invoke switches on branch and casts them back to
 * that constructor's types. Branch 0 draws a scrollable media-access intro with permission
 * buttons, branch 1 a playlist header over a lazy row, branch 2 a media item list tied to the view
 * model, and branch 3 a TV status row. The compact flag picks smaller sizes, except in branch 3,
 * where it picks the status label.
 */
package app.media.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dispatch.ActionReference
import app.share.actions.DispatchingLambda
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import app.ui.MathUtils
import app.ui.SectionHeader
import app.util.AppIcons
import w.callComposable

/**
 * The constructor is private, so only the four constructors below can set branch, and each
 * branch's casts of data and payload always match the types that were stored.
 */
class ScreenContentLambda4 private constructor(
    private val branch: Int,
    private val color: Color,
    private val compact: Boolean,
    private val data: Any?,
    private val payload: Any?
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Branch 0: data holds the action reference and payload holds the dispatcher, and both are
     * handed to PermissionButtons.
     */
    constructor(compact: Boolean, selector: ActionReference, dispatcher: DispatchingLambda, color: Color) : this(
        branch = 0, color, compact, selector, dispatcher
    )

    /**
     * Branch 1: data holds the state that the playlist row content reads, and payload holds the
     * view model.
     */
    constructor(color: Color, state: MutableState<*>, viewModel: MediaViewModel, compact: Boolean) : this(
        branch = 1, color, compact, state, viewModel
    )

    /**
     * Branch 2: data holds the list of media items, and payload holds the view model, which is
     * later wrapped in a SessionEventHandler created with 3.
     */
    constructor(color: Color, list: List<*>, viewModel: MediaViewModel, compact: Boolean) : this(
        branch = 2, color, compact, list, viewModel
    )

    /**
     * Branch 3: data holds the title and payload the subtitle; here compact chooses between the
     * live and paused label instead of sizes.
     */
    constructor(color: Color, title: String, subtitle: String, compact: Boolean) : this(
        branch = 3, color, compact, title, subtitle
    )

    /**
     * The scope argument is never read; each branch emits its content inside callComposable.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Unit = composer.callComposable {
        when (branch) {
            0 -> {
                // The branch skips only when the change flags masked with 81 equal 16 and the
                // composer allows skipping; any other flags, such as 0, emit the UI.
                val isSkipped = (changed and 81) == 16
                if (!isSkipped || !composer.skipping) {
                    // Vertical scrolling keeps content taller than the available height reachable;
                    // padding is 22 dp when compact and 36 dp otherwise.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(if (compact) 22.dp else 36.dp),
                        verticalArrangement = Arrangement.spacedBy(if (compact) 16.dp else 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The black rounded tile is 42 or 54 dp and holds the logo image,
                            // fitted inside 4 dp of padding.
                            Box(
                                modifier = Modifier
                                    .size(if (compact) 42.dp else 54.dp)
                                    .background(Color.Black, RoundedCornerShape(12.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = AppIcons.logoPainter(),
                                    contentDescription = "Castwell logo",
                                    modifier = Modifier.fillMaxSize().padding(4.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            Text(
                                "Castwell",
                                color = Color.White,
                                fontSize = if (compact) 19.sp else 25.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        PermissionIntroSpacer(compact)
                        Text(
                            "Local media access",
                            color = Color.White,
                            fontSize = if (compact) 26.sp else 34.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The explanation is drawn at 0.7 alpha and centered so that wrapped lines
                        // stay balanced under the title.
                        Text(
                            "Allow Castwell to find and play the photos, videos, and music stored on this device.",
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = if (compact) 13.sp else 16.sp,
                            textAlign = TextAlign.Center
                        )
                        PermissionDetailsSpacer(compact)
                        // The faint fill and the 1 dp border share the same 12 dp corner shape, so
                        // the border traces the background's rounded edge.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White.copy(alpha = 0.045f), RoundedCornerShape(12.dp))
                                .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                                .padding(14.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The badge icon passes a null description, so it is treated as
                            // decorative, and it uses a fixed tint instead of the color argument.
                            Icon(BadgeIcons.privacyBadge(), null, Modifier.size(20.dp), Color(0xFF8B7CFF))
                            Spacer(Modifier.width(10.dp))
                            Text(
                                "Processed locally. No account, cloud upload, or personal-data tracking.",
                                color = Color.White.copy(alpha = 0.76f),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                        // data and payload are cast back to the action reference and dispatcher;
                        // the buttons receive the compact flag and the accent color.
                        if (compact) {
                            PermissionButtons(data as ActionReference, payload as DispatchingLambda, true, color)
                        } else {
                            PermissionButtons(data as ActionReference, payload as DispatchingLambda, false, color)
                        }
                        // The footer spells out the Not Now outcome in the smallest, dimmest text
                        // on the screen (10 sp at 0.5 alpha).
                        Text(
                            "If you choose Not Now, Castwell will open in limited mode. Your local library will remain empty until media access is allowed from the in-app prompt or system settings.",
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    // Nothing relevant changed and skipping is allowed, so the previously emitted
                    // group is kept as is.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val isSkipped2 = (changed and 81) == 16
                if (!isSkipped2 || !composer.skipping) {
                    SectionHeader("Your Playlists", color)
                    // The items come from PlaylistRowContent, built from the cast state, the view
                    // model, the color and the compact flag, and are spaced 10 dp apart.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        content = PlaylistRowContent(color, data as MutableState<*>, payload as MediaViewModel, compact)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val isSkipped3 = (changed and 81) == 16
                if (!isSkipped3 || !composer.skipping) {
                    // Item events reach the view model through a SessionEventHandler created with
                    // the argument 3.
                    MediaItemsList(data as List<*>, color, compact, SessionEventHandler(payload as MediaViewModel, 3))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val isSkipped4 = (changed and 81) == 16
                if (!isSkipped4 || !composer.skipping) {
                    // The row holds an icon tile, then a text column that takes the remaining
                    // width through weight 1, then a trailing remote icon.
                    Row(
                        modifier = Modifier.padding(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The tile is clipped to 10 dp corners before its background is drawn, so
                        // the tinted fill takes the rounded shape even though the background shape
                        // is rectangular.
                        Box(
                            modifier = Modifier
                                .size(42.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(Color(0xFF10B981).copy(alpha = 0.16f), RectangleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The icon uses the same fixed color as the tile, which shows that
                            // color at only 0.16 alpha behind it.
                            Icon(MathUtils.tvIcon(), null, Modifier.size(22.dp), Color(0xFF10B981))
                        }
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            // compact set to true shows "Live on TV"; false shows "Paused on TV".
                            Text(
                                if (compact) "Live on TV" else "Paused on TV",
                                color = Color(0xFF10B981),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // The title and the subtitle are each limited to one line and
                            // ellipsized, and the subtitle uses the color at 0.55 alpha.
                            Text(
                                data as String,
                                color = color,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Text(
                                payload as String,
                                color = color.copy(alpha = 0.55f),
                                fontSize = 10.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // The trailing icon carries an "Open remote" description for
                        // accessibility, and no click handler is attached to it here.
                        Icon(AppIcons.openRemote(), "Open remote", tint = color.copy(alpha = 0.78f))
                    }
                } else {
                    // The same skip path as in the other branches reuses the emitted group when
                    // the flags report no change.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
