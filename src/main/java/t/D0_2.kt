// The NestedScrollScope of androidx.compose.foundation.gestures.ScrollingLogic (its nestedScrollScope
// object) under its R8 name: a = the ScrollingLogic it belongs to (its outer instance, read by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package t

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic

typealias D0_2 = NestedScrollScope

val NestedScrollScope.a: ScrollingLogic
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as ScrollingLogic
