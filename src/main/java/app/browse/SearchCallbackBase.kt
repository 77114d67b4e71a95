/*
 * Defines an abstract search callback whose toString gives the query text when kind is 8, plus a
 * companion of static helpers whose only shared state is the trace-reflection fields. One group
 * reads type references from Kotlin metadata ProtoBuf messages: it returns an inline type when one
 * presence bit is set, or passes an id to typeTable.h0 when another is. A second group null-checks
 * override-resolution arguments, routes any failure through throwNullArgument, and funnels into
 * resolveOverrides. The composable helpers share one flow: build a dirty mask from changed and
 * defaults, run only composer.Q() when every slot reads 2 and composer.D() is true, otherwise
 * build or reuse objects through composer.M() and composer.g0, and finally store an object holding
 * the call's arguments in composer.u()'s d. The rest are small coroutine-context, pointer,
 * key-event, trace and stream helpers.
 */
package app.browse

import Y.*
import O.*
import e7.*
import Y1.*
import m7.*
import A0.I0_2
import C6.r_2
import L.J_2
import L.M0_2
import L.Q0_2
import L.U0_2
import L.a2_2
import L.j1_2
import L.o0_2
import L.w3
import L6.e_2
import O.U_2
import O.X0_2
import O.d0_2
import O.j0_2
import O.p_2
import O.x_2
import O6.V_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeErrorReporter
import U0.g
import U0.s_2
import U0.v_2
import W.b_2
import Y.u
import Y0.c_2
import Y1.j_2
import a0.q_2
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt_2 as AndroidCompositionLocals_androidKt
import app.remote.EntertainmentModes
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import app.remote.ui.AutoReconnectEffect
import app.remote.ui.ConnectionChangeEffect
import app.remote.ui.ContentStateLambda
import app.remote.ui.DialogConfirmAction
import app.remote.ui.DialogConfirmButton
import app.media.ui2.StateResetLambda as DismissStateAction
import app.remote.ui.ItemProviderStateLambda
import app.media.ui2.CameraPermissionRequest as LauncherAction
import app.remote.ui.ModesRowRestart
import app.remote.ui.PositionSyncEffect
import app.remote.ui.QuickAction
import app.remote.ui.RemoteDialogSingletons
import app.remote.ui.RemoteScreenContent
import app.remote.ui.TextFieldRestart
import app.remote.ui.VolumeSyncEffect
import app.transfer.TvActionCallback as PermissionResultCallback
import app.ui.common.RemoteScreenRestart
import app.ui.common.TextFieldDecoration
import com.google.android.gms.internal.ads.ts
import e7.G_2
import e7.Q_2
import e7.Z_2
import e7.y_2
import h0.E_2
import h0.X_2
import j7.f_2
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.AbstractCollection
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import q.i_2
import r.k0_2
import androidx.compose.foundation.OverscrollConfiguration
import r.m0_2
import r.n0_2
import r.n_2
import t.a0_2
import t.m_2
import androidx.compose.foundation.gestures.ScrollableState
import t0.F_2
import w.b0_2
import w.callComposable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement.Vertical
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import x0.P_2
import y.w_2
import y.z_2
import I0.*
import a0.*
import h0.*
import t0.*
import U0.*
import L.*
import Q6.g0
import Q6.w
import L6.v
import O6.S
import Y0.C
import Y0.F
import Y0.H
import Y0.c
import e.a
import k1.a
import k1.b
import k1.c
import k1.get
import k1.indexOfKey
import k1.removeAt
import k1.valueAt
import r.a
import t7.*
import y.d
import y.i
import y.j
import y.k
import y.l
import y.m
import z.a
import z.b
import z.c
import z.d
import z.e
import z.f
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl

/**
 * Base for callbacks that report search results or failures, together with shared static helpers.
 */
