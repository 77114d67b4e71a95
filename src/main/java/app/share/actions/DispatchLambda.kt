/*
 * Implements a no-argument callback that holds an integer action selector and three untyped slots.
 * Its invoke switches on the selector to run one of thirty branches: a bounds request, listener
 * removal, a reflective supertype lookup, opening a content stream, sheet-state changes, document
 * sharing, transfer pause and resume, media and settings updates, sticker insertion and subtitle
 * preference edits. Callers pick a branch through the general four-argument constructor or through
 * typed constructors that fix the selector. Each branch casts the slots to the types it expects,
 * so a selector paired with slots of the wrong types fails with a ClassCastException only when
 * invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.share.actions

import O.*
import A.j_2
import A0.I
import A0.J0_2
import A0.b_2
import A0.i_2
import A0.n1_2
import A0.r1_2
import A7.y_2
import F6.A_2
import F6.q0_2
import F6.x_2
import F6.z0_2
import L.A1_2
import L.B1_2
import L.G1_2
import L.N2_2
import L.O2_2
import N7.D_2
import O.a0_2
import O.d0_2
import O.e0_2
import O.h0_2
import R6.t_2
import U0.n_2
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.common.resolveMimeType
import app.documents2.setBooleanState as setEnabledState
import U0.l_2.V as showToast
import app.documents.DocumentActions
import app.documents.DocumentItem
import app.documents.ShareRequest
import app.documents2.setBooleanState
import app.editor.DocumentEdit
import app.editor.history.EditorHistory
import app.editor.model.Sticker as StickerLayer
import app.main.MainActivityAction
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.BraroMexOutgoingFile as OutgoingFile
import app.documents2.setBooleanState as setVisibleState
import app.player.SubtitlePreferences
import app.remote.DeletePlaylist
import app.remote.MediaViewModel
import app.screens.SettingCallback
import app.screens.ViewModelCallback
import app.transfer.ConnectionState
import app.transfer.BraroMexUiState
import app.braromex.model.TransferDirection
import app.transfer.TransferStatus
import com.example.domain.model.MediaItem
import com.example.domain.model.Playlist
import com.example.mobile_share.service.MobileShareTransferService
import java.io.FileNotFoundException
import java.util.UUID
import kotlin.jvm.internal.Lambda
import z0.Z_2
import U0.*
import A0.*
import U5.*
import A7.*
import F6.*
import Y6.*
import X6.*
import A.*
import L.*
import N7.*
import g0.*
import I0.*
import R7.h

/**
 * Shared callback whose action is selected by [type]; the three captured values are
 * interpreted differently by each action.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches, and any other value
     * falls to the final branch, which filters a document list by a set of selected ids.
     */
    @JvmField
    val type: Int

    /**
     * These slots mean different things for each selector. The typed constructors below store
     * their arguments in an order that differs from the parameter order, so check each constructor
     * before reusing a slot.
     */
    @JvmField
    val field0: Any?

    @JvmField
    val field1: Any?

    @JvmField
    val field2: Any?

    constructor(node: j_2, coordinates: Z_2, boundsProvider: Function0<*>) : super(0) {
        // Fixes selector 0, so invoke reads the slots as the node, the coordinates and the bounds
        // provider, in that order.
        this.type = 0
        this.field0 = node
        this.field1 = coordinates
        this.field2 = boundsProvider
    }

    /**
     * The selector comes last here, so callers pass the three slots in exactly the order their
     * branch reads them.
     */
    constructor(field0: Any?, field1: Any?, field2: Any?, type: Int) : super(0) {
        this.type = type
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
    }

    /**
     * Selector 27 puts the callback in field2 and the preferences in field0, matching how branches
     * 25 to 27 read them. The input state's trimmed text becomes the subtitle file path.
     */
    constructor(onChange: Function1<*, *>, preferences: SubtitlePreferences, input: androidx.compose.runtime.MutableState<*>) : super(0) {
        this.type = 27
        this.field2 = onChange
        this.field0 = preferences
        this.field1 = input
    }

    /**
     * Selector 26 keeps the color string as the new font color.
     */
    constructor(onChange: Function1<*, *>, preferences: SubtitlePreferences, color: String) : super(0) {
        this.type = 26
        this.field2 = onChange
        this.field0 = preferences
        this.field1 = color
    }

    /**
     * Selector 25 keeps onClose, which is called with null after subtitles are disabled.
     */
    constructor(onChange: Function1<*, *>, preferences: SubtitlePreferences, onClose: Function1<*, *>) : super(0) {
        this.type = 25
        this.field2 = onChange
        this.field0 = preferences
        this.field1 = onClose
    }

    /**
     * Most branches return Unit. Branch 0 returns the result of its bounds call or null, branch 2
     * returns a java.lang.reflect.Type, branch 3 returns an InputStream, branch 5 returns true and
     * branch 9 returns whatever z7.h_2 produces.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val node = field0 as j_2
                // A null result from j_2.L0 skips the request entirely, and the branch yields
                // null.
                val bounds = j_2.L0(node, field1 as Z_2, field2 as Function0<*>)
                if (bounds != null) {
                    val requester = node.J
                    // When n_2.b holds for requester.Q and 0L, the branch throws instead of
                    // computing an offset, in line with the message that parents must be placed
                    // first.
                    if (n_2.b(requester.Q, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset
                    bounds.i(requester.P0(bounds, requester.Q) xor 0x8000000080000000uL.toLong())
                } else {
                    null
                }
            }
            1 -> {
                // Detaches the attach-state listener from the view, then removes field2 from the
                // collection reached through U5.f_2.d1(view).
                val view = field0 as b_2
                view.removeOnAttachStateChangeListener(field1 as I)
                val listener = field2 as r1_2
                U5.f_2.d1(view).a.remove(listener)
                Unit
            }
            2 -> {
                // The classifier must be a class and must map to a Java class through z0_2.j. Each
                // failed step throws q0_2 with a message naming that case.
                val classifier = (field0 as y_2).s().g()
                if (classifier !is L6.e_2) {
                    throw q0_2("Supertype not a class: $classifier")
                }
                val superClass = z0_2.j(classifier)
                val data = field1 as x_2
                if (superClass == null) {
                    throw q0_2("Unsupported superclass of $data: $classifier")
                }
                val holder = field2 as A_2
                // The direct superclass is checked first, and interfaces are searched only when it
                // does not match. The interface index can be reused in genericInterfaces because
                // Java reflection lists both arrays in declaration order.
                val isSuperclass = holder.x.superclass == superClass
                val jClass = holder.x
                if (isSuperclass) {
                    jClass.genericSuperclass
                } else {
                    val index = jClass.interfaces.indexOf(superClass)
                    // indexOf gives -1 when the class is not a direct interface of holder.x, for
                    // example an indirect ancestor, and that case throws here.
                    if (index < 0) {
                        throw q0_2("No superclass of $data in Java reflection for $classifier")
                    }
                    jClass.genericInterfaces[index]
                }
            }
            // A null stream from the resolver becomes a FileNotFoundException carrying the media
            // item's path, so callers see a single failure type.
            3 -> {
                (field0 as ContentResolver).openInputStream(field1 as Uri)
                    ?: throw FileNotFoundException((field2 as MediaItem).path)
            }
            4 -> {
                // Only when the check on field0's state accepts Hidden does this launch A1_2
                // through D_2.r in the scope from field1. It then hands B1_2, built with field2,
                // to the returned job's J.
                val sheetState = field0 as N2_2
                if (sheetState.b.d.invoke(O2_2.Hidden) as Boolean) {
                    val job = D_2.r(field1 as S7.e_2, null, A1_2(sheetState, null), 3)
                    job.J(B1_2(sheetState, field2 as Function0<*>, 0))
                }
                Unit
            }
            5 -> {
                // Returns true whether or not the Expanded check passes. field0 supplies the
                // check, while the sheet state given to G1_2 comes from field2.
                if ((field0 as N2_2).b.d.invoke(O2_2.Expanded) as Boolean) {
                    D_2.r(field1 as S7.e_2, null, G1_2(field2 as N2_2, null), 3)
                }
                true
            }
            6 -> {
                (field1 as a0_2).value = field0 as ShareRequest
                // Stores the share request first, then clears the flag held in field2.
                setBooleanState(field2 as a0_2, false)
                Unit
            }
            7 -> {
                val item = field1 as DocumentItem
                // share returns a Result. A failure only shows a long toast and is otherwise
                // dropped.
                if ((field0 as DocumentActions).share(item).exceptionOrNull() != null) {
                    Toast.makeText(field2 as Context, "Unable to share this file", Toast.LENGTH_LONG).show()
                }
                Unit
            }
            8 -> {
                // Hides first, then copies the float read from field1 into field2.
                setVisibleState(field0 as a0_2, false)
                val value = (field1 as d0_2).g()
                (field2 as d0_2).h(value)
                Unit
            }
            9 -> {
                val owner = field0 as Y6.z_2
                // Returns whatever z7.h_2 produces from the owner's storage and a Y6.x_2 built
                // from the owner and the two other slots.
                val storage = (owner.b.x as X6.a_2).a as z7.l_2
                val computation = Y6.x_2(owner, field1 as t_2, field2 as W6.g)
                z7.h_2(storage, computation)
            }
            10 -> {
                // Formats the pair code with I0.f_2 before handing it to field0 and confirming
                // with a short toast.
                val text = I0.f_2(6, (field1 as LocalSession).pairCode, null)
                (field0 as i_2).a(text)
                Toast.makeText(field2 as Context, "Pair code copied", Toast.LENGTH_SHORT).show()
                Unit
            }
            11 -> {
                val batch = field0 as app.transfer.BraroMexTransferBatch
                val session = field2 as LocalSession
                val context = field1 as Context
                // Only a PAUSED batch is resumed. Every other status, including finished ones,
                // sends a pause request for the batch id.
                if (batch.status == TransferStatus.PAUSED) {
                    MobileShareTransferService.resumeTransfer(context, session, batch.id)
                } else {
                    MobileShareTransferService.pauseTransfer(context, session, batch.id)
                }
                Unit
            }
            12 -> {
                val uiState = field1 as h0_2
                val session = field0 as LocalSession?
                if (session != null && !session.host.isBlank() && session.port > 0) {
                    // Only batches that are both OUTGOING and PAUSED are resent.
                    val pausedBatches = (uiState.value as BraroMexUiState).transfers.filter {
                        it.direction == TransferDirection.OUTGOING && it.status == TransferStatus.PAUSED
                    }
                    for (batch in pausedBatches) {
                        val batchId = batch.id
                        // Resend only files that still have a local source and are not finished
                        val files = batch.files.filter {
                            // For example, a batch holding one COMPLETED file, one PAUSED file
                            // with a source uri and one file with a blank sourceUri resends only
                            // the PAUSED file.
                            !it.sourceUri.isBlank() &&
                                it.status != TransferStatus.COMPLETED &&
                                it.status != TransferStatus.CANCELLED
                        }.map { file ->
                            var mimeType = file.mimeType
                            // A stored MIME type that is null or blank is derived from the source
                            // uri and the file name.
                            if (mimeType.isNullOrBlank()) {
                                mimeType = resolveMimeType(file.sourceUri, file.name)
                            }
                            // Each outgoing file is stamped with the current time at the moment of
                            // resend.
                            OutgoingFile(
                                file.id,
                                file.name,
                                file.typeLabel,
                                mimeType,
                                file.sizeBytes,
                                file.sourceUri,
                                System.currentTimeMillis()
                            )
                        }
                        MobileShareTransferService.resumeOutgoingFiles(field2 as Context, session, batchId, files)
                    }
                }
                // The state changes after any service calls, whether or not any were made. The
                // connection becomes CONNECTED, and every PAUSED batch, incoming or outgoing,
                // becomes QUEUED along with its PAUSED files. Files in batches that are not PAUSED
                // stay unchanged.
                val current = uiState.value as BraroMexUiState
                val transfers = (uiState.value as BraroMexUiState).transfers.map { batch ->
                    if (batch.status == TransferStatus.PAUSED) {
                        batch.copy(
                            status = TransferStatus.QUEUED,
                            files = batch.files.map { file ->
                                if (file.status == TransferStatus.PAUSED) file.copy(status = TransferStatus.QUEUED) else file
                            }
                        )
                    } else {
                        batch
                    }
                }
                uiState.value = current.copy(connection = ConnectionState.CONNECTED, transfers = transfers)
                Unit
            }
            // Marks onboarding done with apply, which writes asynchronously. It then clears the
            // flag in field2 and runs the main-activity action.
            13 -> {
                (field0 as Context).getSharedPreferences("vyora_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("onboarding_done", true)
                    .apply()
                (field2 as a0_2).value = false
                (field1 as MainActivityAction).invoke()
                Unit
            }
            14 -> {
                val drag = field1 as d0_2
                val offset = drag.g()
                val index = field2 as a0_2
                // An offset past 90 in either direction moves the index by one within
                // 0..lastIndex. For example, offset -120 at index 2 of a five-item list gives 3,
                // while offset 50 changes nothing. The offset is reset to 0 in every case.
                if (offset < -90.0f && (index.value as Number).toInt() < (field0 as List<*>).lastIndex) {
                    index.value = (index.value as Number).toInt() + 1
                } else if (drag.g() > 90.0f && (index.value as Number).toInt() > 0) {
                    index.value = (index.value as Number).toInt() - 1
                }
                drag.h(0.0f)
                Unit
            }
            15 -> {
                val index = field2 as a0_2
                // Advances the index until the last item. At the last item it runs the nested
                // callback in field1 instead.
                if ((index.value as Number).toInt() < (field0 as List<*>).lastIndex) {
                    index.value = (index.value as Number).toInt() + 1
                } else {
                    (field1 as DispatchLambda).invoke()
                }
                Unit
            }
            16 -> {
                (field1 as a0_2).value = field0 as ArrayList<*>
                setEnabledState(field2 as a0_2, true)
                Unit
            }
            // Plays the items with a null first argument, then clears the flag in field2.
            17 -> {
                (field0 as MediaViewModel).playItems(null, field1 as ArrayList<MediaItem>)
                (field2 as a0_2).value = false
                Unit
            }
            18 -> {
                val context = field2 as Context
                val viewModel = field0 as MediaViewModel
                // Applies work to the items with a ViewModelCallback built with selector 4, the
                // context and the view model.
                val callback = ViewModelCallback(4, context, viewModel)
                viewModel.applyToItems(field1 as List<MediaItem>, callback)
                Unit
            }
            19 -> {
                (field2 as a0_2).value = false
                // Clears the dialog flag, then passes DeletePlaylist to D_2.r with the I/O
                // dispatcher. It navigates to library in the same call.
                val id = (field1 as Playlist).id
                val viewModel = field0 as MediaViewModel
                D_2.r(viewModel.viewModelScope, viewModel.ioDispatcher, DeletePlaylist(id, viewModel, null), 2)
                viewModel.navigateTo("library")
                Unit
            }
            20 -> {
                // The value is truncated, clamped to 2..30 and stored as text. For example, 1.9
                // becomes 1 and then 2, and 45.7 becomes 30.
                val delay = (field1 as d0_2).g().toInt().coerceIn(2, 30).toString()
                val callback = SettingCallback(field2 as Context, 5)
                (field0 as MediaViewModel).updateSetting("photo_slideshow_delay", delay, callback)
                Unit
            }
            21 -> {
                val viewModel = field0 as MediaViewModel
                val themeName = field1 as String
                // Any name other than exactly Light maps to Dark, while the toast still shows the
                // original name.
                val mode = if (themeName != "Light") "Dark" else "Light"
                viewModel.themeFlow.h(null, mode)
                showToast(field2 as Context, "Theme set to $themeName")
                Unit
            }
            // Resets three states: field0 to null, the integer in field1 to 0 and field2 to
            // g0.c_2(0L).
            22 -> {
                (field0 as a0_2).value = null
                (field1 as e0_2).h(0)
                (field2 as a0_2).value = g0.c_2(0L)
                Unit
            }
            23 -> {
                // Each call draws a fresh random id, so repeated calls add separate stickers. The
                // document returned by the commit is stored in field2.
                val id = UUID.randomUUID().toString()
                val sticker = StickerLayer(id, field1 as String)
                val history = field0 as EditorHistory
                val document = history.commit(DocumentEdit(sticker, 4))
                (field2 as a0_2).value = document
                Unit
            }
            24 -> {
                val dialogState = field1 as a0_2
                // When the dialog is open, this closes it and clears its data. Otherwise it
                // deselects the current item.
                if (dialogState.value as Boolean) {
                    dialogState.value = false
                    (field2 as a0_2).value = null
                } else {
                    (field0 as MediaViewModel).setSelectedItem(null)
                }
                Unit
            }
            25 -> {
                // Reports a copy with subtitles disabled, then calls the onClose function with
                // null.
                val preferences = (field0 as SubtitlePreferences).copy(enabled = false)
                (field2 as Function1<SubtitlePreferences, Any?>).invoke(preferences)
                (field1 as Function1<Any?, Any?>).invoke(null)
                Unit
            }
            26 -> {
                val color = field1 as String
                val preferences = (field0 as SubtitlePreferences).copy(fontColor = color)
                (field2 as Function1<SubtitlePreferences, Any?>).invoke(preferences)
                Unit
            }
            27 -> {
                // Trimming keeps surrounding spaces out of the stored path.
                val path = ((field1 as a0_2).value as String).trim()
                val preferences = (field0 as SubtitlePreferences).copy(externalSrtPath = path)
                (field2 as Function1<SubtitlePreferences, Any?>).invoke(preferences)
                Unit
            }
            28 -> {
                (field1 as a0_2).value = true
                // Sets the flag and increments the counter. A null controller is skipped, and any
                // other controller is cast to J0_2 before b is called.
                val counter = field2 as e0_2
                counter.h(counter.g() + 1)
                val controller = field0 as n1_2?
                if (controller != null) {
                    (controller as J0_2).b()
                }
                Unit
            }
            else -> {
                // Keeps the documents whose id is in the selected set, in list order. An empty
                // result leaves field2 unchanged instead of storing an empty list.
                val selected = (field0 as List<*>).filter {
                    ((field1 as a0_2).value as Set<*>).contains((it as DocumentItem).id)
                }
                if (selected.isNotEmpty()) {
                    (field2 as a0_2).value = selected
                }
                Unit
            }
        }
    }
}
