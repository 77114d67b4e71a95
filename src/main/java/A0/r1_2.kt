// Maps androidx.customview.poolingcontainer.PoolingContainerListener.
package A0

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Its one method, onRelease, runs when the enclosing pooling container releases the view.
 */
typealias r1_2 = PoolingContainerListener
