// androidx.compose.foundation.lazy.LazyListState under an invented name, with the members R8's copy of
// its scroll callbacks reaches (its onScroll inlined): scrollBy = dispatchRawDelta, canScrollForward()
// / canScrollBackward(), currentLayoutInfo() = layoutInfo, lookaheadResult = postLookaheadLayoutInfo,
// lookaheadPassed = hasLookaheadPassOccurred; pendingScroll = scrollToBeConsumed, measureResultState =
// layoutInfoState, invalidationState = placementScopeInvalidator's state and notifyScrolled =
// notifyPrefetchOnScroll are private there (by reflection), and applyMeasureResult / remeasurement are
// internal members a Kotlin extension of the same name cannot reach (their published names, by
// reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Remeasurement

/**
 * Every extension below reads or drives the same LazyListState instance, so they share its scroll
 * and layout state.
 */
typealias DisplayInfo = LazyListState

/**
 * Private members need getDeclaredField plus isAccessible to be read from outside the class.
 */
private fun field(name: String) = LazyListState::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * These lookups are lazy. A field missing from the library in use throws only on the first read of
 * its property, not when the file loads.
 */
private val scrollToBeConsumedField by lazy { field("scrollToBeConsumed") }
private val layoutInfoStateField by lazy { field("layoutInfoState") }
private val placementScopeInvalidatorField by lazy { field("placementScopeInvalidator") }
private val notifyPrefetchOnScrollMethod by lazy {
    // Float::class.javaPrimitiveType selects the parameter of primitive type float. The boxed
    // Float class would not match the signature.
    LazyListState::class.java.getDeclaredMethod("notifyPrefetchOnScroll", Float::class.javaPrimitiveType, LazyListLayoutInfo::class.java)
        .apply { isAccessible = true }
}
private val applyMeasureResultMethod by lazy {
    // getMethod finds only public JVM members. The module-suffixed name must match the library
    // build exactly, or the lookup throws NoSuchMethodException.
    LazyListState::class.java.getMethod(
        "applyMeasureResult\$foundation_release",
        LazyListMeasureResult::class.java,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
    )
}
private val remeasurementGetter by lazy { LazyListState::class.java.getMethod("getRemeasurement\$foundation_release") }

/**
 * Returns the part of delta that the list consumed, as dispatchRawDelta reports it.
 */
fun LazyListState.scrollBy(delta: Float): Float = dispatchRawDelta(delta)

fun LazyListState.canScrollForward(): Boolean = canScrollForward

fun LazyListState.canScrollBackward(): Boolean = canScrollBackward

fun LazyListState.currentLayoutInfo(): LazyListLayoutInfo = layoutInfo

/**
 * Reads and writes the raw float field with getFloat and setFloat. No method of the class runs.
 */
var LazyListState.pendingScroll: Float
    get() = scrollToBeConsumedField.getFloat(this)
    set(value) = scrollToBeConsumedField.setFloat(this, value)

/**
 * The cast is unchecked. The state's value type is only verified when a value is read as
 * LazyListLayoutInfo.
 */
@Suppress("UNCHECKED_CAST")
val LazyListState.measureResultState: MutableState<LazyListLayoutInfo>
    get() = layoutInfoStateField.get(this) as MutableState<LazyListLayoutInfo>

val LazyListState.lookaheadResult: LazyListLayoutInfo? get() = postLookaheadLayoutInfo

val LazyListState.lookaheadPassed: Boolean get() = hasLookaheadPassOccurred

/**
 * Uses the same unchecked cast, here for the invalidator's state.
 */
@Suppress("UNCHECKED_CAST")
val LazyListState.invalidationState: MutableState<Unit>
    get() = placementScopeInvalidatorField.get(this) as MutableState<Unit>

/**
 * invoke boxes delta, and reflection unboxes it for the float parameter.
 */
fun LazyListState.notifyScrolled(delta: Float, layoutInfo: LazyListLayoutInfo) {
    notifyPrefetchOnScrollMethod.invoke(this, delta, layoutInfo)
}

/**
 * At run time, result must be a LazyListMeasureResult, or invoke throws IllegalArgumentException.
 */
fun LazyListState.applyMeasureResult(result: LazyListLayoutInfo, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
    applyMeasureResultMethod.invoke(this, result, isLookingAhead, visibleItemsStayedTheSame)
}

/**
 * A null result passes the cast, so callers have to handle null.
 */
val LazyListState.remeasurement: Remeasurement? get() = remeasurementGetter.invoke(this) as Remeasurement?
