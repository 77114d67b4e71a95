/*
 * Wraps a dispatcher and one document item as a no-argument function; invoking it passes the item
 * to dispatch, and every case index, including unlisted ones, makes that same call.
 */
package app.media.ui2

import app.documents.DocumentActions
import app.documents.DocumentItem

class ActionDispatchLambda(private val caseIndex: Int, private val dispatcher: DocumentActions, private val event: DocumentItem) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> dispatcher.dispatch(event)

            1 -> dispatcher.dispatch(event)

            2 -> dispatcher.dispatch(event)

            3 -> dispatcher.dispatch(event)

            else -> dispatcher.dispatch(event)

        }
    }
}
