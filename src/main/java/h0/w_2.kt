/*
 * Gives ColorFilter the short name w_2, the same type under another name.
 */
@file:JvmName("w_2Kt")
// Maps androidx.compose.ui.graphics.ColorFilter.
package h0

import androidx.compose.ui.graphics.ColorFilter

typealias w_2 = ColorFilter
