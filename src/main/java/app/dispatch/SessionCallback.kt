// The copied text-input session's callbacks (ViewScopeDelegate): kind 2 makes the input method
// session for the request it holds (closing its last connection cancels the session's scope); kind
// 3, on cancellation, disposes the session it holds and stops the text input service's input.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.dispatch

import androidx.compose.ui.platform.InputMethodSession
import app.util.ViewStateBuilder
import kotlinx.coroutines.cancel

class SessionCallback(private val captured: Any?, private val kind: Int, private val delegate: ViewScopeDelegate) : (Throwable?) -> Unit {
    /** Kind 2: the session for the request. */
    fun createSession(): InputMethodSession = InputMethodSession(captured as ViewStateBuilder) { delegate.cancel() }

    @OptIn(androidx.compose.ui.text.InternalTextApi::class)
    override fun invoke(cause: Throwable?) {
        (captured as InputMethodSession).dispose()
        delegate.session.stopInput()
    }
}
