/*
 * Runs one of many unrelated posted jobs chosen by kind, each acting on the single object in
 * restricted, cast to the type its branch expects. Branches cover hover-exit delivery,
 * accessibility and content-capture semantics checks, startup and analytics setup, a blocking
 * media server accept loop, batched soft-keyboard commands and emoji font loading. The remaining
 * branches are one-line forwards to other components. Each branch reads and writes only its own
 * object, and a kind paired with the wrong object type fails with ClassCastException. Every kind
 * above 18 goes to the WorkTask branch.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.K_2
import androidx.lifecycle.m_2
import androidx.lifecycle.*
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.room.InvalidationTracker
import android.app.Activity
import app.activity.ReportTask
import app.activity.RunnableSlot
import app.analytics.AnalyticsTracker
import app.box.ObjectBox
import app.capture.ContentCaptureBridge
import app.emoji.FontMetadataLoader
import app.emojimeta.EmojiMetadataRepo
import app.executor.SerialTaskExecutor
import app.firebase.FirebaseBootstrap
import app.input.InputCommand
import app.input.InputCommandQueue
import app.keyboard.KeyboardController
import app.metadata.MetadataReader
import androidx.compose.ui.text.AnnotatedString
import app.semantics.SemanticProps
import app.server.ClientTask
import app.server.MediaServer
import app.startup.StartupFlags
import app.state.StateFlusher
import app.tasks.TaskLambda
import app.typeface.TypefaceSupport
import app.util.Errors
import app.util.FileMapping
import app.viewtask.PendingCallback
import app.work.WorkTask
import com.example.MainActivity
import com.example.VyoraApplication
import java.net.BindException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.MappedByteBuffer
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class TaskRunner(@JvmField val restricted: Any?, @JvmField val kind: Int) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = restricted as ComposeHostView
                view.hoverExitPending = false
                // The saved event must still be a hover exit, since 10 is
                // MotionEvent.ACTION_HOVER_EXIT; any other action throws IllegalStateException,
                // after hoverExitPending has already been reset.
                val event: MotionEvent = view.lastHoverEvent!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.sendHoverExit(event)
            }
            1 -> {
                val bridge = restricted as AccessibilityBridge
                // Layout is brought up to date before semantics are checked, and each step has its
                // own trace section closed in finally, so a throw cannot leave a section open.
                Trace.beginSection("measureAndLayout")
                try {
                    bridge.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    bridge.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The scheduled flag is cleared only after both steps complete; if either throws,
                // it stays set.
                bridge.semanticsCheckScheduled = false
            }
            2 -> {
                val activity = restricted as MainActivity
                // The dialog flag is raised only for a live activity with no overlay showing and
                // no suppression, so running after finish or destroy does nothing.
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isOverlayActive() && !activity.homeDialogSuppressed) {
                    Log.d(activity.tag, "Home entry native dialog requested")
                    activity.homeDialogVisible.value = true
                }
            }
            3 -> {
                val application = restricted as VyoraApplication
                // Any Exception from Firebase or analytics setup is logged and swallowed, so a
                // failed deferred init never propagates out of run.
                try {
                    FirebaseBootstrap.initialize(application)
                    AnalyticsTracker.init(application)
                    AnalyticsTracker.logEvent(Bundle(), "app_open")
                } catch (e: Exception) {
                    Log.w("VyoraApplication", "Deferred Firebase init failed", e)
                }
            }
            4 -> {
                val done = restricted as Ref.BooleanRef
                // The shared BooleanRef makes this one-shot: the first run clears
                // StartupFlags.active, and later runs holding the same ref do nothing.
                if (!done.element) {
                    done.element = true
                    StartupFlags.active = false
                }
            }
            5 -> {
                val server = restricted as MediaServer
                try {
                    // Any socket left from an earlier run is closed first, ignoring errors, before
                    // a new one is created for the port.
                    server.serverSocket?.close()
                } catch (e: Exception) {
                }
                try {
                    val socket = ServerSocket()
                    server.serverSocket = socket
                    // reuseAddress only takes effect when set before bind; the address is
                    // bindAddress with port when bindAddress is set, otherwise the wildcard
                    // address on port.
                    socket.reuseAddress = true
                    socket.bind(server.bindAddress?.let { InetSocketAddress(it, server.port) } ?: InetSocketAddress(server.port))
                    Log.d(server.tag, "Vyora Server started on port " + server.port)
                    // Blocks in accept until a client connects and hands each client to executor
                    // as a ClientTask. The loop rechecks isRunning after every accept and returns
                    // at once if serverSocket was cleared.
                    while (server.isRunning) {
                        val listening = server.serverSocket
                        val client: Socket? = if (listening != null) listening.accept() else null
                        if (client == null) {
                            return
                        }
                        val executor: Executor? = server.executor
                        executor?.execute(ClientTask(server, 0, client))
                    }
                    return
                } catch (e: Exception) {
                    // Errors, including BindException when the port is taken, are only logged
                    // while isRunning is still true; in every case the server is then marked
                    // stopped and its socket closed and set to null.
                    if (server.isRunning) {
                        if (e is BindException) {
                            Log.e(
                                server.tag,
                                "Could not start server on port " + server.port +
                                    ": Address already in use. Ensure no other instance is running."
                            )
                        } else {
                            Log.e(server.tag, "Server error", e)
                        }
                    }
                    server.isRunning = false
                    try {
                        server.serverSocket?.close()
                    } catch (closeError: Exception) {
                    }
                    server.serverSocket = null
                }
            }
            6 -> StateFlusher.flush(restricted as StateFlusher)
            7 -> {
                val queue = restricted as InputCommandQueue
                queue.scheduledFlush = null
                val commands = queue.commands
                val size = commands.size
                // Collapse the queued commands into one restart and one keyboard visibility decision.
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                if (size > 0) {
                    val content = commands.content
                    var index = 0
                    do {
                        val command = content[index] as InputCommand
                        // Later commands override earlier ones: ordinal 0 sets both flags true, 1
                        // sets both false, and 2 or 3 change only showKeyboard, and only while
                        // restartInput is not false. Example: ordinals 1 then 2 leave both flags
                        // false, so 2 is ignored; ordinal 0 followed by 2 or 3 keeps the restart
                        // and takes the keyboard choice from the last command.
                        when (command.ordinal) {
                            0 -> {
                                restartInput = true
                                showKeyboard = true
                            }
                            1 -> {
                                restartInput = false
                                showKeyboard = false
                            }
                            2, 3 -> if (restartInput != false) {
                                showKeyboard = command == InputCommand.ShowKeyboard
                            }
                        }
                    } while (++index < size)
                }
                // The queue is emptied before acting, so each command is applied at most once.
                commands.clear()
                val controller = queue.controller
                // Both true and false restart the input, and only the order differs: with true the
                // restart comes before the keyboard show or hide, with false it comes after. A
                // null value means no restart.
                if (restartInput == true) {
                    ((controller.second as Lazy<*>).value as InputMethodManager).restartInput(controller.first as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((controller.third as ObjectBox).value as KeyboardController).show()
                    } else {
                        ((controller.third as ObjectBox).value as KeyboardController).hide()
                    }
                }
                if (restartInput == false) {
                    ((controller.second as Lazy<*>).value as InputMethodManager).restartInput(controller.first as View)
                }
            }
            8 -> (restricted as PendingCallback).invoke()
            9 -> (restricted as PendingCallback).invoke()
            10 -> {
                val owner = restricted as K_2
                val registry = owner.B
                // ON_PAUSE is passed only when x is 0, which also sets y; ON_STOP then needs w to
                // be 0 and y set, by this run or an earlier one, and sets z after it is passed.
                if (owner.x == 0) {
                    owner.y = true
                    registry.M0(m_2.ON_PAUSE)
                }
                if (owner.w == 0 && owner.y) {
                    registry.M0(m_2.ON_STOP)
                    owner.z = true
                }
            }
            11 -> (restricted as DefaultAnalyticsCollector).release()
            12 -> (restricted as InvalidationTracker).refreshRunnable.run()
            13 -> {
                val bridge = restricted as ContentCaptureBridge
                // While the bridge is disabled nothing runs, and checkPending keeps its value.
                if (bridge.isEnabled()) {
                    val view = bridge.view
                    view.measureAndLayout(true)
                    // Structure and property changes are dispatched by comparing the current
                    // semantics root with previousRoot, taken at the end of the last pass.
                    bridge.dispatchStructureChanges(view.semanticsOwner.rootNode(), bridge.previousRoot)
                    bridge.dispatchPropertyChanges(view.semanticsOwner.rootNode(), bridge.previousRoot)
                    val current = bridge.currentNodes()
                    val keys = current.keys
                    val metadata = current.metadata
                    val lastGroup = metadata.size - 2
                    // previous maps node ids to the snapshots saved by the last pass; the walk
                    // below compares each current node's first TEXT value with its snapshot.
                    val previous = bridge.previousNodes
                    // Walk the hash table's control bytes, eight slots per group, visiting only full slots.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group in which every control byte has its high bit set and its low
                            // bit clear holds no full slot, so it is skipped whole.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group gets eight slots except the last, which gets seven:
                                // with lastGroup 2, group 0 gives a difference of -2, whose
                                // inverse is non-negative and shifts to 0; group 2 gives 0, whose
                                // inverse is -1 and shifts to 1.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A control byte below 128 marks a full slot, whose key sits
                                    // at index group times 8 plus slot.
                                    if ((slots and 0xffL) < 128L) {
                                        val id = keys[(group shl 3) + slot]
                                        val snapshot = previous.get(id)
                                        val entry = current.get(id)
                                        val node = entry?.node ?: Errors.fail("no value for specified key")
                                        val config = node.config
                                        val nodeId = node.id
                                        val props = config.props
                                        // A node with no snapshot is new, so its first text is
                                        // reported without comparison; a missing or empty text
                                        // list gives null, which is passed on through toString.
                                        if (snapshot == null) {
                                            for (prop in config) {
                                                if (prop.key == SemanticProps.TEXT) {
                                                    val texts = props[SemanticProps.TEXT] as List<*>?
                                                    bridge.notifyTextChanged(
                                                        nodeId,
                                                        (if (texts != null) texts.firstOrNull() as AnnotatedString? else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (prop in config) {
                                                if (prop.key == SemanticProps.TEXT) {
                                                    val oldTexts = snapshot.config.props[SemanticProps.TEXT] as List<*>?
                                                    val oldText = if (oldTexts != null) oldTexts.firstOrNull() as AnnotatedString? else null
                                                    val newTexts = props[SemanticProps.TEXT] as List<*>?
                                                    val newText = if (newTexts != null) newTexts.firstOrNull() as AnnotatedString? else null
                                                    // An existing node reports only when its first
                                                    // AnnotatedString differs from the snapshot's, so
                                                    // unchanged text sends nothing.
                                                    if (oldText != newText) {
                                                        bridge.notifyTextChanged(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting right by 8 moves the next slot's control byte into
                                    // the low byte for the next test.
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // previous is rebuilt from the current nodes, so the next pass compares
                    // against this pass; previousRoot is refreshed the same way below.
                    previous.clear()
                    val latest = bridge.currentNodes()
                    val latestKeys = latest.keys
                    val latestValues = latest.values
                    val latestMetadata = latest.metadata
                    val latestLastGroup = latestMetadata.size - 2
                    if (latestLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = latestMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - latestLastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val id = latestKeys[index]
                                        val entry = latestValues[index] as SemanticsEntry
                                        previous.set(id, SemanticsSnapshot(entry.node, bridge.currentNodes()))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == latestLastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    bridge.previousRoot = SemanticsSnapshot(view.semanticsOwner.rootNode(), bridge.currentNodes())
                    bridge.checkPending = false
                }
            }
            14 -> (restricted as Activity).invalidateOptionsMenu()
            15 -> {
                val slot = restricted as RunnableSlot
                // The slot is cleared only after run returns, so a runnable that throws stays in
                // the slot.
                val runnable = slot.runnable
                if (runnable != null) {
                    runnable.run()
                    slot.runnable = null
                }
            }
            16 -> ReportTask.runTask(restricted as ReportTask)
            17 -> {
                val view = restricted as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            18 -> {
                val loader = restricted as FontMetadataLoader
                // If no callback is set there is nothing to report to, so it returns before
                // fetching font info; the callback is checked, and later called, while holding
                // lock.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val fontResult = loader.retrieveFontInfo()
                    val resultCode = fontResult.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any nonzero result code becomes an exception, which the catch below reports
                    // through onFailed like any other failure.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Both trace sections are closed in finally blocks, so a failure while
                    // building the typeface or reading the metadata still closes them before the
                    // catch runs.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val repo = try {
                        val context: Context = loader.context
                        val typeface: Typeface? = TypefaceSupport.impl.createFromResults(context, arrayOf(fontResult))
                        val buffer: MappedByteBuffer? = FileMapping.mmap(loader.context, fontResult.uri)
                        // The repo needs both the typeface and the memory-mapped font file; if
                        // either is null the load fails.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            EmojiMetadataRepo(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.lock) {
                        // The callback is read again under lock and may be null by now, in which
                        // case the result is dropped; cleanup runs after success and after failure
                        // alike.
                        loader.callback?.onLoaded(repo)
                    }
                    loader.cleanup()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanup()
                }
            }
            else -> {
                // The task is handed back to its executor as a TaskLambda of kind 26; the executor
                // field must be a SerialTaskExecutor or the cast throws.
                val task = restricted as WorkTask
                (task.executor as SerialTaskExecutor).execute(TaskLambda(task, 26))
            }
        }
    }
}
