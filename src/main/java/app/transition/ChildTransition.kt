// A child androidx.compose.animation.core.Transition, as its parent lists it. Written from its callers.
package app.transition

interface ChildTransition
