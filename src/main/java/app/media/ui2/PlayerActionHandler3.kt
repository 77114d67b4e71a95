/*
 * Single function object whose behaviour is picked by branch: a 2x-speed offset callback (0), a
 * graphics-layer block (1), focus properties (2), LazyRow content (3), or a menu-action handler (4
 * and any other value). Each of the five constructors fixes branch and fills the same seven
 * untyped slots with its own arguments. invoke casts the slots back to the types that branch
 * expects. The argument p1 is also cast per branch, so the caller must pass the matching type.
 */
package app.media.ui2

import O.*
import app.lazylist.items
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.media3.exoplayer.ExoPlayer
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import kotlin.jvm.internal.Lambda
import app.remote.MediaViewModel
import app.media.ui.PlayerScreen
import ui.AppToastManager
import ui.NavDrawerMenu
import g0.*
import h0.*
import focus.*

class PlayerActionHandler3 : Lambda<Any?>, Function1<Any?, Any?> {
	/** Selects which of the lambda bodies [invoke] runs. */
	val branch: Int
	// Slot names do not describe their content across branches, so see each constructor for what a
	// slot holds; a cast under another branch's layout fails with ClassCastException.
	val mainState: Any?
	val playerState: Any?
	val mirrorXState: Any?
	val mirrorYState: Any?
	val pivotState: Any?
	val offsetSource: Any?
	val hostContext: Any?

    // graphicsLayer branch: scale, mirroring, offset and rotation
    constructor(
        resetState: O.a0_2,
        scaleState: O.X0_2,
        mirrorXState: O.a0_2,
        mirrorYState: O.a0_2,
        offsetState: O.a0_2,
        rotationState: O.d0_2,
        extraRotationState: O.d0_2
    ) : super(1) {
        this.branch = 1
        // Slots here: mainState is the reset flag, playerState the scale, pivotState the offset,
        // and offsetSource and hostContext the two rotation states.
        this.mainState = resetState
        this.playerState = scaleState
        this.mirrorXState = mirrorXState
        this.mirrorYState = mirrorYState
        this.pivotState = offsetState
        this.offsetSource = rotationState
        this.hostContext = extraRotationState
    }

    // LazyRow branch
    constructor(
        itemsState: O.a0_2,
        activeItem: MediaItem,
        playerState: MediaViewModel,
        mirrorXState: O.a0_2,
        isMetadataVisible: O.a0_2,
        isControllerLocked: O.e0_2,
        context: Context
    ) : super(1) {
        this.branch = 3
        // offsetSource holds the MediaItem, hostContext the Context and mirrorYState the metadata
        // flag; branch 3 of invoke reads them in that layout.
        this.mainState = itemsState
        this.offsetSource = activeItem
        this.playerState = playerState
        this.mirrorXState = mirrorXState
        this.mirrorYState = isMetadataVisible
        this.pivotState = isControllerLocked
        this.hostContext = context
    }

    // Menu action branch
    constructor(
        context: Context,
        activeItem: MediaItem,
        playerState: MediaViewModel,
        isMainMenuVisible: O.a0_2,
        isControllerLocked: O.e0_2,
        isMetadataVisible: O.a0_2,
        isPortrait: O.e0_2
    ) : super(1) {
        this.branch = 4
        // mirrorYState holds the MediaItem, mirrorXState the metadata flag and offsetSource the
        // portrait flag; the menu branch passes them to NavDrawerMenu.showMessage in that order.
        this.hostContext = context
        this.mirrorYState = activeItem
        this.playerState = playerState
        this.mainState = isMainMenuVisible
        this.pivotState = isControllerLocked
        this.mirrorXState = isMetadataVisible
        this.offsetSource = isPortrait
    }

