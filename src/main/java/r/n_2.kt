// androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect under its R8 name, seen as the
// OverscrollEffect it is (the class is internal to foundation); n_2(context, configuration) builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect

typealias n_2 = OverscrollEffect

fun n_2(context: Context, configuration: OverscrollConfiguration): OverscrollEffect =
    AndroidEdgeEffectOverscrollEffect(context, configuration)
