/*
 * Runs one task chosen by branch, and each task reads its inputs from the untyped stateA, stateB
 * and argument fields through casts. Branch 0 starts a view-model job guarded by a busy flag, and
 * branch 1 updates a count badge through CountBadge. Branches 2 to 6 and the default hand layout,
 * alignment and stream objects to helper calls: resolving an alignment into a ref, resuming
 * pending requests and storing a scroll delta, building constraints, reading a byte stream, and a
 * child placement pass. Only branches 4 and 5 return something other than Unit, and a cast that
 * does not fit the chosen branch throws at invoke time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.ui2

import Q.*
import O.*
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.compose.util.CountBadge
import dispatch.DispatchLambda
import java.io.ByteArrayInputStream
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import app.remote.CacheOnlyCleanupJob
import app.remote.MediaViewModel
import z0.*
import t.*
import x.*
import r.*
import androidx.compose.ui.node.LayoutNodeLayoutDelegate

/**
 * The meaning of each field depends on branch. Callers outside this class use one of the two
 * public constructors.
 */
class EditorTaskRunner private constructor(
    @JvmField val branch: Int,
    @JvmField val stateA: Any?,
    @JvmField val stateB: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Fixes branch to 1, matching the casts in that branch: stateA as O.a0_2, stateB as O.e0_2 and
     * argument as Context.
     */
    constructor(
        repositoryState: O.a0_2,
        repository: O.e0_2,
        context: Context,
    ) : this(
        1,
        repositoryState,
        repository,
        context,
    )

    /**
     * iconRes becomes the branch selector, and the first two arguments swap places: contextHandler
     * goes to stateA and view to stateB. For example, (x, y, z, 0) runs branch 0 with busy flag y,
     * view model x and transform z.
     */
    constructor(
        view: Any?,
        contextHandler: Any?,
        instanceId: Any?,
        iconRes: Int,
    ) : this(
        iconRes,
        contextHandler,
        view,
        instanceId,
    )

    override fun invoke(): Any? {
        val unit = Unit
        when (branch) {
            0 -> {
                val busyFlag = stateA as O.a0_2
                // Only start a new job while none is running
                if (!(busyFlag.getValue() as Boolean)) {
                    // The flag is set to true before N7.D_2.r is called, so any later invoke
                    // returns at once until something writes false back. DispatchLambda receives
                    // busyFlag together with the transform.
                    busyFlag.setValue(true)
                    val transform = argument as (Any?) -> Unit
                    val callback = DispatchLambda(transform, 21, busyFlag)
                    val viewModel2 = stateB as MediaViewModel
                    val scope = viewModel2.viewModelScope
                    val dispatcher2 = N7.M_2.b
                    N7.D_2.r(
                        scope,
                        U1.a_2.y(dispatcher2, viewModel2.exceptionHandler),
                        CacheOnlyCleanupJob(viewModel2, callback, null),
                        2,
                    )
                }
                return unit
            }

            1 -> {
                val countState = stateB as O.e0_2
                val context2 = argument as Context
                CountBadge.update(stateA as O.a0_2, countState, context2)
                return unit
            }

            2 -> {
                val contentAlignment = (stateA as r.p_2).M
                val boxScope = argument as z0.G_2
                // The result is passed back through the ObjectRef in stateB rather than returned,
                // so the caller has to read element after invoke.
                val resolvedAlignment = contentAlignment.e(boxScope.w.d(), boxScope.layoutDirection, boxScope)
                (stateB as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = resolvedAlignment
                return unit
            }

            3 -> {
                val holder = stateB as t.k_2
                val outputProvider2 = holder.M
                // Resume pending requests whose bounds are already visible
                while ((outputProvider2.x as androidx.compose.runtime.collection.MutableVector<*>).o()) {
                    val validProviders = outputProvider2.x as androidx.compose.runtime.collection.MutableVector<*>
                    // n() is checked right before indexing, so a vector reported empty raises
                    // NoSuchElementException instead of reading index y - 1 = -1.
                    if (validProviders.n()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Entries are taken from the end. If the last entry's bounds are null or pass
                    // holder.N0 with holder.Q, it is removed and its continuation is resumed with
                    // Unit. The first entry whose non-null bounds fail N0 stops the loop, and it
                    // and every entry before it stay pending.
                    val lastIndex = validProviders.y - 1
                    val requestBounds = (validProviders.w[lastIndex] as t.h_2).a.invoke() as g0.d_2?
                    if (if (requestBounds == null) false else !holder.N0(requestBounds, holder.Q)) {
                        break
                    }
                    (validProviders.r(validProviders.y - 1) as t.h_2).b.resumeWith(Result.success(unit))
                }

                // holder.P is cleared only when holder.M0() returns non-null bounds that pass the
                // same N0 check. Otherwise it stays set for the next run.
                if (holder.P) {
                    val focusedBounds = holder.M0()
                    if (focusedBounds != null && holder.N0(focusedBounds, holder.Q)) {
                        holder.P = false
                    }
                }

                // The delta is computed after the pending requests are settled and is written to
                // the e field of stateA.
                val scrollDelta = t.L0(holder, argument as t.d_2)
                (stateA as t.s1_2).e = scrollDelta
                return unit
            }

            4 -> {
                val p2 = (stateB as O.D_2).getValue() as x.e_2
                val x3 = stateA as x.s_2
                // Branch 4 returns x.f_2 applied to x3, the state value from stateB, the argument,
                // and the constraints H.l_2 builds from x3.d.f's value and that state value.
                val requirement = x3.d.f.getValue() as B6.d_2
                val constraints = H.l_2(requirement, p2)
                return x.f_2(x3, p2, argument as x.a_2, constraints)
            }

            5 -> {
                val decoderConfig = ((argument as y7.m_2).b.a as w7.i_2).p
                val inputStream2 = stateA as ByteArrayInputStream
                // Branch 5 returns whatever stateB.b produces for the stream in stateA and the
                // value reached through the argument's b.a.p chain.
                return (stateB as k7.c_2).b(inputStream2, decoderConfig)
            }

            6 -> {
                val passDelegate = stateB as z0.J_2
                val layoutDelegate = passDelegate.T
                // j is reset to 0 before any child is visited.
                layoutDelegate.j = 0
                // Remember previous placement order and mark children as not yet placed
                val children = layoutDelegate.a.w()
                val childCount = children.y
                if (childCount > 0) {
                    val elements = children.w
                    var index = 0
                    do {
                        // The !! throws NullPointerException for a child whose T.s is null, and
                        // the same holds in each later child loop.
                        val child = (elements[index] as z0.E_2).T.s!!
                        // After this loop a child previously at order 3 has C = 3 and D =
                        // Int.MAX_VALUE, and a child whose E was 2 now has E = 3.
                        child.C = child.D
                        child.D = Int.MAX_VALUE
                        if (child.E == 2) {
                            child.E = 3
                        }
                    } while (++index < childCount)
                }

                val layoutDelegate2 = passDelegate.T
                val children2 = layoutDelegate2.a.w()
                val childCount2 = children2.y
                if (childCount2 > 0) {
                    val elements = children2.w
                    var index = 0
                    do {
                        val child = (elements[index] as z0.E_2).T.s!!
                        // Clears M.d on every child before stateA.D0().c() runs.
                        child.M.d = false
                    } while (++index < childCount2)
                }

                val lookahead = passDelegate.f().g0
                val arguments2 = argument as LayoutNodeLayoutDelegate
                // When lookahead is non-null, each child's provider holds lookahead.D only while
                // stateA.D0().c() runs and is set back to false afterwards. Children whose S0()
                // returns null are skipped both times.
                if (lookahead != null) {
                    val placedFlag = lookahead.D
                    val source2 = arguments2.a.n() as Q.a_2
                    val size = source2.w.y
                    for (index in 0 until size) {
                        val provider = ((source2.get(index) as z0.E_2).S.z as z0.Z_2).S0()
                        if (provider != null) {
                            provider.D = placedFlag
                        }
                    }
                }

                (stateA as z0.s_2).D0().c()
                if (passDelegate.f().g0 != null) {
                    val source3 = arguments2.a.n() as Q.a_2
                    val size2 = source3.w.y
                    for (index in 0 until size2) {
                        val provider = ((source3.get(index) as z0.E_2).S.z as z0.Z_2).S0()
                        if (provider != null) {
                            provider.D = false
                        }
                    }
                }

                // Notify children that were not placed again
                val node = layoutDelegate2.a
                val children3 = node.w()
                val childCount3 = children3.y
                if (childCount3 > 0) {
                    val elements = children3.w
                    var index = 0
                    do {
                        val child = (elements[index] as z0.E_2).T.s!!
                        val previousOrder = child.C
                        val currentOrder = child.D
                        // Example: C = 3 and D = 1 is left alone, while C = 3 and D =
                        // Int.MAX_VALUE calls v0(). C = D = Int.MAX_VALUE, where the child was
                        // unplaced both before and after, does not call it.
                        if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
                            child.v0()
                        }
                    } while (++index < childCount3)
                }

                val children4 = node.w()
                val childCount4 = children4.y
                if (childCount4 > 0) {
                    val elements = children4.w
                    var index = 0
                    do {
                        val child = (elements[index] as z0.E_2).T.s!!
                        val alignmentLines = child.M
                        // As the last step, each child's M.d is copied into M.e, after all v0
                        // calls.
                        alignmentLines.e = alignmentLines.d
                    } while (++index < childCount4)
                }

                return unit
            }

            else -> {
                // Any branch value outside 0 to 6 lands here, including an iconRes passed to the
                // second constructor. stateB's O0 then receives stateA and the argument.
                val defaultPaint = z0.Z_2.a0
                val parameter = stateA as h0.s_2
                val cycleDepth = argument as k0.b_2
                (stateB as z0.Z_2).O0(parameter, cycleDepth)
                return unit
            }
        }
    }
}
