package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.dlna.RemoteIndexClient
import kotlinx.coroutines.CoroutineScope

/** SessionCleanupAction's pending session: the TV documents screen's entry waiting for its download to be confirmed. */
typealias RemoteSyncSession = TvDocumentEntry

/**
 * Runs the confirmed [session] (SessionCleanupAction): the entry is opened as the screen opens any
 * other (U0.o_2.v), a phone's document fetched first, its progress, loading id and error shown.
 */
@Suppress("UNCHECKED_CAST")
fun cleanupSession(
    document: MutableState<Boolean>, scope: CoroutineScope, client: RemoteIndexClient, context: Context,
    error: MutableState<Boolean>, progress: MutableFloatState, loading: MutableState<Boolean>,
    host: MutableState<Boolean>, token: MutableState<Boolean>, session: RemoteSyncSession,
) = U0.o_2.v(
    document as MutableState<Any?>, scope, client, context, error as MutableState<Any?>, progress,
    loading as MutableState<Any?>, host as MutableState<Any?>, token as MutableState<Any?>, session,
)
