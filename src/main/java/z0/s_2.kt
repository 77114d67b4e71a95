/*
 * Reads a lookahead delegate's measure result and reads or writes its placing-for-alignment flag,
 * both internal to Compose UI, through short extension names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.node.LookaheadDelegate: D0() = measureResult, D = isPlacingForAlignment.
package z0

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LookaheadDelegate

typealias s_2 = LookaheadDelegate

fun LookaheadDelegate.D0(): MeasureResult = measureResult

var LookaheadDelegate.D: Boolean
    get() = isPlacingForAlignment
    set(value) {
        // Writes straight through to the delegate; nothing is cached here.
        isPlacingForAlignment = value
    }
