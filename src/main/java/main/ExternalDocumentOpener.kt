package main

import android.net.Uri
import app.main.openDocumentsCoroutine
import com.example.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block MainActivity launches for documents another app opened or sent:
 * app.main.openDocumentsCoroutine. The continuation slot is the compiled lambda's and stays null.
 */
@Suppress("UNUSED_PARAMETER")
fun ExternalDocumentOpener(uris: List<Uri>, activity: MainActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { openDocumentsCoroutine(uris, activity) }
