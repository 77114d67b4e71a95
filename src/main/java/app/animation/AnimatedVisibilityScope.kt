// androidx.compose.animation.AnimatedVisibilityScope under its own simple name in another package.
package app.animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
