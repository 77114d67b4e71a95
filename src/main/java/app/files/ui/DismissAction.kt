/*
 * Zero-argument callback: kind 0 calls confirm on the owner, any other kind calls dismiss, and
 * both then reset the context menu state to idle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.files.ui

import androidx.compose.foundation.contextmenu.ContextMenuState

import U0.BrowseContent

import kotlin.jvm.internal.Lambda

class DismissAction(
    val state: ContextMenuState,
    val owner: PairDeviceAction,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                owner.confirm()
                // The reset comes after the owner call, so a throw from confirm or dismiss skips
                // it.
                BrowseContent.resetToIdle(state)
            }
            else -> {
                owner.dismiss()
                BrowseContent.resetToIdle(state)
            }
        }
        return Unit
    }
}