    // focusProperties branch: targets depend on whether the item is an image
    constructor(
        item: MediaItem,
        imageFirst: FocusRequester,
        videoFirst: FocusRequester,
        imageSecond: FocusRequester,
        videoSecond: FocusRequester,
        imageThird: FocusRequester,
        videoThird: FocusRequester
    ) : super(1) {
        this.branch = 2
        // playerState holds the item; mainState, mirrorYState and offsetSource are the image
        // targets, and the other three slots are the non-image targets.
        this.playerState = item
        this.mainState = imageFirst
        this.mirrorXState = videoFirst
        this.mirrorYState = imageSecond
        this.pivotState = videoSecond
        this.offsetSource = imageThird
        this.hostContext = videoThird
    }

    // 2x speed branch
    constructor(
        viewModel: MediaViewModel,
        isAdvancedVisible: O.a0_2,
        mirrorXState: O.a0_2,
        isControllerLocked: O.e0_2,
        isMetadataVisible: O.a0_2,
        isPortrait: O.e0_2,
        context: Context
    ) : super(1) {
        this.branch = 0
        // playerState is the view model, offsetSource the portrait flag and hostContext the
        // Context.
        this.playerState = viewModel
        this.mainState = isAdvancedVisible
        this.mirrorXState = mirrorXState
        this.pivotState = isControllerLocked
        this.mirrorYState = isMetadataVisible
        this.offsetSource = isPortrait
        this.hostContext = context
    }

