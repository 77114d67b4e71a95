// androidx.compose.animation.AnimatedContentMeasurePolicy under its R8 name, seen as the MeasurePolicy it
// is (the class is package-private; AnimatedContentAccess builds it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package p

import androidx.compose.animation.AnimatedContentAccess
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.ui.layout.MeasurePolicy

typealias f_2 = MeasurePolicy

fun f_2(rootScope: AnimatedContentTransitionScopeImpl<Any?>): MeasurePolicy = AnimatedContentAccess.measurePolicy(rootScope)