@Suppress("UNCHECKED_CAST", "EmptyFunctionBlock", "SwallowedException", "PrintStackTrace")
abstract class SearchCallbackBase(
    @JvmField
    val kind: Int,
) {
    /**
     * Delivers the result list for a query together with the Bundle the query came with; the shown
     * code never calls it, so implementations decide how results and extras are used.
     */
    abstract fun onSearchResult(
        query: String,
        extras: Bundle,
        results: List<Any>,
    )

    /**
     * Counterpart of onSearchResult for a failed query; it gets the same query and extras but no
     * result list.
     */
    abstract fun onError(
        query: String,
        extras: Bundle,
    )

    /**
     * Read by toString when kind is 8, so any string template or concatenation that contains the
     * callback reaches this method.
     */
    abstract fun getQueryText(): String

    /**
     * Only kind 8 is special; for any other value, e.g. 0 or 7, the default Any.toString form of
     * class name and hash is returned.
     */
    override fun toString(): String =
        when (kind) {
            8 -> getQueryText()
            else -> super.toString()
        }

    /**
     * Takes a Throwable rather than a query, so it can report failures that have no query text
     * attached.
     */
    abstract fun onFailure(error: Throwable)

    /**
     * Receives a single L2.e_2 value; no method in this class calls it.
     */
    abstract fun onResult(result: L2.e_2)

    companion object {
        /** The tv_connect route (TvConnectRoutes.TvConnectScreen) as its restart lambda (CastScreenLambda) calls it. */
        @JvmStatic
        fun SearchPanel(viewModel: MediaViewModel, accentColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
            composer.callComposable { TvConnectRoutes.TvConnectScreen(viewModel, accentColor) }

        @JvmField var traceEnabledFallback: java.lang.reflect.Method? = null

        // Holds the value read reflectively from Trace.TRACE_TAG_APP. It stays 0 until the
        // reflection path of isTraceEnabled has run once, and after that it is passed as the
        // argument on every reflective call.
        @JvmField var traceTag: Long = 0

        // While this is null, isTraceEnabled tries the public Trace.isEnabled first. Once it is
        // set, every call goes straight to the reflective isTagEnabled path.
        @JvmField var isTagEnabledMethod: java.lang.reflect.Method? = null

        @JvmField var traceReflectionResolved: Boolean = false

        // Bit 0x20 of the flags selects the inline type in F, and bit 0x40 selects typeTable.h0
        // applied to G. Unlike the return-type getters, a message with neither bit set gives null
        // instead of throwing.
        @JvmStatic
        fun getExpandedType(
            function: y_2,
            typeTable: j_2,
        ): Q_2? {
            val flags = function.y
            // The inline form is checked first, so flags 0x60 (both bits set) returns F and G is
            // never read.
            if ((flags and 0x20) == 32) {
                return function.F
            }
            if ((flags and 0x40) == 64) {
                return typeTable.h0(function.G)
            }
            // Example: flags 0 or 0x10 sets neither 0x20 nor 0x40, so callers must handle null
            // here.
            return null
        }

        // Builds an empty LinkedHashSet and hands it, with errorReporter and isStaticContext, to
        // V6.a_2. That object is the last argument of overridingUtil.h. The set is returned once h
        // completes, so its contents are whatever that call adds, kept in insertion order and
        // without duplicates. isStaticContext has no other use in this method.
        @JvmStatic
        fun resolveOverrides(
            name: f_2?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: e_2?,
            errorReporter: ErrorReporter?,
            overridingUtil: m7.j_2?,
            isStaticContext: Boolean,
        ): LinkedHashSet<Any?> {
            // Each null check uses its own index from 12 to 17, so the message names both the
            // parameter and resolveOverrides. Because throwNullArgument returns Nothing, each
            // check also narrows its parameter to non-null for the call below. Example: a null
            // classDescriptor gives index 15, which throws an IllegalArgumentException naming
            // 'classDescriptor'.
            if (name == null) {
                throwNullArgument(12)
            }
            if (membersFromSupertypes == null) {
                throwNullArgument(13)
            }
            if (classDescriptor == null) {
                throwNullArgument(15)
            }
            if (errorReporter == null) {
                throwNullArgument(16)
            }
            if (overridingUtil == null) {
                throwNullArgument(17)
            }
            // A fresh set on every call, so results from earlier calls never leak into this one.
            val result = LinkedHashSet<Any?>()
            overridingUtil.h(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                V6.a_2(errorReporter, result, isStaticContext),
            )
            return result
        }

        // Checks its arguments with indices 0, 3, 4 and 5, so a failure names
        // resolveOverridesForNonStaticMembers rather than resolveOverrides. It then delegates with
        // isStaticContext false.
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: f_2?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: e_2?,
            errorReporter: ErrorReporter?,
            overridingUtil: m7.j_2?,
        ): LinkedHashSet<Any?> {
            // Index 0 falls into the else branches of throwNullArgument, which give the parameter
            // name "name" and the method resolveOverridesForNonStaticMembers.
            if (name == null) {
                throwNullArgument(0)
            }
            if (classDescriptor == null) {
                throwNullArgument(3)
            }
            if (errorReporter == null) {
                throwNullArgument(4)
            }
            if (overridingUtil == null) {
                throwNullArgument(5)
            }
            // The only difference from resolveOverridesForStaticMembers is the false flag passed
            // last.
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        // Uses indices 6 to 11 so failures name resolveOverridesForStaticMembers. It passes its
        // Y6.j_2 descriptor and RuntimeErrorReporter on as the e_2 and ErrorReporter arguments of
        // resolveOverrides, with isStaticContext true.
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: f_2?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: Y6.j_2?,
            errorReporter: RuntimeErrorReporter?,
            overridingUtil: m7.j_2?,
        ): LinkedHashSet<Any?> {
            if (name == null) {
                throwNullArgument(6)
            }
            if (membersFromSupertypes == null) {
                throwNullArgument(7)
            }
            if (classDescriptor == null) {
                throwNullArgument(9)
            }
            if (errorReporter == null) {
                throwNullArgument(10)
            }
            if (overridingUtil == null) {
                throwNullArgument(11)
            }
            // Example: a null overridingUtil stops at index 11 above, so resolveOverrides is never
            // entered.
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        // A return type is required here. Bit 8 selects the inline C; failing that, bit 0x10 must
        // be set and D is passed to typeTable.h0; with neither bit set, an IllegalStateException
        // is thrown instead of returning null.
        @JvmStatic
        fun getFunctionReturnType(
            function: y_2,
            typeTable: j_2,
        ): Q_2 {
            val flags = function.y
            // Example: flags 0x18 has both bits set, and C wins; flags 0x10 reaches
            // typeTable.h0(function.D); flags 0 reaches the throw below.
            if ((flags and 8) == 8) {
                return function.C
            }
            // Reached only when bit 8 is clear, so this test decides between the table form and
            // the exception.
            if ((flags and 0x10) != 16) {
                throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
            return typeTable.h0(function.D)
        }

        // Same bit layout and failure rule as getFunctionReturnType (8 for inline C, 0x10 for the
        // table id in D), but applied to a property message, and the exception text names
        // ProtoBuf.Property.
        @JvmStatic
        fun getPropertyReturnType(
            property: G_2,
            typeTable: j_2,
        ): Q_2 {
            val flags = property.y
            // Example: flags 0x10 skips this branch and returns typeTable.h0(property.D); flags
            // 0x08 returns property.C at once.
            if ((flags and 8) == 8) {
                return property.C
            }
            if ((flags and 0x10) != 16) {
                throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
            return typeTable.h0(property.D)
        }

        // Picks an overscroll effect, extends the modifier with a clip chosen by orientation and
        // that effect's modifier, and then hands everything to
        // androidx.compose.foundation.gestures.a_2.c. lazyList calls this as the last step of its
        // modifier chain, passing state.d as the interaction source.
        @JvmStatic
        fun applyScrollableModifier(
            modifier: q_2,
            state: ScrollableState,
            orientation: a0_2,
            enabled: Boolean,
            flingBehavior: m_2?,
            interactionSource: MutableInteractionSource?,
            composer: p_2,
        ): q_2 {
            // Both values come from composer.k with composition locals, so they are read again on
            // every call.
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val overscrollConfig = composer.k(m0_2.a) as OverscrollConfiguration?
            val overscrollEffect: n0_2
            // When no OverscrollConfiguration is present, k0_2.y is used and no n_2 is built. Each
            // branch opens composer.W with its own key and closes with composer.q(false), so the
            // two paths stay separate.
            if (overscrollConfig != null) {
                composer.W(1586021609)
                val changed = composer.f(context) or composer.f(overscrollConfig)
                var remembered = composer.M()
                // A new n_2 is built only when composer.f reports a change for the context or the
                // configuration, or when the held value is O.l_2.a. Otherwise the existing object
                // is reused, and its state carries across calls.
                if (changed || remembered == O.l_2.a) {
                    remembered = n_2(context, overscrollConfig)
                    composer.g0(remembered)
                }
                overscrollEffect = remembered as n_2
                composer.q(false)
            } else {
                composer.W(1586120933)
                composer.q(false)
                overscrollEffect = k0_2.y
            }
            val vertical = a0_2.Vertical
            // Modifier order sets chain order. The clip (r.y_2.c for vertical, r.y_2.b otherwise)
            // comes first, then overscrollEffect.a(), then everything added by the scrollable call
            // below.
            val clipped = modifier.k(if (orientation == vertical) r.y_2.c else r.y_2.b).k(overscrollEffect.a())
            val reverseDirection: Boolean
            if ((composer.k(I0_2.l) as U0.p_2) == U0.p_2.Rtl && orientation != vertical) {
                reverseDirection = false
            } else {
                reverseDirection = true
            }
            // The same overscrollEffect is passed both here and into the chain above, so the
            // modifier and the scroll handling refer to one object.
            return androidx.compose.foundation.gestures.a_2.c(
                clipped,
                state,
                orientation,
                overscrollEffect,
                enabled,
                reverseDirection,
                flingBehavior,
                interactionSource,
            )
        }

        // Shifts the presence bits down compared with the function and property getters: bit 4
        // selects the inline B, and bit 8 sends C to typeTable.h0. With neither bit set, it
        // throws.
        @JvmStatic
        fun getValueParameterType(
            parameter: Z_2,
            typeTable: j_2,
        ): Q_2 {
            val flags = parameter.y
            // Example: flags 0x0C has both bits set, and B is returned; flags 0x08 uses
            // typeTable.h0(parameter.C).
            if ((flags and 4) == 4) {
                return parameter.B
            }
            if ((flags and 8) != 8) {
                throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
            return typeTable.h0(parameter.C)
        }

        // Builds and throws the error for a failed null check. The index encodes both the
        // parameter and the calling method, and 18 is reserved for a null return value. Since the
        // result type is Nothing, callers can use it as a statement after which the checked value
        // is non-null.
        @JvmStatic
        fun throwNullArgument(index: Int): Nothing {
            // Index 18 uses the two-placeholder return-value format; every other index uses the
            // three-placeholder parameter format.
            val format =
                if (index != 18) {
                    "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                } else {
                    "@NotNull method %s.%s must not return null"
                }
            // The array length matches the chosen format, 3 slots normally and 2 for index 18, so
            // every placeholder receives a value.
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            // Indices repeat in groups of six (0–5, 6–11, 12–17), one group per overload, in the
            // order name, membersFromSupertypes, membersFromCurrent, classDescriptor,
            // errorReporter, overridingUtil. Indices 0, 6, 12 and 19 fall to "name", and 20 is
            // "annotationClass".
            when (index) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            // For index 18 the class path moves to the first slot and the second slot holds the
            // method name, to fit the return-value format.
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // Example: index 9 gives "resolveOverridesForStaticMembers"; 19 and 20 give
            // "getAnnotationParameterByName"; 0 to 5 fall to the else branch.
            when (index) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            // Example: index 13 gives "Argument for @NotNull parameter 'membersFromSupertypes' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
            // must not be null".
            val message = String.format(format, *args)
            // Parameter failures become IllegalArgumentException; only the return-value case,
            // index 18, becomes IllegalStateException.
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        // Creates a Y0.q_2 for the popup once per view and density, then keeps it in sync through
        // two effects keyed on that object. It records an X0.l_2 holding the resolved properties
        // at the end. Parameter slots in the dirty mask: onDismissRequest in bits 1–3, properties
        // in bits 4–6, content in bits 7–9.
        @JvmStatic
        fun popupHost(
            onDismissRequest: w6.a_2,
            properties: Y0.p_2?,
            content: b_2,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.Y(-2032877254)
            // When changed leaves the first slot open (bits 6 clear), composer.h(onDismissRequest)
            // decides between 4 and 2; otherwise the caller's bits are kept.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onDismissRequest)) 4 else 2) or changed else changed
            // Bit 2 of defaults means properties was omitted. Its slot is then forced to 0x30
            // without consulting the composer, and the value is replaced by Y0.p_2(7) in the body.
            val propertiesDefault = defaults and 2
            var currentProperties = properties
            if (propertiesDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(properties)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            // Mask 0x93 checks bit 0 and the low bit of each of the three slots. Example: dirtyAll
            // 0x92 (all three slots at 2, bit 0 clear) together with composer.D() true runs only
            // composer.Q(). A 4 in any slot fails the test.
            if ((dirtyAll and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                if (propertiesDefault != 0) {
                    // Applied only on the non-bypassed path, so the object stored at the end holds
                    // this default rather than null.
                    currentProperties = Y0.p_2(7)
                }
                val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
                val density = composer.k(I0_2.f) as U0.b_2
                val layoutDirection = composer.k(I0_2.l) as U0.p_2
                val parentComposition = O.d_2.W(composer)
                val currentContent = O.d_2.X(content, composer)
                // U0.j_2.A receives an empty input array, so nothing here forces a new UUID; the
                // same popupId is used each time the layout is rebuilt.
                val popupId = U0.j_2.A(arrayOfNulls<Any>(0), null, c_2.x, composer, 3072, 6) as UUID
                val hostChanged = composer.f(view) or composer.f(density)
                var rememberedLayout = composer.M()
                val empty = O.l_2.a
                // The layout is rebuilt only for a new view or density, or on first use. Changes
                // to onDismissRequest, properties or layoutDirection do not rebuild it and reach
                // it only through the update effect further down.
                if (hostChanged || rememberedLayout == empty) {
                    val layout = Y0.q_2(onDismissRequest, currentProperties, view, layoutDirection, density, popupId)
                    // The content is wrapped in L.n_2 with currentContent, where currentContent
                    // comes from O.d_2.X rather than the raw content parameter, and is then placed
                    // in the popup view's F.
                    val popupContent = b_2(488261145, L.n_2(currentContent, 12), true)
                    val popupView = layout.C
                    // The parent composition context is set before the content and the H flag, and
                    // c() runs last, after the view is fully configured.
                    popupView.setParentCompositionContext(parentComposition)
                    popupView.F.setValue(popupContent)
                    popupView.H = true
                    popupView.c()
                    composer.g0(layout)
                    rememberedLayout = layout
                }
                val popupLayout = rememberedLayout as Y0.q_2
                val layoutChanged = composer.h(popupLayout)
                var disposeEffect = composer.M()
                // The dispose object Y0.a_2 is recreated only when popupLayout changes, so the
                // effect registered through O.d_2.e stays tied to the layout it was built for.
                if (layoutChanged || disposeEffect == empty) {
                    disposeEffect = Y0.a_2(popupLayout, 0)
                    composer.g0(disposeEffect)
                }
                O.d_2.e(popupLayout, disposeEffect as w6.k_2, composer)
                // Rebuilt when the layout object, the dismiss slot (bits 1–3 equal to 4), the
                // properties slot (bits 4–6 equal to 32) or the layout direction changes. Example:
                // a new onDismissRequest sets slot 1 to 4, so a fresh A7.d_2 carries it into
                // popupLayout.
                val updateChanged =
                    composer.h(popupLayout) or ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x70) == 32) or
                        composer.f(layoutDirection)
                var updateEffect = composer.M()
                if (updateChanged || updateEffect == empty) {
                    updateEffect = A7.d_2(popupLayout, onDismissRequest, currentProperties, layoutDirection, 8)
                    composer.g0(updateEffect)
                }
                // Unlike the dispose effect, this one goes through O.d_2.j with no key argument.
                O.d_2.j(updateEffect as w6.a_2, composer)
            }
            val scope = composer.u()
            if (scope != null) {
                // The stored object receives currentProperties, which may be the Y0.p_2(7)
                // default, along with the original changed and defaults masks.
                scope.d = X0.l_2(onDismissRequest, currentProperties, content, changed, defaults)
            }
        }

        // Builds a lazy item provider, semantics, a measure policy and a beyond-bounds state, each
        // cached under its own change test, then passes the whole modifier chain to v_2.a. Ten
        // dirty slots: modifier, state, prefetchStrategy, contentPadding, the fixed values false
        // and true, flingBehavior, userScrollEnabled, verticalArrangement and horizontalAlignment;
        // content sits in dirty1.
        @JvmStatic
        fun lazyList(
            modifier: q_2,
            state: w_2,
            prefetchStrategy: y.e_2,
            contentPadding: b0_2,
            flingBehavior: m_2,
            userScrollEnabled: Boolean,
            verticalArrangement: Vertical,
            horizontalAlignment: w.e_2,
            content: w6.k_2,
            composer: p_2,
            changed: Int,
            changed1: Int,
        ) {
            composer.Y(-649686062)
            // Each slot sits 3 bits above the previous one; a changed value sets the higher bit
            // (4, 32, 256, …) and an unchanged one the lower (2, 16, 128, …).
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 in changed selects composer.h instead of composer.f for
                // prefetchStrategy, so the caller decides which comparison applies.
                val strategyChanged =
                    if ((changed and 0x200) == 0) composer.f(prefetchStrategy) else composer.h(prefetchStrategy)
                dirty = dirty or (if (strategyChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
            }
            // Slots 5 and 6 are filled from the constants false and true, so later tests that
            // mention them compare fixed values.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
            }
            // content gets its own mask because dirty has no room left; it uses bits 1–3 of
            // dirty1.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(content)) 4 else 2) else changed1
            // 0x12492493 checks bit 0 and the low bit of every slot. Example: dirty 0x12492492
            // (all ten slots at 2) with dirty1 at 2 and composer.D() true runs only composer.Q().
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                }
                composer.r()
                // stateBits moves the state slot down to bits 1–3. providerBits adds content's
                // slot from dirty1 at bits 4–6; that part is not used by the test below.
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
                val latestContent = O.d_2.X(content, composer)
                // A slot value of 4 forces a rebuild; a value of 2 never does; 0 or 1 (xor 6 above
                // 4) falls back to composer.f(state). Example: providerBits 0x02 gives 2 xor 6 =
                // 4, which is not above 4, and 2 and 6 is 2, not 4, so nothing changes.
                val providerChanged =
                    (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
                var providerHolder = composer.M()
                val empty = O.l_2.a
                if (providerChanged || providerHolder == empty) {
                    // Two O.d_2.F values are chained under policy U_2.z: contentState wraps
                    // latestContent, and providerState reads contentState together with state. The
                    // a2_2 holder reads providerState through the "value" getter named here.
                    val policy = U_2.z
                    val contentState = O.d_2.F(policy, ContentStateLambda(latestContent, 11))
                    val providerState = O.d_2.F(policy, ItemProviderStateLambda(contentState, 7, state))
                    providerHolder =
                        a2_2(0, 3, X0_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.g0(providerHolder)
                }
                val itemProvider = providerHolder as r_2
                val shifted9 = dirty shr 9
                // Combines state with slot 5 (the false constant) taken from dirty shr 9, so a new
                // z_2 is built only when state changes or on first use.
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val semanticsChanged =
                    ((((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4) or
                        ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(false)) || (semanticsBits and 0x30) == 32)
                var semanticsHolder = composer.M()
                if (semanticsChanged || semanticsHolder == empty) {
                    semanticsHolder = z_2(state)
                    composer.g0(semanticsHolder)
                }
                val semanticState = semanticsHolder as z_2
                val scopeHolder = composer.M()
                // When the held value is O.l_2.a, i_2.d is applied to O.d_2.B(composer); otherwise
                // the held value is used. Either way the result is cast to x_2 and its w read.
                val coroutineScope =
                    ((if (scopeHolder == empty) i_2.d(O.d_2.B(composer), composer) else scopeHolder) as x_2).w
                val graphicsContext = composer.k(I0_2.e) as E_2
                // Repacks the slots so each test reads a fixed position. Bits 4–18 keep state
                // through the true constant, bits 19–21 take horizontalAlignment from dirty shr 9,
                // and bits 22–24 take verticalArrangement from dirty shr 3. flingBehavior and
                // userScrollEnabled are left out, so they never rebuild the policy.
                val measureBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
                val stateChanged =
                    (((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32
                val paramsChanged =
                    ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(prefetchStrategy)) || (measureBits and 0x180) == 256) or
                        stateChanged or
                        ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding)) || (measureBits and 0xc00) == 2048) or
                        ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(false)) || (measureBits and 0x6000) == 16384) or
                        ((((0x70000 and measureBits) xor 0x30000) > 131072 && composer.g(true)) || (measureBits and 0x30000) == 131072) or
                        ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) ||
                            (measureBits and 0x180000) == 1048576)
                // Example: a changed verticalArrangement sets dirty bit 26 (67108864); shr 3 moves
                // it to bit 23 (8388608), which matches this test and forces a new Q0_2. A new
                // graphicsContext also forces one through composer.f.
                val policyChanged =
                    ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalArrangement)) ||
                        (measureBits and 0xc00000) == 8388608) or paramsChanged or composer.f(graphicsContext)
                var policyHolder = composer.M()
                if (policyChanged || policyHolder == empty) {
                    // Argument order follows the Q0_2 constructor. coroutineScope and
                    // graphicsContext are passed in but are not part of the key, except through
                    // the composer.f(graphicsContext) test above.
                    policyHolder =
                        Q0_2(
                            state,
                            contentPadding,
                            itemProvider,
                            prefetchStrategy,
                            verticalArrangement,
                            horizontalAlignment,
                            coroutineScope,
                            graphicsContext,
                        )
                    composer.g0(policyHolder)
                }
                val measurePolicy = policyHolder as w6.n_2
                val vertical = a0_2.Vertical
                // state.i and state.j are attached to modifier before c_2.a adds the provider,
                // semantics, vertical orientation and scroll flag, so those two modifiers sit
                // earlier in the chain.
                val layoutModifier =
                    androidx.compose.foundation.lazy.layout.c_2.a(
                        modifier.k(state.i).k(state.j),
                        itemProvider,
                        semanticState,
                        vertical,
                        userScrollEnabled,
                    )
                // Uses the same state-slot test as the provider: rebuilt for a changed state slot,
                // or when composer.f(state) reports a change for an uncertain one.
                val beyondBoundsChanged =
                    if (((stateBits xor 6) <= 4 || !composer.f(state)) && (shifted and 6) != 4) false else true
                var beyondBoundsHolder = composer.M()
                if (beyondBoundsChanged || beyondBoundsHolder == empty) {
                    beyondBoundsHolder = y.f_2(state)
                    composer.g0(beyondBoundsHolder)
                }
                val beyondBoundsState = beyondBoundsHolder as y.f_2
                val layoutDirection = composer.k(I0_2.l) as U0.p_2
                // Chain order: layoutModifier, then g.F with the beyond-bounds state, then
                // state.k.i, then applyScrollableModifier. g.F's mask takes the false constant's
                // slot and userScrollEnabled's slot from dirty shr 3, plus a fixed 0x200.
                v_2.a(
                    itemProvider,
                    applyScrollableModifier(
                        g.F(
                            layoutModifier,
                            beyondBoundsState,
                            state.l,
                            layoutDirection,
                            vertical,
                            userScrollEnabled,
                            composer,
                            (shifted and 0x1c00) or 0x200 or (shifted and 0x380000),
                        ).k(state.k.i),
                        state,
                        vertical,
                        userScrollEnabled,
                        flingBehavior,
                        state.d,
                        composer,
                    ),
                    state.m,
                    measurePolicy,
                    composer,
                    0,
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // The stored J_2 gets every original argument and both raw masks, not the derived
                // dirty values.
                scope.d =
                    J_2(
                        modifier,
                        state,
                        prefetchStrategy,
                        contentPadding,
                        flingBehavior,
                        userScrollEnabled,
                        verticalArrangement,
                        horizontalAlignment,
                        content,
                        changed,
                        changed1,
                    )
            }
        }

        // Keeps one z.D_2 per key and pinnedItemList, writes the current index into it on each
        // call, and attaches it to the value from P_2.a before running content under that item.
        // Slots: key bits 1–3, index bits 4–6, list bits 7–9, content bits 10–12.
        @JvmStatic
        fun pinnableItem(
            key: Any?,
            index: Int,
            pinnedItemList: z.E_2,
            content: b_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.Y(-2079116560)
            var dirty = if ((changed and 6) == 0) (if (composer.h(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // index is an Int, so it is compared through composer.d rather than composer.f or
                // composer.h.
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pinnedItemList)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            // Mask 0x493 covers bit 0 and the low bit of each of the four slots. Example: 0x492
            // (all slots at 2) with composer.D() true runs only composer.Q().
            if ((dirty and 0x493) == 1170 && composer.D()) {
                composer.Q()
            } else {
                // A new z.D_2 is built only when key or pinnedItemList changes. A change of index
                // alone keeps the same object and reaches it through indexState.h below.
                val itemChanged = composer.f(key) or composer.f(pinnedItemList)
                var itemHolder = composer.M()
                val empty = O.l_2.a
                if (itemChanged || itemHolder == empty) {
                    itemHolder = z.D_2(key, pinnedItemList)
                    composer.g0(itemHolder)
                }
                val item = itemHolder as z.D_2
                val indexState = item.c
                val pinsState = item.e
                val parentState = item.f
                // Runs on every non-bypassed call, so the stored index follows the caller even
                // though it is not part of the key.
                indexState.h(index)
                val localPinnableContainer = P_2.a
                val parent = composer.k(localPinnableContainer) as z.D_2?
                val snapshot = u.c()
                val readObserver = if (snapshot != null) snapshot.f() else null
                // The parent reads and writes below run between u.d and u.f, with u.f in the
                // finally block so it runs even if one of the writes throws.
                val previous = u.d(snapshot)
                try {
                    // Compared by reference. When the parent changes and item.d.g() is above 0,
                    // the old pinsState value gets b(), the new parent gets a(), and pinsState
                    // moves to the new parent. With g() at 0, only parentState is updated.
                    if (parent != parentState.value as z.D_2?) {
                        parentState.value = parent
                        if (item.d.g() > 0) {
                            val pinned = pinsState.value as z.D_2?
                            pinned?.b()
                            parent?.a()
                            pinsState.value = parent
                        }
                    }
                } finally {
                    u.f(snapshot, previous, readObserver)
                }
                val disposeChanged = composer.f(item)
                var disposeHolder = composer.M()
                if (disposeChanged || disposeHolder == empty) {
                    // The object registered through O.d_2.e is rebuilt whenever composer.f(item)
                    // reports a new item, so each z.D_2 has its own j6.g object.
                    disposeHolder = j6.g(item, 28)
                    composer.g0(disposeHolder)
                }
                O.d_2.e(item, disposeHolder as w6.k_2, composer)
                // Supplies item as the value of localPinnableContainer around content. The mask
                // moves content's slot (dirty bits 10–12) down to bits 4–6 and sets bit 8.
                O.d_2.a(localPinnableContainer.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = X0.l_2(key, index, pinnedItemList, content, changed, 5)
            }
        }

        // Reads each MediaViewModel stream through O.d_2.y, derives the connection flags, counts
        // and layout sizes, and keeps local dialog, seek and volume state. It then starts
        // connection, position and volume effects, lays out RemoteScreenContent, and adds the
        // pairing and confirm dialogs when their flags are set.
        @JvmStatic
        fun remoteControlScreen(
            viewModel: MediaViewModel,
            contentColor: Long,
            composer: p_2,
            changed: Int,
        ) {
            composer.Y(562963745)
            val isConnected = O.d_2.y(viewModel.isConnected, composer)
            // These two results are not kept; the calls run only for their effect inside O.d_2.y.
            O.d_2.y(viewModel.discoveredDevices, composer)
            O.d_2.y(viewModel.pairingState, composer)
            val appShortcuts = O.d_2.y(viewModel.appShortcuts, composer)
            val inputSources = O.d_2.y(viewModel.inputSources, composer)
            val channelShortcuts = O.d_2.y(viewModel.channelShortcuts, composer)
            val deviceName = O.d_2.y(viewModel.deviceName, composer)
            val deviceNickname = O.d_2.y(viewModel.deviceNickname, composer)
            val connectionStatus = O.d_2.y(viewModel.connectionStatus, composer)
            val playbackState = O.d_2.y(viewModel.playbackState, composer)
            val nowPlayingTitle = O.d_2.y(viewModel.nowPlayingTitle, composer)
            val mediaItems = O.d_2.y(viewModel.mediaItems, composer)
            val activeModes = O.d_2.y(viewModel.activeModes, composer)
            val sleepTimer = O.d_2.y(viewModel.sleepTimer, composer)
            val favoriteApps = O.d_2.y(viewModel.favoriteApps, composer)
            val recentApps = O.d_2.y(viewModel.recentApps, composer)
            val pairingCode = O.d_2.y(viewModel.pairingCode, composer)
            val errorMessage = O.d_2.y(viewModel.errorMessage, composer)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val isTelevision = U0.l_2.O(context)
            val displayName = v_2.b1(deviceNickname.value as String, deviceName.value as String)
            val isReconnecting: Boolean
            // True only while connected and connectionStatus passes either L7.p_2.r0 against
            // "Connection Lost" or L7.p_2.z0 against "Reconnecting" with true. Example: connected
            // with a status matching neither test gives false.
            if ((isConnected.value as Boolean) &&
                (
                    L7.p_2.r0(connectionStatus.value as String, "Connection Lost") ||
                        L7.p_2.z0(connectionStatus.value as String, "Reconnecting", true)
                )
            ) {
                isReconnecting = true
            } else {
                isReconnecting = false
            }
            val showDisconnected: Boolean
            // showDisconnected is the opposite of connected-and-not-reconnecting. Example: not
            // connected gives true; connected but reconnecting also gives true; only connected
            // with isReconnecting false gives false.
            if ((isConnected.value as Boolean) && !isReconnecting) {
                showDisconnected = false
            } else {
                showDisconnected = true
            }
            val items = mediaItems.value as List<Any?>
            // viewModel.playableItems runs only when composer.f(items) reports a new list or on
            // first use; only its size is kept, as an Int.
            composer.W(809655289)
            val itemsChanged = composer.f(items)
            var playableHolder = composer.M()
            val empty = O.l_2.a
            if (itemsChanged || playableHolder == empty) {
                playableHolder = viewModel.playableItems(mediaItems.value as List<Any?>).size
                composer.g0(playableHolder)
            }
            val playableCount = (playableHolder as Number).toInt()
            composer.q(false)
            val queueSource = mediaItems.value as List<Any?>
            // Same caching as the playable count, but under its own key and through
            // viewModel.queuedItems.
            composer.W(809655367)
            val queueChanged = composer.f(queueSource)
            var queuedHolder = composer.M()
            if (queueChanged || queuedHolder == empty) {
                queuedHolder = viewModel.queuedItems(mediaItems.value as List<Any?>).size
                composer.g0(queuedHolder)
            }
            val queuedCount = (queuedHolder as Number).toInt()
            composer.q(false)
            // Width bands: below 380 dp gives padding 10, from 380 up to 599 gives 12, and 600 or
            // more gives 20. Example: 412 dp gives padding 12 and spacing 12; 600 dp gives padding
            // 20 and spacing 18.
            val screenWidthDp = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
            val horizontalPadding: Float
            if (screenWidthDp < 380) {
                horizontalPadding = 10f
            } else if (screenWidthDp < 600) {
                horizontalPadding = 12f
            } else {
                horizontalPadding = 20f
            }
            val itemSpacing = if (screenWidthDp >= 600) 18f else 12f
            composer.W(809655720)
            // The eight local values below are created only when their holder equals O.l_2.a, with
            // no change key, so they keep their values across calls. Initial values: both dialog
            // flags false, code input "", submitting false, seek 0f, volume 0.7f, seeking and
            // adjusting false.
            var pairingDialogHolder = composer.M()
            val policy = U_2.B
            if (pairingDialogHolder == empty) {
                pairingDialogHolder = O.d_2.Q(false, policy)
                composer.g0(pairingDialogHolder)
            }
            val showPairingDialog = pairingDialogHolder as O.a0_2
            // The holders after the first are fetched through I1.a_2.g, each with its own key.
            var confirmDialogHolder = I1.a_2.g(809655788, composer, false)
            if (confirmDialogHolder == empty) {
                confirmDialogHolder = O.d_2.Q(false, policy)
                composer.g0(confirmDialogHolder)
            }
            val showConfirmDialog = confirmDialogHolder as O.a0_2
            var codeInputHolder = I1.a_2.g(809655849, composer, false)
            if (codeInputHolder == empty) {
                codeInputHolder = O.d_2.Q("", policy)
                composer.g0(codeInputHolder)
            }
            val pairingCodeInput = codeInputHolder as O.a0_2
            var submittingHolder = I1.a_2.g(809655912, composer, false)
            if (submittingHolder == empty) {
                submittingHolder = O.d_2.Q(false, policy)
                composer.g0(submittingHolder)
            }
            val isSubmittingCode = submittingHolder as O.a0_2
            var seekHolder = I1.a_2.g(809655976, composer, false)
            if (seekHolder == empty) {
                seekHolder = O.d_2.N(0.0f)
                composer.g0(seekHolder)
            }
            val seekPosition = seekHolder as d0_2
            var volumeHolder = I1.a_2.g(809656037, composer, false)
            if (volumeHolder == empty) {
                volumeHolder = O.d_2.N(0.7f)
                composer.g0(volumeHolder)
            }
            val volumeLevel = volumeHolder as d0_2
            var seekingHolder = I1.a_2.g(809656106, composer, false)
            if (seekingHolder == empty) {
                seekingHolder = O.d_2.Q(false, policy)
                composer.g0(seekingHolder)
            }
            val isSeeking = seekingHolder as O.a0_2
            var adjustingHolder = I1.a_2.g(809656173, composer, false)
            if (adjustingHolder == empty) {
                adjustingHolder = O.d_2.Q(false, policy)
                composer.g0(adjustingHolder)
            }
            val isAdjustingVolume = adjustingHolder as O.a0_2
            composer.q(false)
            // The launcher's callback and requestPermission both receive showPairingDialog, so
            // both have access to the pairing-dialog flag.
            val launcher = U0.o_2.f0(i.a_2(5), PermissionResultCallback(context, showPairingDialog, 7), composer)
            @Suppress("UNCHECKED_CAST")
            val requestPermission = LauncherAction(context, launcher as app.dispatch.PermissionLauncher, showPairingDialog as O.a0_2 as androidx.compose.runtime.MutableState<Boolean>, 1)
            // Keyed on Unit, with showDisconnected taken from this call when the
            // AutoReconnectEffect is created.
            O.d_2.f(composer, Unit, AutoReconnectEffect(viewModel, null, showDisconnected))
            val connected = isConnected.value as Boolean
            composer.W(809656980)
            // The ConnectionChangeEffect object is rebuilt when composer.f(isConnected) reports a
            // change. It is then run keyed on the current connected value, so it gets the
            // pairing-dialog, code-input and submitting states to act on.
            val connectionChanged = composer.f(isConnected)
            var connectionHolder = composer.M()
            if (connectionChanged || connectionHolder == empty) {
                connectionHolder =
                    ConnectionChangeEffect(isConnected, showPairingDialog, pairingCodeInput, isSubmittingCode, null)
                composer.g0(connectionHolder)
            }
            val onConnectionChange = connectionHolder as w6.n_2
            composer.q(false)
            O.d_2.f(composer, connected, onConnectionChange)
            // positionMs, durationMs and the local seeking flag are read here and passed to
            // O.d_2.g as keys. PositionSyncEffect itself gets isSeeking, playbackState and
            // seekPosition.
            val positionMs = (playbackState.value as TvPlaybackState).positionMs
            val durationMs = (playbackState.value as TvPlaybackState).durationMs
            val seeking = isSeeking.value as Boolean
            composer.W(809657233)
            val positionChanged = composer.f(playbackState)
            var positionHolder = composer.M()
            if (positionChanged || positionHolder == empty) {
                positionHolder = PositionSyncEffect(isSeeking, playbackState, seekPosition, null)
                composer.g0(positionHolder)
            }
            val onPositionChange = positionHolder as w6.n_2
            composer.q(false)
            O.d_2.g(positionMs, durationMs, seeking, onPositionChange, composer)
            // Same pattern as position: volume and the adjusting flag are the keys, and
            // VolumeSyncEffect gets isAdjustingVolume, playbackState and volumeLevel.
            val volume = (playbackState.value as TvPlaybackState).volume
            val adjusting = isAdjustingVolume.value as Boolean
            composer.W(809657439)
            val volumeChanged = composer.f(playbackState)
            var volumeEffectHolder = composer.M()
            if (volumeChanged || volumeEffectHolder == empty) {
                volumeEffectHolder = VolumeSyncEffect(isAdjustingVolume, playbackState, volumeLevel, null)
                composer.g0(volumeEffectHolder)
            }
            val onVolumeChange = volumeEffectHolder as w6.n_2
            composer.q(false)
            O.d_2.h(volume, adjusting, onVolumeChange, composer)
            // horizontalPadding from the width bands goes to layout.a_2.j, and itemSpacing goes to
            // w.g for the arrangement.
            val screenModifier =
                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, horizontalPadding)
            val arrangement = w.g(itemSpacing)
            // RemoteScreenContent gets both values already read (displayName, playableCount,
            // queuedCount, the flags) and the state holders themselves (isConnected,
            // nowPlayingTitle, errorMessage and the dialog states), so it can read those holders
            // again later.
            U0.l_2.g(
                screenModifier,
                null,
                androidx.compose.foundation.layout.a_2.d(0.0f, 0.0f, 24f, 7),
                arrangement,
                null,
                null,
                false,
                RemoteScreenContent(
                    isTelevision,
                    screenWidthDp,
                    contentColor,
                    showDisconnected,
                    isReconnecting,
                    isConnected,
                    displayName,
                    nowPlayingTitle,
                    connectionStatus,
                    deviceName,
                    viewModel,
                    context,
                    playableCount,
                    queuedCount,
                    errorMessage,
                    activeModes,
                    sleepTimer,
                    requestPermission,
                    pairingCodeInput,
                    isSubmittingCode,
                    showPairingDialog,
                    showConfirmDialog,
                    inputSources,
                    appShortcuts,
                    channelShortcuts,
                    deviceNickname,
                    pairingCode,
                    favoriteApps,
                    recentApps,
                ),
                composer,
                384,
                234,
            )
            composer.W(809676252)
            // The dismiss action is built once and kept; DialogConfirmAction is rebuilt on every
            // call while the dialog is shown. U0.o_2.f receives the submitting flag, so it has the
            // submitting state.
            if (showPairingDialog.value as Boolean) {
                val submitting = isSubmittingCode.value as Boolean
                composer.W(809676368)
                var dismissHolder = composer.M()
                if (dismissHolder == empty) {
                    dismissHolder = DismissStateAction(showPairingDialog, 8)
                    composer.g0(dismissHolder)
                }
                val onDismiss = dismissHolder as w6.a_2
                composer.q(false)
                val onConfirm =
                    DialogConfirmAction(viewModel, isSubmittingCode, context, pairingCodeInput, showPairingDialog, 2)
                U0.o_2.f(submitting, onDismiss, onConfirm, composer, 48)
            }
            composer.q(false)
            // composer.W and composer.q are both inside this branch, so when the flag is false no
            // group is opened for the confirm dialog.
            if (showConfirmDialog.value as Boolean) {
                composer.W(809676932)
                var dismissHolder = composer.M()
                if (dismissHolder == empty) {
                    dismissHolder = DismissStateAction(showConfirmDialog, 9)
                    composer.g0(dismissHolder)
                }
                val onDismiss = dismissHolder as w6.a_2
                composer.q(false)
                // The confirm button and the second slot are built through W.c_2.b with their own
                // keys. Icon, title and text come from RemoteDialogSingletons, and the remaining
                // colors and sizes are passed as 0 or null.
                j1_2.a(
                    onDismiss,
                    W.c_2.b(670224855, DialogConfirmButton(viewModel, showConfirmDialog, context, 2), composer),
                    null,
                    W.c_2.b(514244313, L.n_2(showConfirmDialog, 21), composer),
                    RemoteDialogSingletons.icon,
                    RemoteDialogSingletons.title,
                    RemoteDialogSingletons.text,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1797174,
                    0,
                    16260,
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // RemoteScreenRestart stores viewModel, contentColor and changed, with 13 as its
                // last argument.
                scope.d = RemoteScreenRestart(viewModel, contentColor, changed, 13)
            }
        }

        // Resolves defaults for modifier, textColor, enabled, the icons, the trailing click and
        // the shape, then builds the text style, cursor brush and decorated modifier passed to
        // D.k_2.a. Defaults bits: 8 modifier, 0x10 textColor, 0x20 enabled, 0x40 leadingIcon, 0x80
        // trailingIcon, 0x100 onTrailingClick, 0x400 shape.
        @JvmStatic
        fun remoteTextField(
            value: String,
            onValueChange: w6.k_2,
            placeholder: String?,
            modifier: q_2?,
            textColor: Long,
            enabled: Boolean,
            leadingIcon: n0.f_2?,
            trailingIcon: n0.f_2?,
            onTrailingClick: w6.a_2?,
            height: Float,
            shape: RoundedCornerShape?,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.Y(831238214)
            // This helper uses 0xe style masks (bits 1–3 per slot) for the caller's changed value,
            // the same spacing as the other helpers.
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(placeholder)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var currentModifier = modifier
            // A defaulted parameter gets its slot forced to the static pattern (0xc00 here)
            // without consulting the composer.
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                val colorBits: Int
                // A defaulted textColor always marks its slot 8192, because its real value is only
                // known after it is read from the theme.
                if ((defaults and 0x10) == 0 && composer.e(textColor)) {
                    colorBits = 16384
                } else {
                    colorBits = 8192
                }
                dirty = dirty or colorBits
            }
            val enabledDefault = defaults and 0x20
            if (enabledDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 131072 else 65536)
            }
            val leadingDefault = defaults and 0x40
            var currentLeading = leadingIcon
            if (leadingDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.f(leadingIcon)) 1048576 else 524288)
            }
            val trailingDefault = defaults and 0x80
            if (trailingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.f(trailingIcon)) 8388608 else 4194304)
            }
            val clickDefault = defaults and 0x100
            if (clickDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.h(onTrailingClick)) 67108864 else 33554432)
            }
            // The height slot is always set to 0x30000000 without a comparison, and shape lives in
            // dirty1 since dirty is full.
            dirty = dirty or 0x30000000
            // dirty1 is 4 only when shape is not defaulted and composer.f(shape) reports a change;
            // otherwise it is 2.
            val dirty1 = if ((defaults and 0x400) == 0 && composer.f(shape)) 4 else 2
            var currentTextColor = textColor
            var currentEnabled = enabled
            var currentHeight = height
            val currentShape: RoundedCornerShape?
            val currentTrailing: n0.f_2?
            var currentClick: w6.a_2?
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composer.D()) {
                composer.Q()
                currentShape = shape
                currentTrailing = trailingIcon
                currentClick = onTrailingClick
            } else {
                composer.S()
                // On this path the passed values are kept; a defaulted textColor still clears its
                // 0xe000 slot so later masks do not carry its stale bits.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                    currentTrailing = trailingIcon
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    currentClick = onTrailingClick
                    currentShape = shape
                } else {
                    // Example: defaults 0x418 gives currentModifier a0.n_2.a, currentTextColor
                    // from the theme's q, and currentShape C.e_2.b(8f); all other parameters keep
                    // the values passed in.
                    if (modifierDefault != 0) {
                        currentModifier = a0.n_2.a
                    }
                    if ((defaults and 0x10) != 0) {
                        currentTextColor = (composer.k(L.q0_2.a) as o0_2).q
                        dirty = dirty and 0xe000.inv()
                    }
                    if (enabledDefault != 0) {
                        currentEnabled = true
                    }
                    // Cleared first, so a defaulted onTrailingClick (bit 0x100) stays null, and
                    // only a supplied one is assigned.
                    currentClick = null
                    if (leadingDefault != 0) {
                        currentLeading = null
                    }
                    currentTrailing = if (trailingDefault != 0) null else trailingIcon
                    if (clickDefault == 0) {
                        currentClick = onTrailingClick
                    }
                    currentHeight = 44f
                    if ((defaults and 0x400) != 0) {
                        currentShape = C.e_2.b(8f)
                    } else {
                        currentShape = shape
                    }
                }
                composer.r()
                val colorScheme = L.q0_2.a
                val primaryColor = (composer.k(colorScheme) as o0_2).a
                // Disabled fields pass currentTextColor through h0.v_2.c with 0.42f; enabled
                // fields use it as is.
                val effectiveTextColor = if (currentEnabled) currentTextColor else h0.v_2.c(currentTextColor, 0.42f)
                val textStyle =
                    I0.J_2.a(
                        composer.k(w3.a) as I0.J_2,
                        effectiveTextColor,
                        s_2.V(13),
                        N0.k_2.A,
                        null,
                        0L,
                        0L,
                        null,
                        16777208,
                    )
                // The cursor brush is built from the theme's a color, not from currentTextColor.
                val cursorBrush = X_2(primaryColor)
                // Chain order: c_2.f with 1.0f, c_2.h with currentHeight, U5.f_2.L0 with
                // currentShape, then a_2.b with the theme's p value (0.82f enabled, 0.42f
                // disabled), then g.p with 1f, currentTextColor (0.18f or 0.1f) and currentShape,
                // and finally a_2.l with 11f. The final mask passes value, onValueChange and the
                // enabled slot (dirty bits 16–18 moved to 10–12).
                D.k_2.a(
                    value,
                    onValueChange,
                    androidx.compose.foundation.layout.a_2.l(
                        g.p(
                            androidx.compose.foundation.a_2.b(
                                U5.f_2.L0(
                                    androidx.compose.foundation.layout.c_2.h(
                                        androidx.compose.foundation.layout.c_2.f(currentModifier, 1.0f),
                                        currentHeight,
                                    ),
                                    currentShape,
                                ),
                                h0.v_2.c((composer.k(colorScheme) as o0_2).p, if (currentEnabled) 0.82f else 0.42f),
                                h0.P_2.a,
                            ),
                            1f,
                            h0.v_2.c(currentTextColor, if (currentEnabled) 0.18f else 0.1f),
                            currentShape,
                        ),
                        11f,
                        0.0f,
                        2,
                    ),
                    currentEnabled,
                    textStyle,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    cursorBrush,
                    W.c_2.b(
                        -705873968,
                        TextFieldDecoration(currentLeading, currentTextColor, currentTrailing, currentClick, value, placeholder),
                        composer,
                    ),
                    composer,
                    (dirty and 0xe) or 0x6000000 or (dirty and 0x70) or ((dirty shr 6) and 0x1c00),
                    196608,
                    16080,
                )
            }
            // TextFieldRestart receives the resolved values (modifier, color, enabled, icons,
            // click, height, shape) together with the original masks.
            val scope = composer.u()
            if (scope != null) {
                scope.d =
                    TextFieldRestart(
                        value,
                        onValueChange,
                        placeholder,
                        currentModifier,
                        currentTextColor,
                        currentEnabled,
                        currentLeading,
                        currentTrailing,
                        currentClick,
                        currentHeight,
                        currentShape,
                        changed,
                        defaults,
                    )
            }
        }

        // Emits one layout node with the fixed measure policy Y0.d_2.b and runs content inside it.
        // Slots: modifier in bits 1–3, content in bits 4–6.
        @JvmStatic
        fun stackLayout(
            modifier: q_2,
            content: b_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.Y(-1177876616)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            // Example: dirty 0x12 (both slots at 2, bit 0 clear) with composer.D() true runs only
            // composer.Q().
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val measurePolicy = Y0.d_2.b
                val compositeKeyHash = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.c(composer, modifier)
                val constructor = z0.j_2.b
                // The net result is content's slot moved to bits 1–3 of what r0.a_2.g receives.
                // Example: content at 16 in dirty gives 2, and at 32 gives 4; modifier's slot is
                // shifted out by the 0x380 mask.
                val contentBits =
                    ((((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6)
                composer.a0()
                // composer.l(constructor) runs only when composer.O_3 is true, and composer.j0()
                // otherwise. Exactly one of the two must follow composer.a0().
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                // Order: measure policy, local map, composite key hash, then the materialized
                // modifier, each paired with its own z0.j_2 setter.
                O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                O.d_2.b0(composer, localMap, z0.j_2.e)
                val setCompositeKeyHash = z0.j_2.g
                // The hash is written only when O_3 is true or composer.M() holds a different
                // value, so repeat calls with the same hash skip ts.r.
                if (composer.O_3 || composer.M() != compositeKeyHash) {
                    ts.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                O.d_2.b0(composer, materialized, z0.j_2.d)
                r0.a_2.g((contentBits shr 6) and 0xe, content, composer, true)
            }
            val scope = composer.u()
            if (scope != null) {
                // D.n_2 receives the original modifier, content and changed, with 5 as its last
                // argument.
                scope.d = D.n_2(modifier, content, changed, 5)
            }
        }

        @JvmStatic
        fun setBooleanState(
            state: O.a0_2,
            value: Boolean,
        ) {
            state.value = value
        }

        // Collects the names of enabled entertainment modes and, when at least one is on, shows
        // them in a bordered row with an icon. With none on, it emits nothing and stores its
        // restart object early.
        @JvmStatic
        fun activeModesRow(
            modes: EntertainmentModes,
            contentColor: Long,
            composer: p_2,
            changed: Int,
        ) {
            composer.Y(-359640127)
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(modes)) 4 else 2) else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.e(contentColor)) 32 else 16) else dirty
            // Mask 0x5b checks bit 0 and both the low and middle bits of each slot; 18 means both
            // slots read 2. Example: dirtyAll 0x12 with composer.D() true runs only composer.Q().
            if ((dirtyAll and 0x5b) == 18 && composer.D()) {
                composer.Q()
            } else {
                // Label order is fixed by these checks, not by the order modes were switched on.
                // Example: movieNight and kids on gives ["Movie Night", "Kids"].
                val activeLabels =
                    buildList {
                        if (modes.movieNight) {
                            add("Movie Night")
                        }
                        if (modes.family) {
                            add("Family")
                        }
                        if (modes.kids) {
                            add("Kids")
                        }
                        if (modes.musicOnly) {
                            add("Music Only")
                        }
                        if (modes.photoGallery) {
                            add("Photo Gallery")
                        }
                        if (modes.ambient) {
                            add("Ambient")
                        }
                    }
                // The early return stores ModesRowRestart with 2, while the full path stores it
                // with 3. No node is opened on this path, so no composer.q(true) is needed.
                if (activeLabels.isEmpty()) {
                    val scope = composer.u()
                    if (scope != null) {
                        scope.d = ModesRowRestart(modes, contentColor, changed, 2)
                        return
                    }
                    return
                }
                val baseModifier = a0.n_2.a
                val rowModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f)
                // Background and border use the same color constant, through h0.v_2.c with 0.09f
                // and 0.2f; the icon uses it unchanged.
                val background = h0.v_2.c(h0.P_2.d(4294286859L), 0.09f)
                val cornerRadius = 8f
                val styledModifier =
                    androidx.compose.foundation.layout.a_2.k(
                        g.p(
                            androidx.compose.foundation.a_2.b(rowModifier, background, C.e_2.b(cornerRadius)),
                            1f,
                            h0.v_2.c(h0.P_2.d(4294286859L), 0.2f),
                            C.e_2.b(cornerRadius),
                        ),
                        10f,
                        cornerRadius,
                    )
                val verticalAlignment = a0.b_2.G
                // The row policy gets 7f and a0.b_2.G, and is opened with the same node sequence
                // as stackLayout.
                val rowPolicy: MeasurePolicy = I1.a_2.k(7f, verticalAlignment, composer, 54)
                val compositeKeyHash = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.c(composer, styledModifier)
                val constructor = z0.j_2.b
                composer.a0()
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                O.d_2.b0(composer, rowPolicy, z0.j_2.f)
                O.d_2.b0(composer, localMap, z0.j_2.e)
                val setCompositeKeyHash = z0.j_2.g
                if (composer.O_3 || composer.M() != compositeKeyHash) {
                    ts.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                O.d_2.b0(composer, materialized, z0.j_2.d)
                val icon = Z4.l0_2.l()
                val iconTint = h0.P_2.d(4294286859L)
                M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(baseModifier, 16f), iconTint, composer, 3504, 0)
                // Example: movieNight and kids give "Active: Movie Night - Kids", drawn with
                // contentColor passed through h0.v_2.c with 0.76f.
                w3.b(
                    "Active: " + activeLabels.joinToString(" - "),
                    null,
                    h0.v_2.c(contentColor, 0.76f),
                    s_2.V(10),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    composer,
                    3072,
                    3120,
                    120818,
                )
                // Pairs with the composer.a0() at the start of the row; the true argument differs
                // from the false used by the composer.W groups.
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ModesRowRestart(modes, contentColor, changed, 3)
            }
        }

        // Shows a bordered L.o3_2 button for one QuickAction, with a click action cached per
        // action and content from D.a_2. Slots: action in bits 1–3, contentColor in bits 4–6,
        // modifier in bits 7–9.
        @JvmStatic
        fun quickActionButton(
            action: QuickAction,
            contentColor: Long,
            modifier: q_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.Y(-1126779891)
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(action)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(contentColor)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            // 0x2db covers bit 0 and the low and middle bits of all three slots; 146 (0x92) means
            // all three read 2.
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.Q()
            } else {
                composer.W(430811395)
                // Only a slot value of 4 rebuilds the click action. An uncertain slot was already
                // settled by composer.f(action) when dirty was built, so changed 0 still ends up
                // at 4 or 2.
                val actionChanged = (dirty and 0xe) == 4
                var clickHolder = composer.M()
                if (actionChanged || clickHolder == O.l_2.a) {
                    clickHolder = j0_2(action, 29)
                    composer.g0(clickHolder)
                }
                val onClick = clickHolder as w6.a_2
                composer.q(false)
                // The shape is C.e_2.b(8f); the fill and border come from contentColor through
                // h0.v_2.c with 0.035f and 0.08f, and the border width is 1f.
                L.o3_2.b(
                    onClick,
                    androidx.compose.foundation.layout.c_2.j(modifier, 58f, 0.0f, 2),
                    false,
                    C.e_2.b(8f),
                    h0.v_2.c(contentColor, 0.035f),
                    0L,
                    0.0f,
                    U0.j_2.a(h0.v_2.c(contentColor, 0.08f), 1f),
                    null,
                    W.c_2.b(1603036898, D.a_2(action, contentColor, 5), composer),
                    composer,
                    0,
                    740,
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // U0_2 receives changed first and 8 second, then the color, action and modifier.
                scope.d = U0_2(changed, 8, contentColor, action, modifier)
            }
        }

        // Wraps onBackPressed in e.z_2 and passes it to dispatcher.a together with owner, which
        // may be null; no handle to the wrapper is returned.
        @JvmStatic
        fun addBackCallback(
            dispatcher: e.y_2,
            owner: LifecycleOwner?,
            onBackPressed: w6.k_2,
        ) {
            dispatcher.a(owner, e.z_2(onBackPressed))
        }

        /** Suspends until no pointer of the current event is pressed any more. */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: t0.D_2) {
            // The first scan uses the event already in scope.A.O.a, so an empty list or one with
            // no change whose d is true returns without suspending.
            var changes = scope.A.O.a as List<*>
            while (true) {
                var index = 0
                while (true) {
                    // All entries scanned without a match ends the wait.
                    if (index >= changes.size) {
                        return
                    }
                    if ((changes[index] as t0.s_2).d) {
                        break
                    }
                    index++
                }
                // When a match is found, the method suspends through scope.a with t0.j_2.Final and
                // scans the list of the next event it receives.
                changes = (kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { scope.a(t0.j_2.Final, it) } as t0.i_2).a as List<*>
            }
        }

        @JvmStatic
        suspend fun runInPointerScope(
            scope: F_2,
            block: w6.n_2,
        ) {
            // The caller's coroutineContext is captured here and passed into t.Z_2 together with
            // block, so scope.L0 gets both.
            val context = coroutineContext
            scope.L0(t.Z_2(context, block, null))
        }

        // Before API 28 this records the last KeyEvent on the view and looks up a view stored for
        // its key code. It returns true when an entry exists for that code. On API 28 and later,
        // or for an event already seen, it returns false.
        @JvmStatic
        fun onKeyDownTracked(
            view: View,
            event: KeyEvent,
        ): Boolean {
            if (Build.VERSION.SDK_INT < 28) {
                // The holder is created on first use with all fields null and stored on the view,
                // so later calls share it.
                var tag = view.getTag(2131361958) as k1.w_2?
                var reference: Reference<*>? = null
                if (tag == null) {
                    tag = k1.w_2()
                    tag.a = null
                    tag.b = null
                    tag.c = null
                    view.setTag(2131361958, tag)
                }
                val lastEvent = tag.c
                // Compared by identity. The same KeyEvent object passed twice is handled once and
                // returns false the second time. The WeakReference keeps the tag from retaining
                // the event.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tag.c = WeakReference(event)
                    if (tag.b == null) {
                        tag.b = SparseArray()
                    }
                    val capturedKeys = tag.b
                    // For action 1 (KeyEvent.ACTION_UP) the entry for the key code is removed as
                    // it is read, so the next event with that code finds nothing.
                    if (event.action == 1) {
                        val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>
                            capturedKeys.removeAt(indexOfKey)
                        }
                    }
                    // For any other action the entry is only read, and it stays in place.
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131361959) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // true is returned whenever an entry was found, even if its view has been
                        // collected or is no longer attached.
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun findClassDescriptor(
            finder: Q6.j_2,
            classId: j7.b_2,
            metadataVersion: MetadataVersion,
        ): Q6.b_2? {
            // Returns null when finder.g0 finds nothing for classId and metadataVersion; otherwise
            // the result's w is cast to Q6.b_2.
            val result = finder.g0(classId, metadataVersion)
            if (result != null) {
                return result.w as Q6.b_2
            }
            return null
        }

        // Matches only on the element's own key: a CoroutineContext.Element answers for itself
        // when the key is equal, and gives null otherwise.
        @JvmStatic
        fun getElement(
            element: CoroutineContext.Element,
            key: CoroutineContext.Key<*>,
        ): CoroutineContext.Element? {
            if (element.key == key) {
                return element
            }
            return null
        }

        // Looks up an annotation parameter by name on the primary constructor. It gives null when
        // annotationClass does not have exactly one constructor, or when no parameter name equals
        // name. Null arguments throw through indices 19 and 20.
        @JvmStatic
        fun getAnnotationParameterByName(
            name: f_2?,
            annotationClass: e_2?,
        ): V_2? {
            if (name == null) {
                throwNullArgument(19)
            }
            if (annotationClass == null) {
                throwNullArgument(20)
            }
            val constructors = annotationClass.v()
            // Example: an annotation class with zero or two constructors gives null without
            // looking at any parameter.
            if (constructors.size != 1) {
                return null
            }
            // Parameters are scanned in the order S() returns them, and the first whose name
            // equals name is returned.
            for (parameter in ((constructors.iterator().next() as ClassConstructorDescriptorImpl) as O6.w_2).S() as List<V_2>) {
                if ((parameter as DeclarationDescriptorImpl).name == name) {
                    return parameter
                }
            }
            return null
        }

        @JvmStatic
        fun getContributedDescriptorsDefault(
            scope: t7.p_2,
            kindFilter: DescriptorKindFilter?,
            mask: Int,
        ): Collection<*> {
            // Bit 1 of mask replaces whatever kindFilter was passed with DescriptorKindFilter.m. The second
            // argument is always t7.k_2.x.
            val filter = if ((mask and 1) != 0) DescriptorKindFilter.ALL else kindFilter
            // With bit 1 of mask clear, kindFilter is forwarded as is, including null.
            return scope.f(filter, t7.k_2.x)
        }

        // Tries the public Trace.isEnabled first. If that method or class is missing, it falls
        // back to reflection on Trace's TRACE_TAG_APP field and isTagEnabled(long), caching both
        // in the companion fields.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // NoSuchMethodError and NoClassDefFoundError are swallowed so that platforms without
            // Trace.isEnabled reach the reflective path below.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (error: NoSuchMethodError) {
            } catch (error: NoClassDefFoundError) {
            }
            val enabled: Boolean
            try {
                // The field and method are looked up only once; later calls reuse
                // isTagEnabledMethod and traceTag.
                if (isTagEnabledMethod == null) {
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
            } catch (error: Exception) {
                // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException cause
                // is rethrown as is, and any other cause is wrapped in RuntimeException.
                if (error is InvocationTargetException) {
                    val cause = error.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup or access failures are logged at verbose level and reported as false
                // instead of propagating.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", error)
                return false
            }
            return enabled
        }

        // If the key matches, removing it leaves EmptyCoroutineContext; otherwise the element is
        // returned unchanged.
        @JvmStatic
        fun minusElementKey(
            element: CoroutineContext.Element,
            key: CoroutineContext.Key<*>,
        ): CoroutineContext = if (element.key == key) EmptyCoroutineContext else element

        @JvmStatic
        fun getAbbreviatedType(
            type: Q_2,
            typeTable: j_2,
        ): Q_2? {
            // Bit 0x100 selects the inline I, and bit 0x200 passes J to typeTable.h0. With neither
            // bit, e.g. flags 0, the type has no abbreviation and null is returned.
            val flags = type.y
            if ((flags and 0x100) == 256) {
                return type.I
            }
            if ((flags and 0x200) == 512) {
                return typeTable.h0(type.J)
            }
            return null
        }

        @JvmStatic
        fun plusContext(
            element: CoroutineContext.Element,
            context: CoroutineContext,
        ): CoroutineContext {
            // Adding to an empty context just gives the element; otherwise context is folded with
            // element as the start value, using m6.b_2.y as the combining step.
            if (context === EmptyCoroutineContext) {
                return element
            }
            return context.fold(element, m6.b_2.y) as CoroutineContext
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readVersionNumbers(inputStream: InputStream): BuiltInsBinaryVersion {
            val dataInputStream = DataInputStream(inputStream)
            // Reads a count and then that many ints. Example: the ints 3, 1, 4, 0 give
            // BuiltInsBinaryVersion(1, 4, 0); a count of 0 or below gives an empty range and reads
            // nothing more.
            val numbers = (1..dataInputStream.readInt()).map { dataInputStream.readInt() }
            val array = numbers.toIntArray()
            // A stream that ends before all counted ints are read makes readInt throw
            // EOFException, an IOException, so no partial version is built.
            return BuiltInsBinaryVersion(*array)
        }
    }
}
