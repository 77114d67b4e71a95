/*
 * Sets focus next and previous from captured requesters; the two public constructors take the same
 * values in different orders, and which one is called fixes kind.
 */
package ui.pager

import androidx.compose.ui.focus.FocusRequester
import focus.FocusProperties
import focus.*

internal class FocusPropertiesLambda private constructor(
    private val kind: Int,
    private val fraction: Float,
    private val stateA: FocusRequester,
    private val flagA: Boolean,
    private val stateB: FocusRequester,
    private val stateC: FocusRequester,
    private val stateD: FocusRequester,
) : (FocusProperties) -> Unit {
    // Fraction comes first here; this form selects kind 1.
    constructor(
        fraction: Float,
        stateA: FocusRequester,
        flagA: Boolean,
        stateB: FocusRequester,
        stateC: FocusRequester,
        stateD: FocusRequester,
    ) : this(1, fraction, stateA, flagA, stateB, stateC, stateD)

    // stateA comes first here; this form selects kind 0.
    constructor(
        stateA: FocusRequester,
        flagA: Boolean,
        stateB: FocusRequester,
        fraction: Float,
        stateC: FocusRequester,
        stateD: FocusRequester,
    ) : this(0, fraction, stateA, flagA, stateB, stateC, stateD)

    override fun invoke(props: FocusProperties) {
        // kind 0: fixed next target; otherwise fixed previous target
        if (kind == 0) {
            props.setNext(stateA)
            // flagA outranks fraction: flagA true gives stateB even at fraction 2.0; otherwise 1.5
            // gives stateC and exactly 1.0 gives stateD.
            props.setPrevious(
                when {
                    flagA -> stateB
                    fraction > 1.0f -> stateC
                    else -> stateD
                },
            )
        } else {
            // The priority is reversed here: fraction 1.5 gives stateA even when flagA is true.
            props.setNext(
                when {
                    fraction > 1.0f -> stateA
                    flagA -> stateB
                    else -> stateC
                },
            )
            props.setPrevious(stateD)
        }
    }
}
