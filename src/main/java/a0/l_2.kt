/*
 * Reads a composed modifier element's factory as a plain three-argument function, reaching the
 * library-internal class with visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
// Maps androidx.compose.ui.ComposedModifier (private to its file in the library); c = factory.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier

typealias l_2 = ComposedModifier

/**
 * A composable receiver lambda takes this form: receiver modifier, composer and changed bits.
 */
val ComposedModifier.c: Function3<Modifier, Composer, Int, Modifier> get() = factory as Function3<Modifier, Composer, Int, Modifier>
