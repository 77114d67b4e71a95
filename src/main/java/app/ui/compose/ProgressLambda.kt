/*
 * Runs one of four bodies on its single argument, chosen by kind: 0 takes a z0.G_2 scope, 1 takes
 * a Placeable.PlacementScope, 2 takes a frame time, and every other kind takes a q.k_2 scroll
 * scope. The typed constructors fix kind at 2 and 1. TintDrawLambda uses the general constructor
 * with kind 0 and a radius as value. The meaning of value, target and other changes with the kind,
 * and they are cast on each call, so wrong types fail only when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import L.A3_2
import kotlin.jvm.internal.Ref
import t.s1_2
import t.*
import L.*
import g0.*
import z0.*
import q.*
import j2.*
import p4.*
import h0.*

/**
 * Merged single-argument lambda bodies; the kind selects which body runs.
 */
class ProgressLambda : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val value: Float
    @JvmField val target: Any?
    @JvmField val other: Any?

    constructor(value: Float, target: Any?, other: Any?, kind: Int) {
        this.kind = kind
        this.value = value
        this.target = target
        this.other = other
    }

    constructor(animationState: s1_2, value: Float, onDelta: Function1<*, *>) {
        this.kind = 2
        this.target = animationState
        this.value = value
        this.other = onDelta
    }

    constructor(placeable: x0.S_2, owner: A3_2, value: Float) {
        this.kind = 1
        this.target = placeable
        this.other = owner
        this.value = value
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val drawScope = input as z0.G_2
                drawScope.a()
                val offsetX = value
                val image = target as h0.h_2
                val colorFilter = other as h0.m_2
                val canvasScope = drawScope.w
                val drawContext = canvasScope.x
                // The value read by t() is restored through L in the finally block, and p().f() is
                // paired with p().o() there, so both run even when drawing throws.
                val previousSize = drawContext.t()
                drawContext.p().f()
                try {
                    val transform = drawContext.x as j2.f_2
                    transform.E(offsetX, 0.0f)
                    val canvas = (transform.w as p4.e_2).p()
                    canvas.m(g0.c_2.e(0L), g0.c_2.f(0L))
                    canvas.n()
                    canvas.m(-g0.c_2.e(0L), -g0.c_2.f(0L))
                    canvasScope.e(image, colorFilter)
                } finally {
                    drawContext.p().o()
                    drawContext.L(previousSize)
                }
                return Unit
            }
            1 -> {
                val placementScope = input as androidx.compose.ui.layout.Placeable.PlacementScope
                val animatable = (other as A3_2).M
                // The animated value from M wins whenever M is non-null; otherwise value is used,
                // and toInt truncates, so 12.7 becomes 12 and -3.9 becomes -3.
                val offset = (if (animatable != null) (animatable.d() as Number).toFloat() else value).toInt()
                x0.Q_2.f(placementScope, target as x0.S_2, offset, 0)
                return Unit
            }
            2 -> {
                val frameTime = (input as Number).toLong()
                val animationState = target as s1_2
                // Long.MIN_VALUE in b marks a state with no frame yet; the first frame stores its
                // own time, so its elapsed time is 0.
                if (animationState.b == Long.MIN_VALUE) {
                    animationState.b = frameTime
                }
                val startValue = animationState.e
                val startVector = q.n_2(startValue)
                val speed = value
                val zeroVector = s1_2.f
                val playTime: Long
                if (speed == 0.0f) {
                    val initialVector = q.n_2(startValue)
                    val currentVelocity = animationState.c
                    playTime = animationState.a.e(initialVector, zeroVector, currentVelocity)
                } else {
                    // Elapsed time is divided by speed in floating point and then rounded: an
                    // elapsed 48 with speed 2 gives 24, and with speed 0.5 gives 96.
                    val scaled = ((frameTime - animationState.b) / speed).toDouble()
                    if (scaled.isNaN()) {
                        throw IllegalArgumentException("Cannot round NaN value.")
                    }
                    playTime = Math.round(scaled)
                }
                val velocity = animationState.c
                // startVector holds the value from before this frame, and both a.g and a.i receive
                // the velocity read before c is overwritten.
                val newValue = (animationState.a.g(playTime, startVector, zeroVector, velocity) as q.n_2).a
                val previousVelocity = animationState.c
                animationState.c = animationState.a.i(playTime, startVector, zeroVector, previousVelocity) as q.n_2
                animationState.b = frameTime
                // delta is old minus new, so a move from 10 to 7 reports 3 to the callback; e and
                // b are already updated when the callback runs.
                val delta = animationState.e - newValue
                animationState.e = newValue
                (other as Function1<Any?, Any?>).invoke(delta)
                return Unit
            }
            else -> {
                val scrollScope = input as q.k_2
                var limit = value
                var clamped = 0.0f
                // A positive value clamps to min(current, value), a negative value to max(current,
                // value), and zero gives 0: value 100 with current 40 gives 40, and with current
                // 150 gives 100.
                if (limit > 0.0f) {
                    val current = (scrollScope.e.value as Number).toFloat()
                    if (!(current > limit)) {
                        limit = current
                    }
                    clamped = limit
                } else if (limit < 0.0f) {
                    val current = (scrollScope.e.value as Number).toFloat()
                    if (!(current < limit)) {
                        limit = current
                    }
                    clamped = limit
                }
                val consumed = target as Ref.FloatRef
                // consumed holds the total already applied, so only the new part is passed on:
                // consumed 30 with clamped 40 gives delta 10, and consumed then becomes 40.
                val delta = clamped - consumed.element
                if (delta != (other as t.h0_2).a(delta) || clamped != (scrollScope.e.value as Number).toFloat()) {
                    scrollScope.a()
                }
                consumed.element += delta
                return Unit
            }
        }
    }
}
