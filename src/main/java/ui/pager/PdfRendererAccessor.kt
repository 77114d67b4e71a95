/*
 * Runs one operation on a PdfDocumentRenderer, chosen by action. Action 0 closes it and returns
 * Unit; any other value returns its page count. Both branches hold the renderer's own lock, so
 * neither overlaps a renderPage call.
 */
package ui.pager

import kotlin.concurrent.withLock

/**
 * Action on a PdfDocumentRenderer: action 0 closes it once, any other action returns its page count.
 */
internal class PdfRendererAccessor(
    private val documentRenderer: PdfDocumentRenderer,
    private val action: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (action) {
            0 -> documentRenderer.lock.withLock {
                // A repeated close does nothing.
                if (!documentRenderer.closed) {
                    documentRenderer.closed = true
                    // Each close is wrapped separately, so a failure closing the renderer still
                    // lets the descriptor close.
                    runCatching { documentRenderer.renderer.close() }
                    runCatching { documentRenderer.descriptor.close() }
                }
                Unit
            }
            else -> documentRenderer.lock.withLock {
                check(!documentRenderer.closed)
                documentRenderer.renderer.pageCount
            }
        }
    }
}
