// androidx.compose.animation.core.Animatable<Float, AnimationVector1D> under an invented name: the
// predictive back progress of material3's ModalBottomSheetDialog, whose restart is
// ComposeLambdaSwitch kind 1 (app.ui.ActionContainers).
package app.options

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias ActionOptions = Animatable<Float, AnimationVector1D>
