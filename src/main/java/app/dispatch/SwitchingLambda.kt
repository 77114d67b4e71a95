/*
 * Packs many unrelated two-argument callbacks into one Function2 whose invoke picks a branch from
 * the integer kind fixed at construction and applies it to the single captured object. A caller
 * builds an instance with a kind and the object that branch expects, then calls invoke with the
 * argument types that branch casts to; any mismatch fails with ClassCastException. The branches
 * cover composable content, a comparator and a rectangle test, change-set notifications, a flow
 * emission check, byte writes to files, list saving and a compare-and-set merge of pending
 * changes. The instance itself keeps only the two fields set at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import Q.*
import Y.*
import O.*
import A0.H0_2
import A0.b_2
import L.J2_2
import L.N2_2
import L.O2_2
import L.w2_2
import L.w3
import android.graphics.RectF
import com.example.MainActivity
import com.example.domain.model.MediaType
import com.google.android.gms.internal.ads.ts
import display.DisplayItem
import document.DocumentPage
import downloads.DeleteDownloadCallback
import kotlin.jvm.internal.Lambda
import media.MediaTypeLabel
import screens.CardClickAction
import screens.ScreenColors
import screens.ScreenComposables
import theme.AppTheme
import app.main.MainContent
import app.remote.MediaViewModel as MainViewModel
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import m6.getKey
import N7.getParent
import P7.j
import R7.x
import U0.*
import a0.*
import g0.*
import A0.*
import D.*
import H.*
import x0.*
import D2.*
import L.*
import M.*
import X.*
import f0.*
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Two-argument function whose behaviour is selected by [kind]; [captured] holds
 * the object the selected branch works on.
 */
class SwitchingLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; kinds 0 to 28 have their own cases and every other value,
     * negative ones included, falls to the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Object the selected branch casts and works on; its required type differs per kind, so it
     * must match the kind given at construction.
     */
    @JvmField
    val captured: Any?

    constructor(extra: Int, kind: Int, captured: Any?) : super(2) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Same result as the three-argument constructor, but here the captured object comes first and
     * the kind second.
     */
    constructor(captured: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Fixes kind to 19, whose branch runs this block and then checks every non-null item of the
     * list it returns.
     */
    constructor(block: Function2<Any?, Any?, Any?>) : super(2) {
        this.kind = 19
        this.captured = block
    }

    /**
     * Every branch casts p1, p2 and captured to the types it needs, and a wrong type throws
     * ClassCastException before any work is done. Composable branches return Unit; other branches
     * return a value, a Pair or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as O.p_2
                val changed = (p2 as Number).toInt()

                // With changed = 6 the masked value is 2, so composer.D() decides; with changed =
                // 7 it is 3 and the content is always emitted.
                if ((changed and 0x3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    (captured as b_2).a(0, composer)
                }

                return Unit
            }

            1 -> {
                val composer = p1 as O.p_2
                // p2 is ignored here; the value passed on comes from O.d_2.f0(1). Kinds 4, 8, 21
                // and 22 follow the same pattern.
                val changed = O.d_2.f0(1)

                (captured as H0_2).a(changed, composer)

                return Unit
            }

            2 -> {
                val composer = p1 as O.p_2
                val changed = (p2 as Number).toInt()

                // Masks with 0xB rather than 0x3: changed = 6 gives 2 and consults composer.D(),
                // while changed = 10 gives 10 and always renders.
                if ((changed and 0xB) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val activity = captured as MainActivity
                    val currentViewModel = activity.viewModelState.value as MainViewModel?

                    val themeFlow = if (currentViewModel != null) {
                        currentViewModel.themeFlow
                    } else {
                        null
                    }

                    // Each composer.W call in this branch is matched by a later composer.q(false),
                    // and the nesting order must be kept when steps are added or removed.
                    composer.W(-58293254)
                    var themeState: O.a0_2? = null
                    if (themeFlow != null) {
                        themeState = O.d_2.y(themeFlow, composer)
                    }
                    composer.q(false)
                    composer.W(-58293285)

                    if (themeState == null) {
                        composer.W(-58293234)
                        var existing = composer.M()
                        // When M() returns O.l_2.a, a new holder starting at "Dark" is created and
                        // handed to g0; any other returned object is cast and used as the holder
                        // as is.
                        if (existing === O.l_2.a) {
                            existing = O.d_2.Q("Dark", O.U_2.B)
                            composer.g0(existing)
                        }
                        themeState = existing as O.a0_2
                        composer.q(false)
                    }

                    composer.q(false)

                    val enabled = activity.isContentEnabled()

                    // The holder's value is cast to String, so a flow or fallback holding anything
                    // else fails here.
                    val themeValue = themeState.value as String

                    // The composable lambda reads currentViewModel, enabled and the four screen
                    // states captured from the activity at this point.
                    AppTheme.render(
                        themeValue,
                        W.c_2.b(
                            1220903583,
                            @androidx.compose.runtime.Composable {
                            MainContent(
                                currentViewModel,
                                enabled,
                                activity,
                                activity.firstScreenState,
                                activity.secondScreenState,
                                activity.thirdScreenState,
                                activity.fourthScreenState,
                            )
                            },
                            composer,
                        ),
                        composer,
                        48,
                    )
                }

                return Unit
            }

            3 -> {
                val value = (p2 as Number).toLong()

                // p1 is not read; the Long in p2 is returned unchanged when the registrar check
                // passes, otherwise null.
                return if (H.l0_2.a(captured as SelectionRegistrar, value)) {
                    value
                } else {
                    null
                }
            }

            4 -> {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(1)

                D.Z_2.f(
                    captured as TextFieldSelectionManager,
                    composer,
                    changed,
                )
                return Unit
            }

            5 -> {
                // Only p2 is read; its packed value goes straight to the captured object's e
                // method.
                val offset = (p2 as g0.c_2).a

                (captured as D.m0_2).e(offset)
                return Unit
            }

            6 -> {
                val leftTextEntry = p1 as H.p_2
                val rightTextEntry = p2 as H.p_2

                val leftLayoutCoordinates = leftTextEntry.c()
                val rightLayoutCoordinates = rightTextEntry.c()

                val r = captured as x0.r_2

                // An entry with no coordinates skips r.I and uses 0L as its packed value, so all
                // such entries compare equal to each other on both coordinates.
                val leftPackedValue: Long = if (leftLayoutCoordinates != null) {
                    r.I(leftLayoutCoordinates, 0L)
                } else {
                    0L
                }

                val rightPackedValue: Long = if (rightLayoutCoordinates != null) {
                    r.I(rightLayoutCoordinates, 0L)
                } else {
                    0L
                }

                // compare by the second coordinate, by the first one when those are equal
                return if (g0.c_2.f(leftPackedValue) == g0.c_2.f(rightPackedValue)) {
                    U0.l_2.z(
                        g0.c_2.e(leftPackedValue),
                        g0.c_2.e(rightPackedValue),
                    )
                } else {
                    U0.l_2.z(
                        g0.c_2.f(leftPackedValue),
                        g0.c_2.f(rightPackedValue),
                    )
                }
            }

            7 -> {
                val leftRect = p1 as RectF
                val rightRect = p2 as RectF

                val leftBounds = h0.P_2.C(leftRect)
                val rightBounds = h0.P_2.C(rightRect)

                // Kind of test depends on the captured object's w: 8 delegates to g, any other
                // value checks whether the point from leftBounds.b() falls inside rightBounds.
                val d = when ((captured as D2.G_2).w) {
                    8 -> leftBounds.g(rightBounds)
                    else -> {
                        val offset = leftBounds.b()

                        // Lower edges are inclusive and upper edges exclusive: with a = 0 and c =
                        // 10, a point at 10 is outside and the result is false.
                        g0.c_2.e(offset) >= rightBounds.a &&
                            g0.c_2.e(offset) < rightBounds.c &&
                            g0.c_2.f(offset) >= rightBounds.b &&
                            g0.c_2.f(offset) < rightBounds.d
                    }
                }

                return d
            }

            8 -> {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(1)

                (captured as L.r1_2).a(changed, composer)

                return Unit
            }

            9 -> {
                val intSize = (p1 as U0.n_2).a
                val maxHeight = U0.a_2.g((p2 as U0.a_2).a)

                val n2 = captured as N2_2

                // The block is run against a fresh receiver whose a map becomes the anchor set;
                // the snapshot and the target are both derived from that one map.
                val call = L.D1_2(maxHeight, intSize, n2)

                val sideEffectReceiver = M.w_2()

                call.invoke(sideEffectReceiver)

                val anchorMap = sideEffectReceiver.a
                val sideEffectSnapshot = M.E_2(anchorMap)

                // Ordinal 0 keeps Hidden. Ordinals 1 and 2 prefer PartiallyExpanded, then
                // Expanded, and stay Hidden when neither key is in the map. Any other ordinal
                // throws. For example, ordinal 2 with both keys present still yields
                // PartiallyExpanded.
                val ordinal = (n2.b.h.value as O2_2).ordinal
                var target = O2_2.Hidden
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw A4.r_2(0)
                    }
                    if (anchorMap.containsKey(O2_2.PartiallyExpanded)) {
                        target = O2_2.PartiallyExpanded
                    } else if (anchorMap.containsKey(O2_2.Expanded)) {
                        target = O2_2.Expanded
                    }
                }

                return Pair(sideEffectSnapshot, target)
            }

            10 -> {
                val composer = p1 as O.p_2
                val changed: Int = (p2 as Number).toInt()

                // Skips the whole modifier chain below when the masked flag is 2 and composer.D()
                // is true.
                if ((changed and 0x3) == 2 && composer.D()) {
                    composer.Q()
                    return Unit
                }

                // Modifier is built in order: the "indicatorRipple" tag on a0.n_2.a, then L0 with
                // the J2_2 value, then combination with the captured InteractionSource and the
                // ripple value.
                val mergedModifier = androidx.compose.ui.layout.a_2.c(a0.n_2.a, "indicatorRipple")
                N.p_2.a
                val clipped = U5.f_2.L0(mergedModifier, J2_2.a(5, composer))
                val rippleAnimation = w2_2.a(false, 0.0f, composer, 0, 7)
                val interactionState = captured as InteractionSource

                val interactions = androidx.compose.foundation.f_2.a(
                    clipped,
                    interactionState,
                    rippleAnimation,
                )

                w.o_2.a(
                    interactions,
                    composer,
                    0,
                )

                return Unit
            }

            11 -> {
                val sequence = p1 as CharSequence
                val startIndex = (p2 as Number).toInt()

                // Searches the sequence from startIndex for the captured characters, passing false
                // as the last flag.
                val index = L7.h_2.K0(
                    sequence,
                    captured as CharArray,
                    startIndex,
                    false,
                )
                // A hit is reported as Pair(index, 1), so an index of 4 yields (4, 1); a negative
                // index yields null.
                if (index >= 0) {
                    return Pair(index, 1)
                }

                return null
            }

            12 -> {
                val set = p1 as Set<*>

                val queuedRecompositionThread = captured as O.x0_2

                var publishedChange: Any? = null
                // Lock is the captured object's b; the state check, the observer updates and the
                // call to t() all happen while it is held.
                synchronized(queuedRecompositionThread.b) {
                    // When the state compares below O.r0_2.Idle, nothing is recorded,
                    // publishedChange stays null and nothing is resumed.
                    if ((queuedRecompositionThread.r.value as O.r0_2).compareTo(O.r0_2.Idle) >= 0) {
                        val observers = queuedRecompositionThread.g
                        // A Q.f_2 set is scanned through its backing arrays rather than its
                        // iterator; both paths keep the same elements: those that are not Y.D_2,
                        // plus Y.D_2 values whose d(1) is true.
                        if (set is Q.f_2) {
                            val w = set.w
                            val k = w.b
                            val slots = w.a
                            // With slots.size 1, last is -1 and nothing is scanned; with size 3,
                            // last is 1 and slots 0 and 1 are visited.
                            val last = slots.size - 2

                            if (last >= 0) {
                                var bitmapIndex = 0
                                while (true) {
                                    var bits = slots[bitmapIndex]
                                    if ((bits.inv() shl 7 and bits and -9187201950435737472L) != -9187201950435737472L) {
                                        // bitLimit is 8 for every slot before last and 7 on the
                                        // last one: when bitmapIndex equals last, the difference 0
                                        // inverts to -1, and shifting that right by 31 gives 1.
                                        val bitLimit = 8 - ((bitmapIndex - last).inv() ushr 31)

                                        var bitIndex = 0
                                        while (bitIndex < bitLimit) {
                                            if ((bits and 0xFFL) < 128L) {
                                                // Each byte of the slot, lowest first, maps to the
                                                // element at slot * 8 + byte position; slot 2, byte
                                                // 3 reads k[19]. Only bytes below 128 are read.
                                                val value = k[(bitmapIndex shl 3) + bitIndex]
                                                if (value !is Y.D_2 || value.d(1)) {
                                                    observers.a(value)
                                                }
                                            }

                                            bits = bits shr 8
                                            bitIndex += 1
                                        }

                                        if (bitLimit != 8) {
                                            break
                                        }
                                    }

                                    if (bitmapIndex == last) {
                                        break
                                    }

                                    bitmapIndex += 1
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is Y.D_2 && !value.d(1)) {
                                    continue
                                }
                                observers.a(value)
                            }
                        }

                        // Result of t() is captured under the lock so it can be resumed once the
                        // block has exited.
                        publishedChange = queuedRecompositionThread.t()
                    }
                }

                // resumeWith runs only after the synchronized block exits, so the lock is not held
                // while the continuation is resumed.
                if (publishedChange != null) {
                    (publishedChange as N7.k_2<Unit>).resumeWith(Result.success(Unit))
                }

                return Unit
            }

            13 -> {
                val set = p1 as Set<*>
                // Same array scan as kind 12, but it tests d(4) and stops at the first element
                // that qualifies.
                if (set is Q.f_2) {
                    val w = set.w
                    val k = w.b
                    val slots = w.a
                    val last = slots.size - 2

                    if (last >= 0) {
                        var bitmapIndex = 0
                        while (true) {
                            var bits = slots[bitmapIndex]
                            if ((bits.inv() shl 7 and bits and -9187201950435737472L) != -9187201950435737472L) {
                                val bitLimit = 8 - ((bitmapIndex - last).inv() ushr 31)

                                var bitIndex = 0
                                while (bitIndex < bitLimit) {
                                    if ((bits and 0xFFL) < 128L) {
                                        val value = k[(bitmapIndex shl 3) + bitIndex]
                                        // First qualifying element triggers one call to j with the
                                        // whole set, never with that single element, and ends the
                                        // scan.
                                        if (value !is Y.D_2 || value.d(4)) {
                                            (captured as P7.d_2).j(set)
                                            return Unit
                                        }
                                    }

                                    bits = bits shr 8
                                    bitIndex += 1
                                }

                                if (bitLimit != 8) {
                                    break
                                }
                            }

                            if (bitmapIndex == last) {
                                break
                            }

                            bitmapIndex += 1
                        }
                    }
                } else {
                    // Other sets take the same test through any, so j is called at most once per
                    // invocation.
                    if (set.any { it !is Y.D_2 || it.d(4) }) {
                        (captured as P7.d_2).j(set)
                    }
                }

                return Unit
            }

            14 -> {
                val composer = p1 as O.p_2
                val changed = (p2 as Number).toInt()

                if ((changed and 0xB) == 2 && composer.D()) {
                    composer.Q()
                    return Unit
                }

                val trackedIds = captured as Y.t_2
                // Message is built from the captured collection's size: 3 ids give "Delete 3
                // documents?".
                w3.b(
                    r0.a_2.c("Delete ", trackedIds.size, " documents?"),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer,
                    0,
                    0,
                    131070,
                )

                return Unit
            }

            15 -> {
                val composer = p1 as O.p_2
                val changed = (p2 as Number).toInt()

                if ((changed and 0xB) == 2 && composer.D()) {
                    composer.Q()
                    return Unit
                }

                w3.b(
                    ts.i((captured as DocumentPage).index + 1, "Page "),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer,
                    0,
                    0,
                    131070,
                )

                return Unit
            }

            16 -> {
                val emittersInRequestScopeCount = (p1 as Number).toInt()
                val requestCoroutineScope = p2 as m6.g
                val requestCoroutineScopeKey = requestCoroutineScope.getKey()
                // Entry stored for the element's key in the captured object's x map, compared by
                // identity below.
                val coroutineScopeKeyToRequestBit =
                    (captured as R7.z_2).x.get(requestCoroutineScopeKey)

                // Elements with any other key must be the very object held for that key: a match
                // returns count + 1 (2 becomes 3), a mismatch returns Int.MIN_VALUE.
                if (requestCoroutineScopeKey !== N7.z_2.x) {
                    return if (requestCoroutineScope !== coroutineScopeKeyToRequestBit) {
                        Int.MIN_VALUE
                    } else {
                        emittersInRequestScopeCount + 1
                    }
                }

                val enclosingEmitterScope = coroutineScopeKeyToRequestBit as N7.e0_2?

                // nearest ancestor that is the collector's job or not a scope coroutine
                var nearestEmitterAncestor: N7.e0_2? = null
                var depth: N7.e0_2? = requestCoroutineScope as N7.e0_2
                // Stops at the first ancestor that is the expected scope or is not an S7.s_2; a
                // null expected scope matches only when the walk reaches no such ancestor.
                while (depth != null) {
                    if (depth === enclosingEmitterScope || depth !is S7.s_2) {
                        nearestEmitterAncestor = depth
                        break
                    }
                    depth = depth.getParent()
                }

                // A mismatch throws IllegalStateException with both scopes named in the message,
                // instead of returning a count.
                if (nearestEmitterAncestor !== enclosingEmitterScope) {
                    val message =
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $nearestEmitterAncestor, expected child of $enclosingEmitterScope.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    throw IllegalStateException(message)
                }

                // With no enclosing scope the count passes through unchanged; otherwise it grows
                // by one.
                return if (enclosingEmitterScope != null) {
                    emittersInRequestScopeCount + 1
                } else {
                    emittersInRequestScopeCount
                }
            }

            17 -> {
                val byteArray = p1 as ByteArray
                val byteCount = (p2 as Number).toInt()

                // Only the first byteCount bytes are wrapped; a byteCount above the array length
                // makes ByteBuffer.wrap throw IndexOutOfBoundsException.
                val byteBuffer = ByteBuffer.wrap(
                    byteArray,
                    0,
                    byteCount,
                )

                // FileChannel.write may write fewer bytes than remain, so the loop repeats until
                // the buffer is drained.
                while (byteBuffer.hasRemaining()) {
                    (captured as FileChannel)
                        .write(byteBuffer)
                }

                return Unit
            }

            18 -> {
                val byteArray = p1 as ByteArray
                val byteCount = (p2 as Number).toInt()

                (captured as RandomAccessFile)
                    .write(
                        byteArray,
                        0,
                        byteCount,
                    )

                return Unit
            }

            19 -> {
                val this_ = p1 as X.a_2
                // Wrapped block is called with the same p1 and p2, and its result must be a List.
                val list = (captured as Function2<Any?, Any?, Any?>)
                    .invoke(this_, p2) as List<*>

                for (index in list.indices) {
                    val item = list[index]
                    // Null items skip the check, and when this_.x is null every item passes; the
                    // first item rejected by b throws IllegalArgumentException.
                    if (item != null) {
                        val serializer = this_.x
                        if (serializer != null && !serializer.b(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }

                // An empty list is returned as null; otherwise the result is an ArrayList copy,
                // separate from the block's list.
                return if (!list.isEmpty()) ArrayList(list) else null
            }

            20 -> {
                val changes = p1 as Set<*>

                // Lock-free update: each pass reads the pending value, builds the merged value
                // from it and tries to swap it in.
                while (true) {
                    val realThis = captured as Y.y_2
                    val pending = realThis.b
                    val existing = pending.get()

                    // No pending value stores the change set itself; a pending Set is merged
                    // through v0, a pending List through i1, and any other type calls O.d_2.A and
                    // then throws NullPointerException.
                    val expected: Any? = if (existing == null) {
                        changes
                    } else if (existing is Set<*>) {
                        j6.q_2.v0(existing, changes)
                    } else if (existing is List<*>) {
                        j6.p_2.i1(existing, U0.d_2.f0(changes))
                    } else {
                        O.d_2.A("Unexpected notification")
                        throw NullPointerException()
                    }

                    // Retries the swap only while the reference still holds the same existing
                    // object; once it changes, the outer loop recomputes the merge from the new
                    // value.
                    do {
                        if (pending.compareAndSet(existing, expected)) {
                            // After a successful swap the callback in realThis.a runs only when
                            // drainChanges reports true, and it receives the O.j0_2 value built
                            // with 15.
                            if (O.RuntimeAccess.drainChanges(realThis)) {
                                val notificationValue = O.j0_2(realThis, 15)

                                (realThis.a as Function1<Any?, Any?>)
                                    .invoke(notificationValue)
                            }

                            return Unit
                        }
                    } while (pending.get() === existing)
                }
            }

            21 -> {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(1)
                (captured as AbstractComposeView).a(changed, composer)
                return Unit
            }

            22 -> {
                val composer = p1 as O.p_2
                val changed = O.d_2.f0(1)
                (captured as androidx.compose.ui.platform.AbstractComposeView).a(changed, composer)
                return Unit
            }

            23 -> {
                val host = p1 as a0.q_2
                // Acts as one fold step: the next element is joined onto the host via k, after
                // expansion when it is an a0.l_2.
                var nextModifier: a0.q_2 = p2 as a0.o_2

                if (nextModifier is a0.l_2) {
                    val factory = nextModifier.c
                    val composer = captured as O.p_2
                    // An a0.l_2 element is replaced by the result of its factory, called with
                    // a0.n_2.a, the captured composer and 0, then passed with the composer to
                    // a0.a_2.b; all other elements pass through unchanged.
                    nextModifier = a0.a_2.b(
                        composer,
                        (factory as Function3<Any?, Any?, Any?, Any?>)
                            .invoke(
                                a0.n_2.a,
                                composer,
                                0,
                            ) as a0.q_2,
                    )
                }

                return host.k(nextModifier)
            }

            24 -> {
                val composer = p1 as O.p_2
                val changed = (p2 as Number).toInt()

                if ((changed and 0xB) == 2 && composer.D()) {
                    composer.Q()
                    return Unit
                }

                // Shape and the color value are prepared first and then passed, together with the
                // captured click action and the shared card content, to j1_2.b.
                val shape = C.e_2.b(8)
                L.D_2.a
                val effectContext = L.D_2.a(
                    ScreenColors.cardBackground,
                    0L,
                    composer,
                    14,
                )

                L.j1_2.b(
                    captured as CardClickAction,
                    null,
                    false,
                    shape,
                    effectContext,
                    null,
                    null,
                    null,
                    ScreenComposables.cardContent,
                    composer,
                    805306368,
                    486,
                )

                return Unit
            }

            25 -> {
                val outcome = (p1 as Number).toInt()
                // Only 1 counts as success and gives (true, "Download deleted"); 0, negative and
                // any other value give (false, "Could not delete download").
                val b = outcome == 1
                val message = if (outcome == 1) "Download deleted" else "Could not delete download"
                (captured as DeleteDownloadCallback).invoke(b, message)
                return Unit
            }

            26 -> {
                // Only p2 is read; its e component is added to the stored value, so a current
                // value of 100 and a component of 15 store 115.
                val dragAmount = (p2 as g0.c_2).a

                val d = captured as O.d0_2
                val current = d.g()
                d.h(g0.c_2.e(dragAmount) + current)

                return Unit
            }

            27 -> {
                val composer = p1 as O.p_2
                val changed = (p2 as Number).toInt()

                if ((changed and 0xB) == 2 && composer.D()) {
                    composer.Q()
                    return Unit
                }

                // Renders the label for the captured MediaType, guarded by the same 0xB mask check
                // used by kinds 14 and 15.
                MediaTypeLabel.render(
                    captured as MediaType,
                    composer,
                    0,
                )

                return Unit
            }

            28 -> {
                val composer = p1 as O.p_2
                val changed = (p2 as Number).toInt()

                if ((changed and 0xB) == 2 && composer.D()) {
                    composer.Q()
                    return Unit
                }

                // Only the first element of the captured Pair is used, and it must be a String;
                // the second is not read.
                val toastData = captured as Pair<*, *>
                val text = toastData.first as String

                // Differs from kinds 14 and 15 by passing U0.s_2.V(12) as the fourth argument,
                // with flags 3072 and 131062 instead of 0 and 131070.
                w3.b(
                    text,
                    null, 0L, U0.s_2.V(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer,
                    3072,
                    0,
                    131062,
                )

                return Unit
            }

            else -> {
                // Reached by every kind not matched above, so an unexpected kind treats captured
                // as a DisplayItem and fails on the cast if it is not one.
                val composer = p1 as O.p_2
                val changed = (p2 as Number).toInt()

                if ((changed and 0xB) == 2 && composer.D()) {
                    composer.Q()
                    return Unit
                }

                // Same call shape as kind 28, with the item's text and U0.s_2.V(46) in the fourth
                // argument.
                w3.b(
                    (captured as DisplayItem).text,
                    null, 0L, U0.s_2.V(46), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer,
                    3072,
                    0,
                    131062,
                )

                return Unit
            }
        }
    }
}