    override fun invoke(p1: Any?): Any? {
        when (this.branch) {
            0 -> {
                // Offset callback: switches playback to 2x speed and shows a message
                (p1 as g0.c_2).a
				// Nothing happens when mainState already reads true; otherwise speed is set before
				// showOverlay, which also receives mainState.
				if (!PlayerScreen.readBooleanState(this.mainState as O.a0_2)) {
					(this.playerState as MediaViewModel).playback.setSpeed(2.0f)
					val context = this.hostContext as Context
					PlayerScreen.showOverlay(
						this.mirrorXState as O.a0_2,
						this.pivotState as O.e0_2,
						this.mainState as O.a0_2,
						this.mirrorYState as O.a0_2,
						this.offsetSource as O.e0_2,
						context,
						"2x speed"
					)
				}

				return Unit
			}
            1 -> {
				// graphicsLayer block
				val gl = p1 as GraphicsLayerScope
				val resetState = this.mainState as O.a0_2
				val isReset = PlayerScreen.unwrapBoolean(resetState)
				val scaleState = this.playerState as O.X0_2
				// Example: when not reset, scale 1.5 with mirrorX true passes -1.5 to gl.g; when
				// reset, 1 is passed regardless of mirroring.
				gl.g(
					if (isReset) 1.0f else (
						scaleState.value as Number
					).toFloat() * (
						if ((this.mirrorXState as O.a0_2).value as Boolean) -1.0f else 1.0f
					)
				)
				// The same rule applies using mirrorYState, but resetState.value is read directly
				// here, while the first call went through PlayerScreen.unwrapBoolean.
				gl.h(
					if (!(resetState.value as Boolean)) (
						scaleState.value as Number
					).toFloat() * (
						if (!((this.mirrorYState as O.a0_2).value as Boolean)) 1.0f else -1.0f
					) else 1.0f
				)
				val reset = resetState.value as Boolean
				val offsetState: O.X0_2 = this.pivotState as O.a0_2
				var rotation = 0.0f
				// Both offset-derived values fall back to 0 while reset is true.
				gl.p(if (reset) 0.0f else g0.c_2.e((offsetState.value as g0.c_2).a))
				gl.s(if (resetState.value as Boolean) 0.0f else g0.c_2.f((offsetState.value as g0.c_2).a))
				// Rotation stays 0 when reset; otherwise it is the sum of the two g() results, so
				// 90 plus 15 gives 105.
				if (!(resetState.value as Boolean)) {
					val base = (this.offsetSource as O.d0_2).g()
					rotation = (this.hostContext as O.d0_2).g() + base
				}
				gl.f(rotation)

				return Unit
			}
            2 -> {
                // focusProperties block
                val properties = p1 as FocusProperties
				val item = this.playerState as MediaItem
				val type = item.type
				val image = MediaType.IMAGE
				// Example: for a non-image item, h gets mirrorXState, g gets pivotState and b gets
				// hostContext; an IMAGE item gets mainState, mirrorYState and offsetSource
				// instead.
				properties.h((if (type == image) (
					this.mainState
				) else this.mirrorXState) as FocusRequester)
				properties.g((if (item.type == image) (
					this.mirrorYState
				) else this.pivotState) as FocusRequester)
				properties.b((if (item.type == image) (
					this.offsetSource
				) else this.hostContext) as FocusRequester)

				return Unit
			}
            3 -> {
                // LazyRow content
                val scope = p1 as LazyListScope
				// The list is read once, so size, both ItemKeySelector instances and
				// PlayerActionHandler4 all capture the same list object.
				val value = (this.mainState as O.a0_2).value as List<*>
				val size = value.size
				val keySelector = ItemKeySelector(value, 2)
				val typeSelector = ItemKeySelector(value, 3)
				val item = this.offsetSource as MediaItem
				val secondState = this.mirrorYState as O.a0_2
				val viewModel = this.playerState as MediaViewModel
				val firstState = this.mirrorXState as O.a0_2
				val lockState = this.pivotState as O.e0_2
				val context = this.hostContext as Context
				val content = PlayerActionHandler4(
					value,
					item,
					viewModel,
					firstState,
					secondState,
					lockState,
					context
				)
				scope.items(size, keySelector, typeSelector, W.b_2(-632812321, content, true))

				return Unit
			}
            else -> {
                // Menu action: closes the menu, then handles the chosen action
                val action = p1 as String
				val menuState = this.mainState as O.a0_2
				val lockState = this.pivotState as O.e0_2
				val context = this.hostContext as Context
				// The menu is dismissed before the action is handled, so every action string
				// closes it, including unknown ones that match no case.
				NavDrawerMenu.dismiss(menuState, lockState, context)
				val viewModel = this.playerState as MediaViewModel
				when (action) {
					"file_info" -> {
						val item = this.mirrorYState as MediaItem
						// Example: mimeType video/mp4 yields "video/mp4 | " followed by
						// PlayerScreen.formatFileSize(item.size).
						val info = "${item.mimeType} | ${PlayerScreen.formatFileSize(item.size)}"
						NavDrawerMenu.showMessage(
							this.mirrorXState as O.a0_2,
							this.offsetSource as O.e0_2,
							this.mainState as O.a0_2,
							this.pivotState as O.e0_2,
							this.hostContext as Context,
							info
						)
					}

					"screenshot" -> {
						// The screenshot, rotation, mini and share actions only show a toast and
						// change no state.
						AppToastManager.showToast(context, "Use Android TV system screenshot if available")
					}

					"rotation" -> {
						AppToastManager.showToast(context, "Rotation is fixed on Android TV")
					}

					"mini" -> {
						AppToastManager.showToast(context, "Mobile mini player controls this TV playback")
					}

					"boost" -> {
						// Volume is set to 1.0 on the playback controller before the message is
						// shown.
						viewModel.playback.setVolume(1.0f)
						NavDrawerMenu.showMessage(
							this.mirrorXState as O.a0_2,
							this.offsetSource as O.e0_2,
							this.mainState as O.a0_2,
							this.pivotState as O.e0_2,
							this.hostContext as Context,
							"Volume max"
						)
					}

					"share" -> {
						AppToastManager.showToast(context, "Sharing is available from mobile")
					}

					"equalizer" -> {
						val controller = viewModel.playback
						// ensurePlayer runs before exoPlayer is read; if exoPlayer is still null,
						// audio session 0 is passed. A false result from openAudioEffectPanel
						// shows the fallback toast.
						controller.ensurePlayer()
						val exoPlayer: ExoPlayer? = controller.exoPlayer
						if (!PlayerScreen.openAudioEffectPanel(context, exoPlayer?.audioSessionId ?: 0)) {
							AppToastManager.showToast(context, "No equalizer is available on this TV")
						}
					}
				}

				return Unit
			}
        }
    }
}
