package ui.pager

import android.content.Context
import app.documents.DocumentItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * LoadStateCoroutine's work off the main thread: opens [document] for rendering (DocumentLoader)
 * and tells [failed] whether it could not be opened; the open renderer, or null, is the result.
 */
class LoadStateWorker(
    private val context: Context,
    private val document: DocumentItem,
    private val failed: O.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val renderer = DocumentLoader(context, document, 0).load()
        failed.value = renderer == null
        return renderer
    }
}
