/*
 * Packs one of several deferred UI actions into a no-argument callback. The constructors fill
 * kind, flag, target and payload, and invoke casts target and payload to the types that kind
 * expects before running the matching branch. A cast fails at call time if the stored objects
 * don't match the kind. Branches for kinds 0 to 6 return Unit, and any other kind returns a list
 * of loaded entries.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import androidx.activity.result.ActivityResultLauncher
import app.media.ui2.TvConnectLambda
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import app.reflection.LoaderComponents
import app.reflection.MemberLoader
import app.reflection.*
import app.registry.StateRegistry
import app.registry.*
import app.remote.PlaybackStatus
import app.remote.MediaViewModel as RemoteViewModel
import app.runtime.MutableStateCell
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.util.showToast
import com.example.domain.model.DlnaMediaServer
import com.example.domain.model.MediaItem
import java.util.Locale

class ActionLambda : () -> Any {
    val kind: Int
    val flag: Boolean
    val target: Any?
    val payload: Any?

    constructor(target: Any?, flag: Boolean, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.payload = payload
    }

    /**
     * Fixes kind 4, so invoke forwards the server and refresh flag to the holder.
     */
    constructor(holder: TvConnectLambda, server: DlnaMediaServer, allowDatasetRefresh: Boolean) {
        this.kind = 4
        this.target = holder
        this.payload = server
        this.flag = allowDatasetRefresh
    }

    /**
     * Stores favorite as the flag, item as the target and callback as the payload; the caller
     * still chooses the kind.
     */
    constructor(favorite: Boolean, item: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.flag = favorite
        this.target = item
        this.payload = callback
    }

    override fun invoke(): Any {
        return when (kind) {
            // Unregisters the provider stored under the key
            0 -> {
                // A false flag leaves the registry untouched.
                if (flag) {
                    val output: StateRegistry = target as StateRegistry
                    val key: String = payload as String
                    output.store.unregisterProvider(key)
                }
                Unit
            }
            // Clears the id list, then refills it unless the flag is set
            1 -> {
                val remover: SnapshotStateList<Any?> = target as SnapshotStateList<Any?>
                remover.clear()
                // Example: flag false and a page of items with ids 7 and 9 leaves the list holding
                // exactly 7 and 9; flag true leaves it empty.
                if (!flag) {
                    val page: List<MediaItem> = payload as List<MediaItem>
                    val ids = page.map { item -> item.id }
                    remover.addAll(ids)
                }
                Unit
            }
            // Sends a play/pause command to the remote
            2 -> {
                val getter: RemoteViewModel = target as RemoteViewModel
                // With the flag set the command depends on the current status; otherwise a toggle
                // command is sent.
                if (flag) {
                    val isPlayingState = payload as MutableStateCell<*>
                    // Buffering counts as playing, so a buffering player gets the pause command.
                    val isPlaying = (isPlayingState.value as PlaybackStatus).isPlaying || (isPlayingState.value as PlaybackStatus).isBuffering
                    if (isPlaying) {
                        getter.sendCommand("document_pause")
                    } else {
                        getter.sendCommand("document_play")
                    }
                } else {
                    getter.sendCommand("play_pause")
                }
                Unit
            }
            // Starts voice search when a TV is connected
            3 -> {
                val context: Context = target as Context
                // Without a connection only a toast is shown and no intent is built.
                if (!flag) {
                    showToast(context, "Connect Android TV first")
                } else {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Search Streamly TV")
                    // Any exception from the launcher cast or from the launch itself, such as no
                    // speech recognizer being available, becomes a toast instead of propagating.
                    try {
                        val launcher: ActivityResultLauncher<Intent> = payload as ActivityResultLauncher<Intent>
                        launcher.launch(intent)
                    } catch (_: Exception) {
                        showToast(context, "Voice search is not available on this phone")
                    }
                }
                Unit
            }
            // Delegates straight to the holder with the server and flag given at construction.
            4 -> {
                val action: TvConnectLambda = target as TvConnectLambda
                val server: DlnaMediaServer = payload as DlnaMediaServer
                action.invoke(server, flag)
                Unit
            }
            // Adds or removes the item
            5 -> {
                val item: MediaItem = payload as MediaItem
                val setter: RemoteViewModel = target as RemoteViewModel
                // Flag true adds the item through the view model; false removes it.
                if (flag) {
                    setter.addItem(item)
                } else {
                    setter.removeItem(item)
                }
                Unit
            }
            // Toggles the boolean state, then runs the callback
            6 -> {
                val state: MutableStateCell<Any?> = payload as MutableStateCell<Any?>
                // The stored flag is the old value, so flag true writes false; the callback runs
                // after the write.
                state.value = !flag
                val block: () -> Unit = target as () -> Unit
                block.invoke()
                Unit
            }
            else -> {
                val caller: MemberLoader = target as MemberLoader
                // No container for the context's descriptor yields an empty list rather than null.
                val source: ProtoContainer? = caller.containerFor(caller.context.c as DeclarationDescriptor)

                val result: List<*>? = source?.let { container ->
                    val context = caller.context
                    val args: Property = payload as Property
                    // The flag picks delegate entries over field entries for the property.
                    if (flag) {
                        (context.a as LoaderComponents).annotationLoader.loadDelegateEntries(container, args).toList()
                    } else {
                        (context.a as LoaderComponents).annotationLoader.loadFieldEntries(container, args).toList()
                    }
                }
                result ?: emptyList<Any?>()
            }
        }
    }
}
