/*
 * Gives ContentScale the short name j_2, the type of the i_2 values.
 */
@file:JvmName("j_2Kt")
// Maps androidx.compose.ui.layout.ContentScale.
package x0

import androidx.compose.ui.layout.ContentScale

typealias j_2 = ContentScale
