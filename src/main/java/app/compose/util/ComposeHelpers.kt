/*
 * Gathers unrelated static helpers on the companion of an abstract typeface base class: choosing
 * and loading fonts, completed-future utilities, integer code conversions, Jetpack Compose UI
 * builders, packing and unpacking of Long values, Parcel and URI-list decoding, resource closing,
 * and Kotlin reflection checks on JVM parameter boxing. The helpers keep no shared state; each
 * works only from its arguments. The composable builders follow one flow. They fold per-parameter
 * change flags into a dirty mask and call composer.Q() instead of emitting when the mask shows
 * nothing new and composer.D() agrees. In every case they then store a restart object built from
 * their original arguments on the scope from composer.u(). animatedContent hands its work to
 * transitionAnimatedContent, and hasDifferentParameterBoxing relies on getValueParameterType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.util

import O.*
import A0.I0_2
import A0.N0_2
import A7.y_2
import L.B2_2
import L.F1_2
import L.L0_2
import L.M0_2
import L.S2_2
import L.T0_2
import L.j1_2
import L.w3
import L6.P_2
import O.U_2
import O.x_2
import O6.V_2
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
import U0.j_2
import U0.o_2
import U0.p_2
import U0.s_2
import U0.v_2
import Z4.l0_2
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt_2 as AndroidCompositionLocals_androidKt
import callbacks.PopupTextContent
import callbacks.PopupTextRestart
import callbacks.StateCallback
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.google.android.gms.internal.ads.ts
import h0.X_2
import header.MediaHeaderRestart
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.math.max
import n.C_2
import q.h0_2
import q.o0_2
import screens.AnimatedItemContent
import screens.DismissAction
import screens.FeaturedCardContent
import screens.FeaturedCardRestart
import screens.HeaderMenuCallback
import screens.MainBottomBarContent
import app.media.ui2.PaddedScreenContent as MainScaffoldContent
import screens.MainScreenRestart
import screens.MediaHeaderContent
import screens.MediaTypeWhenMappings
import screens.PendingPairEffect
import screens.PermissionRequestEffect
import screens.RouteChangeEffect
import screens.TitledCardContent
import screens.TitledCardRestart
import screenstate.ScreenState
import app.remote.TvPlaybackState as FeaturedState
import app.remote.MediaViewModel as MainViewModel
import viewmodel.MediaCallback
import viewmodel.ViewModelCallback
import widgets.MediaTypeIconRestart
import widgets.SelectableChipRestart
import n.*
import a0.*
import g0.*
import h0.*
import L.*
import q.*
import p.*
import L6.*
import j7.*
import c7.*
import A7.*
import g7.*
import J7.*
import h1.*
import Z1.*
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.compose.animation.SizeTransform
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl

abstract class ComposeHelpers {
    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    /**
     * Subclasses must build typefaces from an array of h1.c_2 entries or from a resource family
     * entry. findBestFontInfo and createFromResourceFile are concrete and can be used by those
     * implementations.
     */
    abstract fun createFromFontInfo(context: Context, fonts: Array<h1.c_2>): Typeface?
    abstract fun createFromFamilyEntry(context: Context, fonts: FontFamilyFilesResourceEntry, resources: Resources): Typeface?
    fun findBestFontInfo(fonts: Array<h1.c_2>): h1.c_2? {
        var best: h1.c_2? = null
        var min = Int.MAX_VALUE
        for (font in fonts) {
            // Closest to weight 400 wins; upright beats italic on a tie.
            val score = Math.abs(font.c - 400) * 2 + (if (font.d) 1 else 0)
            // Strict comparison means an equal score never replaces the current best, so among
            // equal scores the entry that comes first in the array wins.
            if (best == null || min > score) {
                best = font; min = score
            }
        }
        return best
    }

    /**
     * Returns null in three cases: no temporary file is available, j_2.q reports false for the
     * file, resources and id, or Typeface.createFromFile throws a RuntimeException. The cacheId
     * argument is not read on any of these paths.
     */
    fun createFromResourceFile(
        context: Context,
        resources: Resources,
        id: Int,
        cacheId: String?
    ): Typeface? {
        val tmpFile: File = j_2.u(context) ?: return null
        try {
            if (!j_2.q(
                    tmpFile,
                    resources,
                    id
                )
            ) return null
            return android.graphics.Typeface.createFromFile(tmpFile.getPath())
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every exit after the file was obtained, including the early null return and
            // the success path, so no temporary file outlives the call.
            tmpFile.delete()
        }
    }

    companion object {
        /** TextUnitKt's sp: [value] sp, packed. */
        @JvmStatic
        fun sp(value: Int): Long = U0.s_2.V(value)

        /**
         * A null value always yields the shared v_2.x instance; any other value is wrapped in a
         * new v_2, so callers can compare null results by identity.
         */
        @JvmStatic
        fun toImmediateFuture(value: Any?): com.google.common.util.concurrent.v_2<*> {
            return if (value == null) com.google.common.util.concurrent.v_2.x else com.google.common.util.concurrent.v_2(value)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            // Precondition: the future must already be done, otherwise check throws
            // IllegalStateException with the formatted message. Because the future is done, get()
            // is expected to return without blocking, and the loop only retries after an
            // interruption.
            check(future.isDone) { y6.a_2.w("Future was expected to be done: %s", future) }
            var interrupted = false
            try {
                while (true) {
                    try {
                        // An ExecutionException from get() escapes the loop and the method, but
                        // the finally block still runs first.
                        return future.get()
                    } catch (e: InterruptedException) {
                        // The interruption is remembered rather than rethrown so the value can
                        // still be fetched. The finally block then sets the thread's interrupt
                        // flag again, which keeps the caller able to see that an interrupt
                        // happened.
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun addFutureCallback(
            future: com.google.common.util.concurrent.y_2<Any?>,
            callback: com.google.common.util.concurrent.s_2<in Any?>,
            executor: Executor
        ) {
            // The listener is built from the future, the constant 0 and the callback, and runs on
            // the executor the caller passes in, so the caller decides which thread handles the
            // result.
            future.addListener(com.google.common.util.concurrent.t_2(future, 0, callback), executor)
        }

        @JvmStatic
        fun toServiceState(state: Int): Int {
            // The converted value is returned unchanged for 0 through 5; any other result throws
            // IllegalArgumentException whose message is built from Z1.n_2.z(state), not from the
            // converted number.
            return when (q.i_2.f(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw IllegalArgumentException("Could not convert " + Z1.n_2.z(state) + " to int")
            }
        }

        @JvmStatic
        fun toWorkState(code: Int): Int {
            // Shifts each code up by one: 0 becomes 1 and 5 becomes 6. Codes outside 0..5,
            // including negatives, fall through to the exception.
            when (code) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
                5 -> return 6
            }
            throw IllegalArgumentException(
                r0.a_2.c(
                    "Could not convert ",
                    code,
                    " to State"
                )
            )
        }

        @JvmStatic
        fun toNetworkType(networkType: Int): Int {
            // Codes 0..4 map to 1..5 on every API level; only code 5 depends on the platform
            // version.
            when (networkType) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
            }
            // On Android 11 (API 30) and above, 5 maps to 6. On older devices 5 is rejected like
            // any unknown code and throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                when (networkType) {
                    5 -> return 6
                }
            }
            throw IllegalArgumentException(
                r0.a_2.c(
                    "Could not convert ",
                    networkType,
                    " to NetworkType"
                )
            )
        }

        @JvmStatic
        fun toBackoffPolicy(backoffPolicy: Int): Int {
            // Only 0 and 1 are accepted, becoming 1 and 2; everything else throws.
            when (backoffPolicy) {
                0 -> return 1
                1 -> return 2
            }
            throw IllegalArgumentException(
                r0.a_2.c(
                    "Could not convert ",
                    backoffPolicy,
                    " to BackoffPolicy"
                )
            )
        }

        @JvmStatic
        fun toOutOfQuotaPolicy(policy: Int): Int {
            // Same one-up shift as the other converters: 0 becomes 1 and 1 becomes 2. Any other
            // policy value throws IllegalArgumentException.
            when (policy) {
                0 -> return 1
                1 -> return 2
            }
            throw IllegalArgumentException(
                r0.a_2.c(
                    "Could not convert ",
                    policy,
                    " to OutOfQuotaPolicy"
                )
            )
        }

        @JvmStatic
        fun rememberedModifierIf(
            modifier: a0.q_2,
            state: z.p_2,
            dispatcher: t0.h_2,
            density: p_2,
            config: t.a0_2,
            enabled: Boolean,
            composer: O.p_2,
            changed: Int
        ): a0.q_2 {
            // When disabled, the modifier is returned untouched. The group is still opened and
            // closed so the composer sees the same group structure as on the enabled path.
            if (!enabled) {
                composer.W(-1890658823)
                composer.q(false)
                return modifier
            }
            composer.W(-1890632411)
            // Each input has a three-bit slot in changed. A slot value of 0x20 (for state; the
            // same pattern shifted for the others) counts as changed without asking the composer.
            // The values 0x10 and 0x30 count as unchanged. Every other slot value defers to the
            // composer. Worked example for the state slot: 0x00 gives (0x00 xor 0x30) = 48 > 32,
            // so composer.f(state) decides; 0x10 gives 32, not > 32, and is not 32 either, so it
            // stays 0.
            val changedInputs = (if (((changed and 0x70) xor 0x30) > 32 && composer.f(state) || (changed and 0x30) == 32) 1 else 0) or
                (if (((changed and 0x380) xor 0x180) > 256 && composer.f(dispatcher) || (changed and 0x180) == 256) 1 else 0) or
                (if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(false) || (changed and 0xc00) == 2048) 1 else 0) or
                (if (((0xe000 and changed) xor 0x6000) > 16384 && composer.f(density) || (changed and 0x6000) == 16384) 1 else 0) or
                (if (((0x70000 and changed) xor 0x30000) > 131072 && composer.f(config) || (changed and 0x30000) == 131072) 1 else 0)
            var element = composer.M()
            // The element is rebuilt only when some input changed or the slot still holds the
            // O.l_2.a sentinel from the first composition; otherwise the stored element is reused.
            if (changedInputs != 0 || element === O.l_2.a) {
                element = z.o_2(state, dispatcher, density, config)
                composer.g0(element)
            }
            // The element is appended to the caller's modifier with k, so the caller's own
            // modifiers keep their order ahead of it.
            val result = modifier.k(element as z.o_2)
            composer.q(false)
            return result
        }

        @JvmStatic
        fun createCallbackHolder(content: (Any?, Any?) -> Any?, onResult: (Any?) -> Any?): F.u {
            // content is only wrapped here and never invoked. The wrapper, the constant 19 and
            // onResult are passed to F.u as given.
            val wrapper = A0.a_2(content)
            return F.u(wrapper, 19, onResult)
        }

        @JvmStatic
        fun getValueParameterType(f: L6.t_2, valueParameterDescriptor: V_2): JvmType {
            // Works out which JVM type the given parameter maps to, choosing between mapping its
            // Kotlin type directly and mapping l0_2.B of it. The special path below applies only
            // to a one-parameter function named exactly "remove".
            val isRemove = (f as DeclarationDescriptorImpl).name.b() == "remove"
            val mode = J7.d_2.w
            var argumentClass: L6.e_2? = null
            // First case: a one-parameter "remove" whose container is not a JavaClassDescriptor
            // and that is not a built-in. If its own parameter maps to primitive INT while the
            // function it overrides takes java/lang/Object in the container matched by I6.n_2.J,
            // the l0_2.B form of the type is mapped instead.
            if (isRemove && f.S().size == 1 && q7.d_2.k(f).g_3() !is JavaClassDescriptor && !kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(f)) {
                val type = (f.b_3().S().single() as ValueDescriptor).type
                val factory = c7.p_2.k
                val jvmType = v_2.m1(type, factory, mode) as JvmType
                val primitiveType = jvmType as? c7.i_2
                if (primitiveType?.i == JvmPrimitiveType.INT) {
                    val overridden = U6.f_2.a(f)
                    if (overridden != null) {
                        val overriddenType = (overridden.b_3().S().single() as ValueDescriptor).type
                        val overriddenJvmType = v_2.m1(overriddenType, factory, mode) as JvmType
                        val container = overridden.g_3()
                        if (q7.d_2.h(container).equals(I6.n_2.J.i()) && overriddenJvmType is c7.h_2 &&
                            overriddenJvmType.i == "java/lang/Object"
                        ) {
                            val parameterType = (valueParameterDescriptor as ValueDescriptor).type
                            return v_2.m1(l0_2.B(parameterType), c7.p_2.k, mode) as JvmType
                        }
                    }
                }
            }
            // Functions with zero or several entries in S() always map the parameter's own type;
            // only single-entry functions reach the checks below.
            if (f.S().size != 1) {
                val type = (valueParameterDescriptor as ValueDescriptor).type
                return v_2.m1(type, c7.p_2.k, mode) as JvmType
            }
            // A function not owned by an L6.e_2 class also maps the parameter's type directly.
            val ownerClass = f.g_3() as? L6.e_2
            if (ownerClass == null) {
                val type = (valueParameterDescriptor as ValueDescriptor).type
                return v_2.m1(type, c7.p_2.k, mode) as JvmType
            }
            val parameterClass = (f.S().single() as ValueDescriptor).type.s().g()
            if (parameterClass is L6.e_2) {
                argumentClass = parameterClass
            }
            // The direct type is kept unless three things hold: the owner class has a built-in
            // primitive type, the single parameter's class is an L6.e_2, and both share the same
            // q7.d_2.g name. Only then is l0_2.B applied below.
            if (argumentClass == null || kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.getPrimitiveType(ownerClass) == null ||
                !q7.d_2.g(ownerClass).equals(q7.d_2.g(argumentClass))
            ) {
                val type = (valueParameterDescriptor as ValueDescriptor).type
                return v_2.m1(type, c7.p_2.k, mode) as JvmType
            }
            val type = (valueParameterDescriptor as ValueDescriptor).type
            return v_2.m1(l0_2.B(type), c7.p_2.k, mode) as JvmType
        }

        @JvmStatic
        fun rememberStateHolder(onEvent: (Any?, Any?, Any?) -> Any?, composer: O.p_2, changed: Int): t.u {
            // The holder is built once, when the slot still holds the sentinel, and reused
            // afterwards even if onEvent changes. It therefore reaches the callback only through
            // the value returned by O.d_2.X, not through onEvent directly.
            val latest = O.d_2.X(onEvent, composer)
            var cached = composer.M()
            if (cached === O.l_2.a) {
                val holder = t.u(StateCallback(latest, 23))
                composer.g0(holder)
                cached = holder
            }
            return cached as t.u
        }

        @JvmStatic
        fun isValueClassType(type: y_2): Boolean {
            // Returns true when the classifier is an L6.e_2 accepted by m7.f_2.b and not named
            // I6.o_2.g. For a type-parameter classifier, the answer comes from a recursive check
            // of l0_2.u(typeParameter). Any other case returns false.
            val descriptor = type.s().g()
            if (descriptor == null || !m7.f_2.b(descriptor) || q7.d_2.g(descriptor as L6.e_2).equals(I6.o_2.g)) {
                val typeParameter = type.s().g() as? P_2
                if (typeParameter == null || !isValueClassType(l0_2.u(typeParameter))) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun fillWithNulls(arr: Array<Any?>, from: Int, to: Int) {
            // from is inclusive and to exclusive. from >= to changes nothing; an index outside the
            // array throws ArrayIndexOutOfBoundsException after earlier slots were already
            // cleared.
            for (i in from until to) {
                arr[i] = null
            }
        }

        @JvmStatic
        fun shrinkRectBy(rect: Long, px: Float): Long {
            // Both unpacked components shrink by px and are clamped at zero before repacking.
            // Worked example: components 10 and 3 with px 5 give 5 and 0, never -2.
            return U3.b_2.a(
                max(0f, g0.a_2.b(rect) - px),
                max(0f, g0.a_2.c(rect) - px)
            )
        }

        @JvmStatic
        fun animatedContent(
            targetState: Any?,
            modifier: a0.q_2,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: a0.i_2,
            label: String?,
            contentKey: p.c_2,
            content: W.b_2,
            composer: O.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(2132720749)
            // The target slot is set to 4 when composer.f reports a difference and to 2 otherwise.
            // Those bits are ORed onto whatever the caller already put in changed.
            val withTarget = changed or (if (composer.f(targetState)) 4 else 2)
            val modifierDefault = defaults and 2
            // When bit 2 of defaults marks the modifier as defaulted, its slot is forced to 0x30;
            // otherwise composer.f decides 32 or 16. The constant 0x30c00 fills fixed values into
            // the other slots so the skip test below can match.
            val dirty = (if (modifierDefault != 0) withTarget or 0x30 else withTarget or (if (composer.f(modifier)) 32 else 16)) or 0x30c00
            val usedModifier: a0.q_2
            val usedAlignment: a0.i_2
            val usedContentKey: p.c_2
            // The mask 0x92493 keeps one bit of each slot. The body is skipped only when that
            // equals 599186 and composer.D() returns true, and then the arguments are kept as they
            // are for the restart.
            if ((0x92493 and dirty) == 599186 && composer.D()) {
                composer.Q()
                usedModifier = modifier
                usedAlignment = contentAlignment
                usedContentKey = contentKey
            } else {
                usedModifier = if (modifierDefault != 0) a0.n_2.a else modifier
                usedAlignment = a0.b_2.w
                usedContentKey = p.c_2.x
                // The transition is created from targetState and label with the target slot bits,
                // plus 0x30. Those bits and the slots for modifier, spec, key and content are then
                // passed on to transitionAnimatedContent.
                transitionAnimatedContent(
                    q.l0_2.c(targetState, label, composer, (dirty and 0xe) or 0x30, 0),
                    usedModifier, transitionSpec, usedContentKey, content, composer, (dirty and 0x1ff0) or 0x36000
                )
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart keeps the caller's original changed and defaults, so a replay
                // evaluates the same defaulting decisions again rather than reusing the resolved
                // values.
                scope.d = p.d_2(targetState, usedModifier, transitionSpec, usedAlignment, label, usedContentKey, content, changed, defaults)
            }
        }

        @JvmStatic
        fun transitionAnimatedContent(
            transition: h0_2,
            modifier: a0.q_2,
            transitionSpec: (Any?) -> Any?,
            contentKey: (Any?) -> Any?,
            content: W.b_2,
            composer: O.p_2,
            changed: Int
        ) {
            val contentAlignment = a0.b_2.w
            composer.Y(-114689412)
            // Each slot is filled from the composer only when the caller left it at 0. A non-zero
            // slot from the caller is trusted as given.
            var dirty = if ((changed and 6) == 0) (if (composer.f(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(transitionSpec)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.f(contentAlignment)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(contentKey)) 16384 else 8192)
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.h(content)) 131072 else 65536)
            // 0x12493 keeps one bit per slot; 74898 means every input was reported unchanged, and
            // only then, with composer.D() true, is the whole body skipped.
            if ((0x12493 and dirty) == 74898 && composer.D()) {
                composer.Q()
            } else {
                composer.k(I0_2.l)
                // A changed transition forces the scope, the states list and the content map to be
                // rebuilt, so items tracked for an older transition are never reused for a new
                // one.
                val transitionChanged = (dirty and 0xe) == 4
                val empty = O.l_2.a
                var cachedScope = composer.M()
                if (transitionChanged || cachedScope === empty) {
                    cachedScope = p.j_2(transition)
                    composer.g0(cachedScope)
                }
                val scope = cachedScope as p.j_2
                var cachedStates = composer.M()
                if (transitionChanged || cachedStates === empty) {
                    // A new states list starts with only the transition's current state, taken
                    // from transition.c().
                    val initial = arrayOf<Any?>(transition.c())
                    val list = Y.t_2()
                    cachedStates = list
                    list.addAll(initial.asList())
                    composer.g0(cachedStates)
                }
                val states = cachedStates as Y.t_2
                var cachedMap = composer.M()
                if (transitionChanged || cachedMap === empty) {
                    cachedMap = C_2<Any?, Any?>()
                    composer.g0(cachedMap)
                }
                val contentMap = cachedMap as C_2<Any?, Any?>
                // If the current state has dropped out of the list, the list is reset to hold just
                // that state.
                if (!states.contains(transition.c())) {
                    states.clear()
                    states.add(transition.c())
                }
                val targetState = transition.d
                // Once the current state equals the target, the transition is settled. The list is
                // trimmed to that single state, so items that were leaving are dropped. The
                // content map is cleared when its size e differs from 1 or when b(current) is
                // true.
                if (transition.c() == targetState.value) {
                    if (states.size != 1 || states[0] != transition.c()) {
                        states.clear()
                        states.add(transition.c())
                    }
                    if (contentMap.e != 1 || contentMap.b(transition.c())) {
                        contentMap.a()
                    }
                }
                if (transition.c() != targetState.value && !states.contains(targetState.value)) {
                    // Replace the entry with the same content key, or append the new target.
                    val iterator = states.listIterator()
                    var index = 0
                    // Scans for the first entry whose content key equals the target's key. index
                    // ends at that position, or at -1 when no entry matches. Worked example:
                    // states [A] with target B. If contentKey(B) equals contentKey(A), the list
                    // becomes [B]; otherwise it becomes [A, B].
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey(iterator.next()) == contentKey(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        states.add(targetState.value)
                    } else {
                        states[index] = targetState.value
                    }
                }
                // The per-state content lambdas are rebuilt when b fails for either the target or
                // the current state. Each lambda wraps AnimatedItemContent for its own state and
                // shares the scope and list.
                if (contentMap.b(targetState.value) && contentMap.b(transition.c())) {
                    composer.W(915535767)
                    composer.q(false)
                } else {
                    composer.W(912931457)
                    contentMap.a()
                    val size = states.size
                    var index = 0
                    while (index < size) {
                        val state = states[index]
                        contentMap.j(
                            state,
                            W.c_2.b(885640742, AnimatedItemContent(transition, state, transitionSpec, scope, states, content), composer)
                        )
                        index++
                    }
                    composer.q(false)
                }
                // The content transform from transitionSpec is recomputed only when transition.f()
                // or the scope is reported as different, so a spec that rebuilds its lambda each
                // time does not rerun on its own.
                val transitionState = transition.f()
                val scopeChanged = composer.f(scope)
                val specKeysChanged = composer.f(transitionState) or scopeChanged
                var cachedTransform = composer.M()
                if (specKeysChanged || cachedTransform === empty) {
                    cachedTransform = transitionSpec(scope) as p.r_2
                    composer.g0(cachedTransform)
                }
                val contentTransform = cachedTransform as p.r_2
                val scopeChangedAgain = composer.f(scope)
                var cachedVisible = composer.M()
                if (scopeChangedAgain || cachedVisible === empty) {
                    cachedVisible = O.d_2.Q(false, U_2.B)
                    composer.g0(cachedVisible)
                }
                val sizeVisibleState = cachedVisible as androidx.compose.runtime.MutableState<Boolean>
                val sizeAnimation = O.d_2.X(contentTransform.d, composer)
                val currentTransition = scope.a
                // The size-animation flag is cleared once the scope's transition is settled. It is
                // set while a change is running and a size value exists, and otherwise keeps its
                // last value, so it stays on until the transition settles.
                if (currentTransition.c() == currentTransition.d.value) {
                    sizeVisibleState.value = false
                } else if (sizeAnimation.value != null) {
                    sizeVisibleState.value = true
                }
                val sizeVisible = sizeVisibleState.value
                var sizeModifier: a0.q_2 = a0.n_2.a
                if (sizeVisible) {
                    composer.W(249037309)
                    // The size modifier uses a child transition from q.l0_2.a and is rebuilt only
                    // when that child transition is reported as different.
                    val sizeTransition = q.l0_2.a(currentTransition, o0_2.h, null, composer, 0, 2)
                    val sizeTransitionChanged = composer.f(sizeTransition)
                    var cachedSize = composer.M()
                    if (sizeTransitionChanged || cachedSize === empty) {
                        val sizeTransform = sizeAnimation.value as SizeTransform?
                        cachedSize = U5.f_2.M0(sizeModifier).k(p.i_2(scope, sizeTransition, sizeAnimation))
                        composer.g0(cachedSize)
                    }
                    sizeModifier = cachedSize as a0.q_2
                    composer.q(false)
                } else {
                    composer.W(249353726)
                    composer.q(false)
                }
                val combined = modifier.k(sizeModifier)
                var cachedPolicy = composer.M()
                // Unlike the caches above, the measure policy is built only when the slot holds
                // the sentinel, so it keeps the scope it was first created with.
                if (cachedPolicy === empty) {
                    cachedPolicy = p.f_2(scope)
                    composer.g0(cachedPolicy)
                }
                val measurePolicy = cachedPolicy as p.f_2
                val compositeKey = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.c(composer, combined)
                val nodeFactory = z0.j_2.b
                // This is the same node-emitting sequence used by iconBadge and selectableChip.
                // composer.O_3 chooses between creating the node with the factory and calling
                // j0(). The policy, locals and modifier are then written in order, and the
                // composite key only when O_3 is true or the stored value differs.
                composer.a0()
                if (composer.O_3) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                O.d_2.b0(composer, localMap, z0.j_2.e)
                val setCompositeKey = z0.j_2.g
                if (composer.O_3 || composer.M() != compositeKey) {
                    ts.r(compositeKey, composer, compositeKey, setCompositeKey)
                }
                O.d_2.b0(composer, materialized, z0.j_2.d)
                composer.W(-1491001814)
                val count = states.size
                for (index in 0 until count) {
                    val state = states[index]
                    // Each state is drawn inside a group keyed by its content key, so an item
                    // keeps its remembered state when its position in the list changes.
                    composer.U(1908315325, contentKey(state))
                    val itemContent = contentMap.e(state) as ((Any?, Any?) -> Any?)?
                    if (itemContent == null) {
                        composer.W(-971711888)
                    } else {
                        composer.W(1908317105)
                        itemContent(composer, 0)
                    }
                    // The two closes end the inner branch group and the keyed group opened for
                    // this state.
                    composer.q(false)
                    composer.q(false)
                }
                composer.q(false)
                composer.q(true)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = T0_2(transition, modifier, transitionSpec, contentKey, content, changed)
            }
        }

        @JvmStatic
        fun packTwoFloats(a: Float, b: Float): Long {
            // a fills the high 32 bits and b the low 32 bits. The mask stops sign extension of b
            // from overwriting the high half. Worked example: a = 1f (0x3F800000) and b = -0f
            // (0x80000000) give 0x3F80000080000000. Without the mask, b would widen to
            // 0xFFFFFFFF80000000 and the OR would wipe out a.
            return a.toRawBits().toLong() shl 32 or
                    (b.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun mainScreen(viewModel: MainViewModel, currentTheme: String, accentColor: Long, composer: O.p_2, changed: Int) {
            composer.Y(-388788912)
            // Every view-model value the screen needs is read through O.d_2.y here, and
            // playbackState is read without keeping the result.
            val routeState = O.d_2.y(viewModel.currentRoute, composer)
            val headerState = O.d_2.y(viewModel.headerState, composer)
            val playerController = viewModel.player
            val currentItemState = O.d_2.y(playerController.currentItem, composer)
            O.d_2.y(playerController.playbackState, composer)
            val contentState = O.d_2.y(viewModel.contentState, composer)
            val screenState = O.d_2.y(viewModel.screenState, composer)
            val overlayState = O.d_2.y(viewModel.overlayEnabled, composer)
            val featuredState = O.d_2.y(viewModel.featured, composer)
            val barState = O.d_2.y(viewModel.barState, composer)
            val barDetailsState = O.d_2.y(viewModel.barDetails, composer)
            val mediaItemsState = O.d_2.y(viewModel.mediaItems, composer)
            val pendingRequestsState = O.d_2.y(viewModel.pendingRequests, composer)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val launcher = o_2.f0(i.a_2(7), ViewModelCallback(viewModel, 7), composer)
            val remembered = composer.M()
            val empty = O.l_2.a
            val coroutineScope = (if (remembered === empty) q.i_2.d(O.d_2.B(composer), composer) else remembered) as x_2
            // && binds tighter than ||, so the bars show on the "player" route with a non-null
            // current item, or on "mobile_share" regardless of the item. Worked example: route
            // "mobile_share" with no item gives true; route "player" with no item gives false.
            val isShare = (routeState.value as String) == "mobile_share"
            val showBars = (routeState.value as String) == "player" && (currentItemState.value as MediaItem?) != null ||
                isShare
            composer.W(760407010)
            var cachedPair = composer.M()
            // The pending pair holder starts as null and is created only once; PendingPairEffect
            // is later tied to its value.
            if (cachedPair === empty) {
                cachedPair = O.d_2.Q(null, U_2.B)
                composer.g0(cachedPair)
            }
            val pendingPairState = cachedPair as androidx.compose.runtime.MutableState<*>
            composer.q(false)
            val latestFeatured = O.d_2.X(featuredState.value as FeaturedState, composer)
            val featuredActive = (featuredState.value as FeaturedState).isActive
            val featuredId = (featuredState.value as FeaturedState).mediaId
            val items = mediaItemsState.value as List<*>
            composer.W(760407225)
            val idChanged = composer.f(featuredId)
            val itemsChanged = composer.f(items) or idChanged
            var cachedItem = composer.M()
            // The featured item is looked up again only when the featured id or the item list is
            // reported as different. It is the first item with a matching id, or null when none
            // matches.
            if (itemsChanged || cachedItem === empty) {
                cachedItem = (mediaItemsState.value as List<*>).firstOrNull {
                    (it as MediaItem).id == (featuredState.value as FeaturedState).mediaId
                } as MediaItem?
                composer.g0(cachedItem)
            }
            val featuredItem = cachedItem as MediaItem?
            composer.q(false)
            // The featured card needs all four conditions: the route is exactly "home" or
            // "tv_connect", the overlay is enabled, and the featured mediaId and title are both
            // non-blank. Worked example: on "home" with a title but a blank id, showFeatured is
            // false.
            val showFeatured = listOf("home", "tv_connect").contains(routeState.value as String) &&
                (overlayState.value as Boolean) &&
                !(featuredState.value as FeaturedState).mediaId.isBlank() &&
                !(featuredState.value as FeaturedState).title.isBlank()
            // Route and selection are handed to O.d_2.h together with RouteChangeEffect, so the
            // effect is tied to both values.
            O.d_2.h(
                routeState.value as String,
                (screenState.value as ScreenState).selection,
                RouteChangeEffect(viewModel, routeState, screenState, null),
                composer
            )
            val rootModifier = a0.a_2.a(w.b_2.j(androidx.compose.foundation.layout.c_2.c), w.L_2(3, 3))
            // Only the exact string "Light" selects h0.v_2.f; any other theme name, including
            // other casings, gets h0.v_2.i.
            val containerColor = if (currentTheme == "Light") h0.v_2.f else h0.v_2.i
            // The layout receives three composable lambdas built with fixed keys: top content,
            // bottom bar and main body. Each lambda is handed the state objects themselves rather
            // than their current values.
            B2_2.a(
                rootModifier,
                W.c_2.b(932579084, S2_2(showBars, currentTheme, accentColor, viewModel, context, headerState), composer),
                W.c_2.b(
                    717749931,
                    MainBottomBarContent(
                        showBars, showFeatured, accentColor, currentTheme, featuredItem, featuredState, barState,
                        barDetailsState, viewModel, featuredActive, context, screenState, routeState
                    ),
                    composer
                ),
                null, null, 0, containerColor, 0L, null,
                W.c_2.b(
                    124542497,
                    MainScaffoldContent(
                        currentTheme, showBars, routeState, viewModel, accentColor, overlayState, featuredState,
                        pendingPairState, context, contentState
                    ),
                    composer
                ),
                composer, 805306800, 440
            )
            // The two effects are tied to the pending pair value and to the pending request list,
            // so each one restarts when its value changes.
            O.d_2.f(composer, pendingPairState.value as Pair<*, *>?, PendingPairEffect(pendingPairState, latestFeatured, context, null))
            O.d_2.f(
                composer,
                pendingRequestsState.value as List<*>?,
                PermissionRequestEffect(viewModel, pendingRequestsState, context, launcher, null)
            )
            val scope = composer.u()
            if (scope != null) {
                scope.d = MainScreenRestart(viewModel, currentTheme, accentColor, changed, 0)
            }
        }

        @JvmStatic
        fun rectFromOffsets(start: Long, end: Long): g0.d_2 {
            // Left and top come straight from start; right and bottom add the two components of
            // end. Worked example: start (10, 20) with end components 30 and 40 gives (10, 20, 40,
            // 60).
            return g0.d_2(
                g0.c_2.e(start), g0.c_2.f(start),
                g0.c_2.e(start) + g0.f_2.e(end),
                g0.c_2.f(start) + g0.f_2.b(end)
            )
        }

        @JvmStatic
        fun mediaHeader(
            item: MediaItem?,
            title: String,
            highlighted: Boolean,
            subtitle: String?,
            accentColor: Long,
            onAction: MediaCallback,
            controller: N0_2,
            onMenu: HeaderMenuCallback,
            composer: O.p_2,
            changed: Int
        ) {
            composer.Y(95509990)
            // The caller's changed is ORed with fresh composer answers for all eight parameters,
            // without first checking whether a slot was already set. The body is skipped only when
            // the result, masked with 0x16db6db, equals 4793490 and composer.D() agrees.
            if (((changed or (if (composer.f(item)) 4 else 2) or (if (composer.f(title)) 32 else 16) or
                    (if (composer.g(highlighted)) 256 else 128) or (if (composer.f(subtitle)) 2048 else 1024) or
                    (if (composer.e(accentColor)) 16384 else 8192) or (if (composer.h(onAction)) 131072 else 65536) or
                    (if (composer.h(controller)) 1048576 else 524288) or
                    (if (composer.h(onMenu)) 8388608 else 4194304)) and 0x16db6db) == 4793490 && composer.D()
            ) {
                composer.Q()
            } else {
                // type is null when item is null; both values are passed on to MediaHeaderContent
                // unchanged.
                val type = item?.type
                w.b_2.a(
                    androidx.compose.foundation.layout.c_2.f(a0.n_2.a, 1.0f), null, false,
                    W.c_2.b(
                        -1343523120,
                        MediaHeaderContent(accentColor, onAction, controller, onMenu, item, type, subtitle, title, highlighted),
                        composer
                    ),
                    composer, 3078, 6
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = MediaHeaderRestart(item, title, highlighted, subtitle, accentColor, onAction, controller, onMenu, changed)
            }
        }

        @JvmStatic
        fun featuredMediaCard(
            item: MediaItem?,
            isPlaying: Boolean,
            label: String?,
            firstStat: Int,
            secondStat: Int,
            thirdStat: Int,
            fourthStat: Int,
            accentColor: Long,
            compact: Boolean,
            onPlayFeatured: () -> Any?,
            onAction: MediaCallback,
            onSecondaryAction: MediaCallback,
            modifier: a0.n_2,
            composer: O.p_2,
            changed: Int
        ) {
            composer.Y(427219281)
            // There are too many parameters for one Int, so the first ten slots go in dirty.
            // onAction and onSecondaryAction go in dirtyCallbacks, with 0x180 filling the modifier
            // slot.
            val dirty = changed or (if (composer.f(item)) 4 else 2) or (if (composer.g(isPlaying)) 32 else 16) or
                (if (composer.f(label)) 256 else 128) or (if (composer.d(firstStat)) 2048 else 1024) or
                (if (composer.d(secondStat)) 16384 else 8192) or (if (composer.d(thirdStat)) 131072 else 65536) or
                (if (composer.d(fourthStat)) 1048576 else 524288) or (if (composer.e(accentColor)) 8388608 else 4194304) or
                (if (composer.g(compact)) 67108864 else 33554432) or (if (composer.h(onPlayFeatured)) 536870912 else 268435456)
            val dirtyCallbacks = (if (composer.h(onAction)) 4 else 2) or (if (composer.h(onSecondaryAction)) 32 else 16) or 0x180
            val usedModifier: a0.n_2
            // The body is skipped only when both masks match their unchanged patterns and
            // composer.D() agrees; a change in either set of parameters redraws the card.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirtyCallbacks and 0x2db) == 146 && composer.D()) {
                composer.Q()
                usedModifier = modifier
            } else {
                usedModifier = a0.n_2.a
                // compact switches the card height from 250 to 212; the other sizes and colours in
                // the call below are fixed.
                val height = if (compact) 212f else 250f
                j1_2.c(
                    androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(usedModifier, 1.0f), height),
                    C.e_2.b(18), j1_2.m(h0.P_2.d(4279310375L), composer, 6), null, j_2.a(h0.v_2.c(h0.v_2.f, 0.1f), 1),
                    W.c_2.b(
                        -1200930749,
                        FeaturedCardContent(
                            item, compact, accentColor, isPlaying, label, firstStat, secondStat, thirdStat, fourthStat,
                            onAction, onPlayFeatured, onSecondaryAction
                        ),
                        composer
                    ),
                    composer, 221184, 8
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = FeaturedCardRestart(
                    item, isPlaying, label, firstStat, secondStat, thirdStat, fourthStat, accentColor, compact,
                    onPlayFeatured, onAction, onSecondaryAction, usedModifier, changed
                )
            }
        }

        @JvmStatic
        fun titledCard(
            title: String,
            subtitle: String,
            icon: n0.f_2,
            valueColor: Long,
            accentColor: Long,
            trailing: W.b_2?,
            modifier: a0.n_2,
            composer: O.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(1539302076)
            // Each of the first five slots is asked of the composer only when the caller left it
            // at 0.
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            if ((changed and 0x380) == 0) dirty = dirty or (if (composer.f(icon)) 256 else 128)
            if ((changed and 0x1c00) == 0) dirty = dirty or (if (composer.e(valueColor)) 2048 else 1024)
            if ((0xe000 and changed) == 0) dirty = dirty or (if (composer.e(accentColor)) 16384 else 8192)
            // Bit 0x20 of defaults marks trailing as defaulted. Its slot is then forced to
            // 0x30000, and on the emitting path trailing becomes null.
            val trailingDefault = defaults and 0x20
            var usedTrailing: W.b_2?
            if (trailingDefault != 0) {
                dirty = dirty or 0x30000
                usedTrailing = trailing
            } else if ((0x70000 and changed) == 0) {
                usedTrailing = trailing
                dirty = dirty or (if (composer.h(trailing)) 131072 else 65536)
            } else {
                usedTrailing = trailing
            }
            val usedModifier: a0.n_2
            // 0x180000 is ORed in for the modifier slot before the skip test, so the modifier
            // never blocks skipping.
            if (((dirty or 0x180000) and 0x2db6db) == 599186 && composer.D()) {
                composer.Q()
                usedModifier = modifier
            } else {
                composer.S()
                // When bit 1 of changed is set and composer.B() is false, the previously resolved
                // arguments are kept. Otherwise defaults are applied: trailing may become null and
                // the modifier becomes a0.n_2.a.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                    usedModifier = modifier
                } else {
                    usedTrailing = if (trailingDefault != 0) null else usedTrailing
                    usedModifier = a0.n_2.a
                }
                composer.r()
                // The border uses accentColor at alpha 0.24. The container colour is read from the
                // current value of L.q0_2.a instead of a parameter.
                j1_2.c(
                    androidx.compose.foundation.layout.c_2.f(usedModifier, 1.0f), C.e_2.b(16),
                    j1_2.m((composer.k(L.q0_2.a) as L.o0_2).I, composer, 0), null, j_2.a(h0.v_2.c(accentColor, 0.24f), 1),
                    W.c_2.b(-299946194, TitledCardContent(accentColor, usedTrailing, icon, title, valueColor, subtitle), composer),
                    composer, 196608, 8
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = TitledCardRestart(title, subtitle, icon, valueColor, accentColor, usedTrailing, usedModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun iconBadge(text: String, icon: n0.f_2, color: Long, modifier: a0.n_2, composer: O.p_2, changed: Int) {
            composer.Y(1675597840)
            // text and icon slots always come from the composer; the color slot is asked only when
            // the caller left it at 0. 0xc00 fixes the modifier slot.
            val withIcon = (if (composer.f(text)) 4 else 2) or changed or (if (composer.f(icon)) 32 else 16)
            val dirty = (if ((changed and 0x380) == 0) withIcon or (if (composer.e(color)) 256 else 128) else withIcon) or 0xc00
            val usedModifier: a0.n_2
            if ((dirty and 0x16db) == 1170 && composer.D()) {
                composer.Q()
                usedModifier = modifier
            } else {
                usedModifier = a0.n_2.a
                val radius = 999f
                // The background uses color at alpha 0.16 and the 1-unit border uses it at alpha
                // 0.34. Both use the same radius-999 shape, so the tint, outline and clip match.
                val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                    borderModifier(
                        androidx.compose.foundation.a_2.b(U5.f_2.L0(usedModifier, C.e_2.b(radius)), h0.v_2.c(color, 0.16f), h0.P_2.a),
                        1f, h0.v_2.c(color, 0.34f), C.e_2.b(radius)
                    ),
                    9, 5
                )
                val alignment = a0.b_2.G
                val measurePolicy = I1.a_2.k(6, alignment, composer, 54)
                val compositeKey = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.c(composer, badgeModifier)
                val nodeFactory = z0.j_2.b
                composer.a0()
                if (composer.O_3) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                O.d_2.b0(composer, localMap, z0.j_2.e)
                val setCompositeKey = z0.j_2.g
                if (composer.O_3 || composer.M() != compositeKey) {
                    ts.r(compositeKey, composer, compositeKey, setCompositeKey)
                }
                O.d_2.b0(composer, materialized, z0.j_2.d)
                // The slot bits are moved to match the icon call's parameter order. Worked
                // example: an icon slot of 0x20 becomes 0x4 after shr 3 and 0xe, and a color slot
                // of 0x100 becomes 0x800 after shl 3 and 0x1c00.
                M0_2.a(
                    icon, null, androidx.compose.foundation.layout.c_2.o(usedModifier, 13), color, composer,
                    ((dirty shl 3) and 0x1c00) or (((dirty shr 3) and 0xe) or 0x1b0), 0
                )
                // The text slot is passed through as it is in bits 0xe, and the color slot is
                // passed in bits 0x380, which matches the colour's position in the text call.
                w3.b(
                    text, null, color, s_2.V(9), null, N0.k_2.E, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                    (dirty and 0xe) or 0x30c00 or (dirty and 0x380), 3072, 122834
                )
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = L0_2(text, icon, color, usedModifier, changed)
            }
        }

        @JvmStatic
        fun writeParcelableNullable(parcel: Parcel, value: Parcelable?) {
            // Writes a presence flag before the body: 1 followed by the parcelable, or just 0 for
            // null. A reader must read the int first and read the body only when it is 1.
            if (value != null) {
                parcel.writeInt(1)
                value.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun mediaTypeIcon(type: MediaType?, composer: O.p_2, changed: Int) {
            composer.Y(-1250644208)
            // The type slot is asked of the composer only when the caller left it at 0. Masked
            // with 0xb, the value 2 means unchanged.
            if (((if ((changed and 0xe) == 0) (if (composer.f(type)) 4 else 2) or changed else changed) and 0xb) == 2 &&
                composer.D()
            ) {
                composer.Q()
            } else {
                // A null type maps to -1 so it takes the default icon without indexing the switch
                // map.
                val mapped = if (type == null) {
                    -1
                } else {
                    MediaTypeWhenMappings.`$SwitchMap$com$example$domain$model$MediaType`[type.ordinal]
                }
                // Mapped value 2 selects a.a_2.t() and 3 selects W1.a_2.n(). Every other value,
                // including -1 for null, falls back to l0_2.r().
                val icon = if (mapped != 2) (if (mapped != 3) l0_2.r() else W1.a_2.n()) else a.a_2.t()
                val tint = (composer.k(L.q0_2.a) as L.o0_2).a
                M0_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(a0.n_2.a, 24), tint, composer, 432, 0)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = MediaTypeIconRestart(changed, 2, type)
            }
        }

        @JvmStatic
        fun messagePopup(message: String, textColor: Long, composer: O.p_2, changed: Int) {
            composer.Y(-1938494456)
            // The message and textColor slots are asked of the composer only when the caller left
            // them at 0. Masked with 0x5b, the value 18 means neither changed.
            val dirty = if ((changed and 0xe) == 0) (if (composer.f(message)) 4 else 2) or changed else changed
            if (((if ((changed and 0x70) == 0) dirty or (if (composer.e(textColor)) 32 else 16) else dirty) and 0x5b) == 18 &&
                composer.D()
            ) {
                composer.Q()
            } else {
                U1.a_2.b(
                    DismissAction.INSTANCE, Y0.p_2(false, false),
                    W.c_2.b(-1713609007, PopupTextContent(4, message, textColor), composer), composer, 438, 0
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = PopupTextRestart(changed, 3, textColor, message)
            }
        }

        @JvmStatic
        fun selectableChip(changed: Int, composer: O.p_2, label: String, icon: n0.f_2, onClick: () -> Any?, selected: Boolean) {
            composer.Y(1151727507)
            // Slots follow parameter meaning, not declaration order: label 0xe, icon 0x70,
            // selected 0x380, onClick 0x1c00. changed and composer come first in the signature.
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) dirty = dirty or (if (composer.f(icon)) 32 else 16)
            if ((changed and 0x380) == 0) dirty = dirty or (if (composer.g(selected)) 256 else 128)
            if ((changed and 0x1c00) == 0) dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            if ((dirty and 0x16db) == 1170 && composer.D()) {
                composer.Q()
            } else {
                val baseModifier = a0.n_2.a
                val radius = 999f
                // A selected chip has a solid h0.v_2.f background with a fully transparent border.
                // An unselected chip uses the same colour at alpha 0.14 with a border at alpha
                // 0.18.
                val background = androidx.compose.foundation.a_2.b(
                    U5.f_2.L0(baseModifier, C.e_2.b(radius)),
                    if (selected) h0.v_2.f else h0.v_2.c(h0.v_2.f, 0.14f), h0.P_2.a
                )
                val white = h0.v_2.f
                val bordered = borderModifier(background, 1f, h0.v_2.c(white, if (selected) 0.0f else 0.18f), C.e_2.b(radius))
                composer.W(-551238409)
                // The click wrapper is rebuilt only when the onClick slot reads 2048, whether the
                // caller set it or the composer reported a change. Otherwise the stored wrapper is
                // reused.
                val onClickChanged = (dirty and 0x1c00) == 2048
                var cachedClick = composer.M()
                if (onClickChanged || cachedClick === O.l_2.a) {
                    cachedClick = F1_2(onClick, 6)
                    composer.g0(cachedClick)
                }
                val clickAction = cachedClick as () -> Any?
                composer.q(false)
                val chipModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.f(bordered, false, null, clickAction, 7), 13, 8
                )
                val alignment = a0.b_2.G
                val measurePolicy = I1.a_2.k(6, alignment, composer, 54)
                val compositeKey = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.c(composer, chipModifier)
                val nodeFactory = z0.j_2.b
                composer.a0()
                if (composer.O_3) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                O.d_2.b0(composer, measurePolicy, z0.j_2.f)
                O.d_2.b0(composer, localMap, z0.j_2.e)
                val setCompositeKey = z0.j_2.g
                if (composer.O_3 || composer.M() != compositeKey) {
                    ts.r(compositeKey, composer, compositeKey, setCompositeKey)
                }
                O.d_2.b0(composer, materialized, z0.j_2.d)
                // Selection flips the content colour: h0.v_2.b on the solid selected background,
                // white otherwise, used by both the icon and the label.
                val contentColor = if (selected) h0.v_2.b else white
                M0_2.a(
                    icon, null, androidx.compose.foundation.layout.c_2.o(baseModifier, 16), contentColor, composer,
                    ((dirty shr 3) and 0xe) or 0x1b0, 0
                )
                w3.b(
                    label, null, if (selected) h0.v_2.b else white, s_2.V(12), null, N0.k_2.E, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, (dirty and 0xe) or 0x30c00, 0, 131026
                )
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SelectableChipRestart(label, icon, selected, onClick, changed)
            }
        }

        @JvmStatic
        fun borderModifier(modifier: a0.q_2, width: Float, color: Long, shape: h0.V_2): a0.q_2 {
            // The border element is appended after the incoming modifier and uses a brush built
            // from color, with the given width and shape.
            val brush = X_2(color)
            return modifier.k(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun parseUriListFromBytes(bytes: ByteArray?): Z1.e_2 {
            val out = Z1.e_2()
            // A null byte array gives an empty result instead of an exception.
            if (bytes == null) return out
            val inputStream = ByteArrayInputStream(bytes)
            var inputStream2: ObjectInputStream? = null
            try {
                // ObjectInputStream reads and checks a serialization stream header when
                // constructed, so bytes without that header fail here with an IOException and the
                // result stays empty.
                inputStream2 = ObjectInputStream(inputStream)
                // Layout: an int count followed by that many pairs of a UTF string and a boolean.
                // A zero or negative count yields an empty result.
                var remainingEntries = inputStream2.readInt()
                while (remainingEntries > 0) {
                    val endValue = Uri.parse(inputStream2.readUTF())
                    val hasContentUri = inputStream2.readBoolean()
                    out.a.add(Z1.d_2(hasContentUri, endValue))
                    remainingEntries--
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Each stream is closed in its own try, so a failure closing the object stream
                // does not stop the byte stream from being closed.
                try {
                    inputStream2?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return out
        }

        /** Markiert Favoriten in der UI-Liste (optimier: nur change, wenn nötig). */
        @JvmStatic
        fun markFavorites(items: List<MediaItem>, favorites: List<MediaItem>): List<MediaItem> {
            // An empty list is returned as the same instance; any other input always produces a
            // new list of the same size and order.
            if (items.isEmpty()) return items
            // Favourites are matched only by id and collected into a set, so duplicate favourites
            // collapse and each lookup is a hash check.
            val favIds = favorites.map { it.id }.toSet()
            return items.map { item ->
                val shouldBeFav = item.id in favIds
                // Items whose flag already matches are reused as they are; only mismatched items
                // are copied, so unchanged items keep their identity for later comparisons.
                if (item.isFavorite != shouldBeFav) {
                    item.copy(isFavorite = shouldBeFav)
                } else item
            }
        }

        @JvmStatic
        fun closeSafely(closeable: AutoCloseable?, thrown: Throwable?) {
            // A null closeable is ignored. Without an earlier throwable, close() runs and any
            // exception it throws reaches the caller.
            if (closeable != null) {
                if (thrown == null) {
                    if (closeable is AutoCloseable) {
                        closeable.close()
                    } else if (closeable is ExecutorService) {
                        val executor = closeable
                        if (executor === ForkJoinPool.commonPool()) {
                            return
                        }
                        var shutdown = false
                        if (executor.isTerminated()) {
                            return
                        }
                        executor.shutdown()
                        var termination: Boolean
                        do {
                            try {
                                termination = executor.awaitTermination(1, TimeUnit.DAYS)
                            } catch (ignored: InterruptedException) {
                                if (!shutdown) {
                                    executor.shutdownNow()
                                    shutdown = true
                                }
                                termination = false
                            }
                        } while (!termination)
                        if (shutdown) {
                            Thread.currentThread().interrupt()
                        }
                    } else if (closeable is TypedArray) {
                        closeable.recycle()
                    } else if (closeable is MediaMetadataRetriever) {
                        closeable.release()
                    } else if (closeable is MediaDrm) {
                        closeable.release()
                    } else {
                        throw IllegalArgumentException()
                    }
                } else {
                    // With an earlier throwable, closing goes through I1.a_2.o, and any throwable
                    // it raises is handed to j_2.j together with the original. The original is not
                    // rethrown here.
                    try {
                        I1.a_2.o(closeable)
                    } catch (t: Throwable) {
                        j_2.j(thrown, t)
                    }
                }
            }
        }

        @JvmStatic
        fun hasDifferentParameterBoxing(superDescriptor: L6.b_2, subDescriptor: L6.b_2): Boolean {
            // Only a JavaMethodDescriptor overriding an L6.t_2 is compared; every other pairing
            // returns false.
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is L6.t_2) {
                subDescriptor.S().size
                superDescriptor.S().size
                val subParameters = subDescriptor.b_3().S()
                val superParameters = superDescriptor.b_3().S()
                // zip stops at the shorter parameter list, so extra parameters on either side are
                // never compared.
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    val subFunction = subDescriptor as L6.t_2
                    val subIsPrimitive = getValueParameterType(subFunction, subParameter as V_2) is c7.i_2
                    // Returns true at the first position where exactly one side maps to the
                    // primitive c7.i_2 kind, using getValueParameterType for both sides. Worked
                    // example: sub maps to int and super to java/lang/Object gives true.
                    if (subIsPrimitive != getValueParameterType(superDescriptor, superParameter as V_2) is c7.i_2) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun readNameAt(nameTable: g7.f_2, index: Int): j7.f_2 {
            // The string at index is read from the table, and Name.guessByFirstCharacter turns a
            // string starting with '<' into a special name and any other string into an ordinary
            // one.
            return kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(nameTable.getString(index))
        }

        @JvmStatic
        fun readClassIdAt(nameTable: g7.f_2, index: Int): j7.b_2 {
            // The ClassId is built from two lookups on the same index, nameTable.d and
            // nameTable.h.
            return j7.NameAccess.classIdFromString(nameTable.d(index), nameTable.h(index))
        }
    }
}
