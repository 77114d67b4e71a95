/*
 * Implements several unrelated callback interfaces in one class, where each interface method casts
 * the captured `first` and `second` values to the types it needs, and some methods also switch on
 * `kind`. The callbacks cover several tasks: forwarding player analytics events to a listener,
 * caching a config snapshot, loading a batch of stored events with their metadata rows, building
 * components or version entries, deleting events or recording drops, and handling config fetch and
 * realtime connection task results. The caller must choose the kind and captured values to match
 * the interface method that will run, because any mismatch fails as a ClassCastException at the
 * cast.
 */
package app.ads

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.util.Log
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.main.AppUpdateDecisionHandler
import com.google.android.gms.internal.consent_sdk.Z0_2
import com.google.firebase.FirebaseCommonRegistrar
import common.ContainerBuilder
import components.ComponentSpec
import components.InstanceFactory
import config.ConfigCache
import config.ConfigMetadata
import config.ConfigSnapshot
import config.FetchHandler
import config.RealtimeClient
import consent.ConsentError
import consent.ConsentFailureListener
import database.DatabaseFunction
import delivery.Priority
import drops.DropReason
import errors.RealtimeServerException
import errors.ThrottledFetchException
import eventstore.EventStore
import eventstore.GuardedBlock
import eventstore.MetadataEntry
import eventstore.StoredEvent
import providers.ProviderHandler
import providers.ProviderRef
import tasks.FailureListener
import tasks.ResultContinuation
import tasks.Task
import tasks.TaskContinuation
import taskutil.TaskResults
import transport.SendContext
import update.UpdateUnavailable
import upload.Uploader
import versions.VersionEntry
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

/**
 * Shared callback that picks its behaviour from [kind] and the two captured values.
 */
class CallbackDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : ConsentFailureListener,
    InstanceFactory,
    ProviderHandler,
    ListenerSet.Event<AnalyticsListener>,
    ResultContinuation,
    DatabaseFunction,
    GuardedBlock,
    FailureListener,
    TaskContinuation {
    /**
     * Kinds 3, 4 and 6 to 12 each pick one listener call. Every other kind, including 5, falls
     * through to the TrackSelectionParameters branch and casts second to that type.
     */
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            3 -> {
                listener.onPlaybackParametersChanged(
                    first as AnalyticsListener.EventTime,
                    second as PlaybackParameters,
                )
            }

            4 -> {
                listener.onAvailableCommandsChanged(
                    first as AnalyticsListener.EventTime,
                    second as Player.Commands,
                )
            }

            6 -> {
                listener.onAudioAttributesChanged(
                    first as AnalyticsListener.EventTime,
                    second as AudioAttributes,
                )
            }

            7 -> {
                listener.onMetadata(
                    first as AnalyticsListener.EventTime,
                    second as Metadata,
                )
            }

            8 -> {
                listener.onTracksChanged(
                    first as AnalyticsListener.EventTime,
                    second as Tracks,
                )
            }

            // Kinds 9 and 12 call the two different onCues overloads: one takes a plain list of
            // cues, the other takes a CueGroup.
            9 -> {
                listener.onCues(
                    first as AnalyticsListener.EventTime,
                    second as List<androidx.media3.common.text.Cue>,
                )
            }

            10 -> {
                listener.onDeviceInfoChanged(
                    first as AnalyticsListener.EventTime,
                    second as DeviceInfo,
                )
            }

            11 -> {
                listener.onVideoSizeChanged(
                    first as AnalyticsListener.EventTime,
                    second as VideoSize,
                )
            }

            12 -> {
                listener.onCues(
                    first as AnalyticsListener.EventTime,
                    second as CueGroup,
                )
            }

            else -> {
                // A kind not listed above whose second value is not a TrackSelectionParameters
                // fails here with a ClassCastException.
                listener.onTrackSelectionParametersChanged(
                    first as AnalyticsListener.EventTime,
                    second as TrackSelectionParameters,
                )
            }
        }
    }

    /**
     * Ignores the incoming result. It stores one completed task holding the captured snapshot in
     * the cache and returns a second completed task with the same snapshot.
     */
    override fun onResult(result: Any?): Task {
        val cache = first as ConfigCache
        val snapshot = second as ConfigSnapshot
        // The write happens while holding the cache's monitor, so it cannot interleave with other
        // blocks synchronized on the same cache object.
        synchronized(cache) {
            cache.cachedTask = TaskResults.completed(snapshot)
        }
        return TaskResults.completed(snapshot)
    }

    /**
     * The failure is only logged. After that, the same onConsentUpdated call that
     * ConsentFormResultHandler makes in mode 1 runs, so the decision handler is still passed on.
     */
    override fun onConsentError(error: ConsentError) {
        Log.w("LumentaConsent", "Consent info update failed: ${error.message}")
        ConsentHelper.onConsentUpdated(
            first as Z0_2,
            second as AppUpdateDecisionHandler,
        )
    }

    /**
     * Builds one batch of at most loadBatchSize events, starting with the context's own priority,
     * and then attaches each event's metadata rows from a second query.
     */
    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = first as EventStore
        val config = store.config
        val limit = config.loadBatchSize
        val context = second as SendContext
        val events = store.loadEvents(database, context, limit)
        // Top up the batch with events of the other priorities.
        for (priority in Priority.values()) {
            // The context's own priority was already loaded above, so it is skipped here.
            if (priority === context.priority) continue
            // The remaining count is recomputed for each priority. For example, with a batch size
            // of 100 and 70 events loaded first, the next priority may add up to 30; if it adds
            // 30, the loop stops.
            val remaining = config.loadBatchSize - events.size
            if (remaining <= 0) break
            events.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
        }
        // Groups metadata by event id, with one set per event, filled by the query below.
        val metadataByEvent = HashMap<Long, MutableSet<MetadataEntry>>()
        // Lists every loaded id in the selection, so ids 4, 7 and 9 give "event_id IN (4,7,9)".
        val selection = StringBuilder("event_id IN (")
        for (i in events.indices) {
            selection.append((events[i] as StoredEvent).id)
            if (i < events.size - 1) selection.append(',')
        }
        selection.append(')')
        // The cursor is closed by use even if reading a row throws.
        database.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                (metadataByEvent[eventId] ?: HashSet<MetadataEntry>().also { metadataByEvent[eventId] = it })
                    .add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        }
        // A list iterator replaces each event in place, so the batch keeps its order; events with
        // no metadata rows stay unchanged.
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val stored = listIterator.next() as StoredEvent
            if (!metadataByEvent.containsKey(stored.id)) continue
            val builder = stored.event.toBuilder()
            val id = stored.id
            for (entry in metadataByEvent[id]!!) {
                builder.addMetadata(entry.name, entry.value)
            }
            // The rebuilt event keeps the stored id and context, and only the metadata is added.
            listIterator.set(
                StoredEvent(
                    id,
                    stored.context,
                    builder.build(),
                ),
            )
        }
        // Returns the same mutable list that was filled and rewritten above.
        return events
    }

    /**
     * Forwards the provider to the first handler and then the second. If the first throws, the
     * second is not reached.
     */
    override fun handle(provider: ProviderRef) {
        (first as ProviderHandler).handle(provider)
        (second as ProviderHandler).handle(provider)
    }

    override fun createInstance(container: ContainerBuilder): Any? =
        when (kind) {
            // Kind 1 wraps the component's own factory in a named trace section, and finally ends
            // the section even when the factory throws.
            1 -> {
                val sectionName = first as String
                val component = second as ComponentSpec
                try {
                    Trace.beginSection(sectionName)
                    component.factory.createInstance(container)
                } finally {
                    Trace.endSection()
                }
            }

            else -> {
                // Every other kind builds a VersionEntry named by first, whose value is chosen by
                // the kind of the ServiceRegistrarDispatcher held in second.
                val context = container.get(Context::class.java) as Context
                val stringValue =
                    when ((second as ServiceRegistrarDispatcher).kind) {
                        10 -> {
                            // If applicationInfo is null, the value becomes an empty string
                            // instead of failing.
                            context.applicationInfo?.targetSdkVersion?.toString().orEmpty()
                        }

                        11 -> {
                            context.applicationInfo?.minSdkVersion?.toString().orEmpty()
                        }

                        12 -> {
                            // The features are checked in order, and the first match wins. A
                            // device reporting the television feature gives "tv" even if it also
                            // reports a later one; a device with none of these features gives "".
                            when {
                                context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                                context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                                context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                                context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                                else -> ""
                            }
                        }

                        else -> {
                            val installerPackageName =
                                context.packageManager.getInstallerPackageName(context.packageName)
                            // A null installer package name gives an empty value, and only a
                            // non-null name is passed on.
                            if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                        }
                    }
                VersionEntry(first as String, stringValue)
            }
        }

    /**
     * Ignores first. The failure is logged, and UpdateUnavailable is handed to the handler so that
     * the decision still gets a result.
     */
    override fun onFailure(exception: Exception) {
        val updateCallback = second as AppUpdateDecisionHandler
        Log.w("LumentaUpdate", "Play Store update check unavailable", exception)
        updateCallback.invoke(UpdateUnavailable)
    }

    override fun execute(): Any? =
        when (kind) {
            // Kind 18 deletes the events whose _id is in the captured ids.
            18 -> {
                val store = (first as Uploader).eventStore as EventStore
                val ids = second as Iterable<*>
                // An empty id collection skips the delete, so no statement is compiled.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids)
                    store.openDatabase().compileStatement(sql).execute()
                }
                null
            }

            else -> {
                // Every other kind records one drop entry per map entry. For example, {"log": 3}
                // records a count of 3 for the source "log" with the INVALID_PAYLOD reason.
                val uploader = first as Uploader
                for (entry in (second as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val logSource = entry.key as String
                    (uploader.dropLog as EventStore).recordDrop(count, reason, logSource)
                }
                null
            }
        }

    /**
     * Kind 22 stores the outcome of a fetch, kind 23 starts a follow-up fetch, and every other
     * kind handles a realtime connection attempt.
     */
    override fun continueFrom(task: Task): Any? {
        when (kind) {
            22 -> {
                val fetchHandler = first as FetchHandler
                val fetchTime = second as Date
                // On success, the status -1 and the captured fetch time are written. A throttled
                // failure writes 2, any other failure writes 1, and a failed task with a null
                // failure writes nothing.
                if (task.succeeded()) {
                    val metadata = fetchHandler.metadata
                    // Each write holds metadata.lock, so it cannot interleave with other code that
                    // locks the same object.
                    synchronized(metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time)
                            .apply()
                    }
                } else {
                    val exception = task.failure()
                    if (exception != null) {
                        if (exception is ThrottledFetchException) {
                            val metadata = fetchHandler.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // The task is returned unchanged, so the next step in the chain sees the original
                // result.
                return task
            }

            23 -> {
                val customHeaders = second as HashMap<*, *>
                // Returns whatever fetchFrom returns for this task, with the captured custom
                // headers.
                return (first as FetchHandler).fetchFrom(task, 0L, customHeaders)
            }

            else -> {
                val client = first as RealtimeClient
                val connectionTask = second as Task
                // Starts as retryable and is cleared only in finally, when a response code was
                // read and isRetryableStatus rejects it.
                var retryable = true
                var responseCode: Int? = null
                var connection: HttpURLConnection? = null
                try {
                    // A failed connection task is turned into an IOException, so it goes through
                    // the same catch and finally path as a network error. Because responseCode
                    // stays null, the attempt counts as retryable.
                    if (!connectionTask.succeeded()) {
                        throw IOException(connectionTask.failure())
                    }
                    // inFlight is true while the connection is in use, and finally sets it back to
                    // false under the same lock.
                    synchronized(client) {
                        client.inFlight = true
                    }
                    connection = connectionTask.result() as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code
                    // Only status 200 resets the retry count to 8, clears the backoff, and opens
                    // the stream to listen.
                    if (code == 200) {
                        synchronized(client) {
                            client.remainingRetries = 8
                        }
                        client.metadata.updateBackoff(0, ConfigMetadata.CLEARED_BACKOFF)
                        client.openStream(connection).listen()
                    }
                } catch (e: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        e,
                    )
                } finally {
                    RealtimeClient.closeConnection(connection)
                    synchronized(client) {
                        client.inFlight = false
                    }
                    // If the connection failed before a response (null code), the attempt is
                    // recorded as failed and a reconnect is scheduled. If a code was read that
                    // isRetryableStatus rejects, the code falls through to reportFailure.
                    if (responseCode != null && !RealtimeClient.isRetryableStatus(responseCode)) {
                        retryable = false
                    }
                    if (retryable) {
                        client.recordFailedAttempt(Date(System.currentTimeMillis()))
                    }
                    // A reconnect is scheduled whenever the attempt is still retryable or the
                    // status was 200.
                    if (!retryable && responseCode != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode,
                        )
                        val errorMessage =
                            if (responseCode == 403) RealtimeClient.readErrorMessage(connection!!.errorStream) else message
                        RealtimeServerException(responseCode!!, 0, errorMessage)
                        client.reportFailure()
                    } else {
                        client.scheduleReconnect()
                    }
                }
                // The result is always a completed task with null, whatever happened to the
                // connection.
                return TaskResults.completed(null)
            }
        }
    }
}
