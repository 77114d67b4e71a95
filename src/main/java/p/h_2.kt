// androidx.compose.animation.AnimatedContentTransitionScopeImpl.ChildData under its R8 name (the parent
// data telling AnimatedContent's layout which child is the target); a = its isTarget state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package p

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.MutableState

typealias h_2 = AnimatedContentTransitionScopeImpl.ChildData

val AnimatedContentTransitionScopeImpl.ChildData.a: MutableState<Boolean>
    get() {
        val data = this
        return object : MutableState<Boolean> {
            override var value: Boolean
                get() = data.isTarget
                set(value) {
                    data.isTarget = value
                }

            override fun component1(): Boolean = value

            override fun component2(): (Boolean) -> Unit = { value = it }
        }
    }
