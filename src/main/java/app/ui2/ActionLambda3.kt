/*
 * Wraps four captured values so that a later no-argument invoke can make the composable
 * PageNavigator call with them.
 */
package app.ui2

import androidx.compose.runtime.Composable

private class ActionLambda3(
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val seed: Long,
    @JvmField val content: ((Any?) -> Unit),
    @JvmField val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        app.documents2.PageNavigator(flags, extraFlags, seed, content)
    }
}
