// androidx.compose.ui.unit.Dp (R8 name U0.f_2) as its boxed value: the page view's width, which
// MediaItemLambda keeps in a plain field (a Dp-typed one cannot be a JvmField).
package U0

typealias f_2 = Any?
