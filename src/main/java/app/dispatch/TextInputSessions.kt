/*
 * Starts a platform text input session for a modifier node. The node must be attached and must
 * have no non-null sessionLocal value in its layout node's composition locals; then the session
 * goes to the node's owner. Both functions return Nothing, so they end only by throwing or being
 * cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "CAST_NEVER_SUCCEEDS")
package app.dispatch

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import app.util.SessionRequest

object TextInputSessions {
    @JvmField
    val sessionLocal: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(PairDeviceRetryAction.LOCAL_DEFAULT)

    suspend fun establishTextInputSession(
        node: PlatformTextInputModifierNode,
        session: SessionRequest
    ): Nothing {
        // This checks attachment first, so that an unattached node fails with a clear message
        // before requireOwner is reached.
        if (!(node as Modifier.Node).node.isAttached) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node")
        }
        val owner = node.requireOwner()
        // a provided value cannot be used as an interceptor here
        if (node.requireLayoutNode().compositionLocalMap[sessionLocal] != null) {
            throw ClassCastException()
        }
        runTextInputSession(owner, session)
    }

    suspend fun runTextInputSession(
        owner: Owner,
        session: SessionRequest
    ): Nothing {
        (owner as ComposeHostView).textInputSession(session)
    }
}
