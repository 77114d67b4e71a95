// Maps androidx.core.text.PrecomputedTextCompat.
package i1

import androidx.core.text.PrecomputedTextCompat

/**
 * A typealias, so a_2 and PrecomputedTextCompat are one type to callers.
 */
typealias a_2 = PrecomputedTextCompat
