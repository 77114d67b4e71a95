/*
 * Runs one of many small zero-argument actions chosen by kind, each working on the single object
 * held in restricted, cast to the type that branch expects. Value branches return their result,
 * such as a resolved type, a property getter, a fresh id or an input stream. Side-effect branches
 * return Unit, or true for the two text-node invalidations. A kind paired with an object of the
 * wrong type fails with ClassCastException when invoked, and any kind outside 0 to 28 is handled
 * as a DeferredLookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.gestures.Orientation
import app.builtins.BuiltinsHolder
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings
import app.builtins.*
import app.controls.TapHandler
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import app.errortypes.ErrorTypes
import app.layout.LayoutInfoSource
import app.layout.OffsetAnimator
import app.layout.*
import app.lookup.DeferredLookup
import app.node.NodeInvalidation
import app.reflect.PropertyGetter0
import app.reflect.PropertyGetter1
import app.reflect.PropertyGetter2
import app.reflect.PropertyImpl0
import app.reflect.PropertyImpl1
import app.reflect.PropertyImpl2
import app.reflect.ReflectMapping
import app.reflect.ReflectedMember
import app.reflect.TypeImpl
import app.reflect.TypeParameterImpl
import app.reflect.*
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import app.scopes.ScopeFactory
import app.selection.SelectionRegistryImpl
import androidx.compose.ui.node.DrawModifierNode
import app.state.ExpandState
import app.text.ObjectRef
import app.util.ViewStateBuilder
import app.textnode.AnnotatedTextNode
import app.textnode.TextNode
import app.textnode.*
import app.toggle.ToggleNode
import app.toggle.*
import app.typeref.DefaultTypeRefiner
import app.typeref.LazyTypeList
import app.typeref.*
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import app.types.LazyTypeSource
import app.types.ResolvedType
import app.types.TypeOps
import app.types.TypeRef
import app.types.*
import app.util.DensityScale
import com.example.core.server.PhoneMediaServerService
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import app.util.*
import app.selection.idCounter

/**
 * Extends Lambda with arity 0 and implements () -> Any?, so an instance can be passed wherever a
 * no-argument function is expected; both fields are fixed at construction.
 */
class ActionInvoker(@JvmField val restricted: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (restricted as ViewScopeDelegate).scope.cancel(null)
            Unit
        }
        1 -> {
            (restricted as ResettableHolder).current = null
            Unit
        }
        2 -> ResolvedType((restricted as LazyTypeSource).computeType())
        3 -> TypeOps.wrap((restricted as TypeRef).target)
        4 -> ErrorTypes.create(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, (restricted as ObjectRef).toString())
        5 -> {
            val node = restricted as ToggleNode
            node.onValueChange(!node.value)
            Unit
        }
        6 -> {
            // Returns null when no computation is set; otherwise the computation's result must be
            // a List or the cast throws.
            val computation = (restricted as LazyTypeList).computation
            if (computation != null) computation.invoke() as List<*> else null
        }
        7 -> {
            // Zero is reserved, so skip it when the counter wraps onto it.
            val counter: AtomicLong = (restricted as SelectionRegistryImpl).idCounter
            // getAndIncrement returns the value before the increment, so if the counter holds 0
            // the first call consumes 0, the loop takes 1 and the counter ends at 2.
            var id = counter.getAndIncrement()
            while (id == 0L) {
                id = counter.getAndIncrement()
            }
            id
        }
        8 -> (restricted as LayoutInfoSource).compute()
        9 -> OffsetAnimator(restricted as Orientation, 0.0f)
        // The held value must be a View; its context supplies the input method manager under the
        // input_method service name.
        10 -> ((restricted as ObjectRef).value as View).context.getSystemService("input_method") as InputMethodManager
        11 -> BaseInputConnection((restricted as ViewStateBuilder).view, false)
        12 -> ReflectMapping.toReflectType((restricted as ReflectedMember).descriptor())
        13 -> PropertyGetter0(restricted as PropertyImpl0)
        14 -> PropertyGetter1(restricted as PropertyImpl1)
        15 -> PropertyGetter2(restricted as PropertyImpl2)
        16 -> (restricted as TypeParameterImpl).descriptor.upperBounds.map { TypeImpl(it as KotlinType, null) }
        17 -> {
            val node = restricted as TextNode
            // The cached layout is dropped before measurement, semantics and draw are invalidated,
            // so none of those passes can reuse it.
            node.layoutCache = null
            NodeInvalidation.invalidateMeasurement(node)
            NodeInvalidation.invalidateSemantics(node)
            NodeInvalidation.invalidateDraw(node)
            true
        }
        18 -> {
            val node = restricted as AnnotatedTextNode
            node.layoutCache = null
            NodeInvalidation.invalidateMeasurement(node)
            NodeInvalidation.invalidateSemantics(node)
            NodeInvalidation.invalidateDraw(node)
            true
        }
        19 -> {
            // Map hash code where array values are hashed by content.
            var hash = 0
            // Each entry adds its value hash xor the key hash times 127, and addition ignores
            // order, so maps with the same entries hash alike whatever their iteration order; a
            // null value throws at !!. Example: one entry "a" to intArrayOf(1) gives 32 xor (97 *
            // 127 = 12319) = 12351.
            for ((key, value) in restricted as Map<*, *>) {
                val name = key as String
                hash += (when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value!!.hashCode()
                }) xor (name.hashCode() * 127)
            }
            hash
        }
        20 -> (restricted as PhoneMediaServerService).loadServerMediaItemsForActivePairing()
        21 -> FileInputStream(restricted as File)
        22 -> {
            val state = restricted as ExpandState
            // Reads the current Boolean, negates it and writes it back, so each call flips the
            // expanded flag.
            val toggled = !(state.expanded.value as Boolean)
            state.expanded.value = toggled
            Unit
        }
        23 -> {
            NodeInvalidation.invalidateDraw(restricted as DrawModifierNode)
            Unit
        }
        24 -> {
            val holder = restricted as BuiltinsHolder
            // A null initializer throws AssertionError; the initializer is cleared only after it
            // returns, so it runs at most once per successful call and stays in place if it
            // throws.
            val initializer = holder.initializer
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = initializer.invoke() as Settings
            holder.initializer = null
            settings
        }
        25 -> restricted
        26 -> (restricted as DensityScale).scaled(125)
        27 -> {
            val handler = restricted as TapHandler
            // onTap runs only while suppressed holds false, and a null onTap is skipped.
            if (!(handler.suppressed.value as Boolean)) {
                handler.onTap?.invoke()
            }
            Unit
        }
        // compute is called with DefaultTypeRefiner, and its result must be a MemberScope.
        28 -> ((restricted as ScopeFactory).compute as (Any?) -> Any?).invoke(DefaultTypeRefiner) as MemberScope
        else -> {
            // Every kind without its own branch ends here, so restricted must be a DeferredLookup:
            // its key is found in source and the match is resolved.
            val lookup = restricted as DeferredLookup
            lookup.source.find(lookup.key).resolve()
        }
    }
}
