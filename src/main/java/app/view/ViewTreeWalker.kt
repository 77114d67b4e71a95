/*
 * Yields a view and, for a ViewGroup, its direct children, not their descendants.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<View>.walk(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.children)
    }
}
