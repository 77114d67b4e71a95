/*
 * Builds a LinearGradient from a colour list and two Offsets packed into Longs; the suppressions
 * give access to the internal Offset(Long) constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
// Maps androidx.compose.ui.graphics.LinearGradient; H_2(colors, start, end) with packed Offsets.
package h0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

/**
 * The function below shares this name and acts as its factory.
 */
typealias H_2 = LinearGradient

fun H_2(colors: List<*>, start: Long, end: Long): LinearGradient =
    Brush.linearGradient(colors as List<Color>, Offset(start), Offset(end)) as LinearGradient
