// androidx.lifecycle.Lifecycle.Event under its R8 name.
package androidx.lifecycle

typealias m_2 = Lifecycle.Event
