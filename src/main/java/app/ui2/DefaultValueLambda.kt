/*
 * Supplies default values for remembered UI state, one fixed default per kind. Each companion
 * constant is a single shared instance, but every invoke creates a new state object, so callers
 * never share state. Kind 0 returns Unit, and any kind above 6 yields the DATE_NEWEST sort state.
 */
package app.ui2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.documents.ShareRequest
import kotlin.jvm.internal.Lambda

/**
 * Every companion instance passes arity 0, which matches the zero-argument invoke.
 */
class DefaultValueLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            1 -> mutableStateOf<Any?>(null, structuralEqualityPolicy())
            // Has the same result as kind 1; the two kinds are separate only so that two separate
            // constants can exist.
            2 -> mutableStateOf<Any?>(null, structuralEqualityPolicy())
            3 -> mutableIntStateOf(0)
            4 -> mutableStateOf("All Files", structuralEqualityPolicy())
            5 -> mutableStateOf("", structuralEqualityPolicy())
            6 -> mutableStateOf(false, structuralEqualityPolicy())
            else -> mutableStateOf(ShareRequest.DATE_NEWEST, structuralEqualityPolicy())
        }
    }

    companion object {
        @JvmField val UNIT = DefaultValueLambda(0, 0)
        @JvmField val NULL_VALUE = DefaultValueLambda(0, 1)
        @JvmField val NULL_VALUE_2 = DefaultValueLambda(0, 2)
        @JvmField val ZERO_INT = DefaultValueLambda(0, 3)
        @JvmField val ALL_FILES_NAME = DefaultValueLambda(0, 4)
        @JvmField val EMPTY_STRING = DefaultValueLambda(0, 5)
        @JvmField val FALSE_VALUE = DefaultValueLambda(0, 6)
        @JvmField val DATE_NEWEST_SORT = DefaultValueLambda(0, 7)
    }
}
