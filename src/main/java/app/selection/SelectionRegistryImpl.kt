// androidx.compose.foundation.text.selection.SelectionRegistrarImpl (internal to foundation) under the
// name SelectionRegistryImpl: idCounter = its private incrementId (the AtomicLong nextSelectableId
// draws from; read by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.selection

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import java.util.concurrent.atomic.AtomicLong

typealias SelectionRegistryImpl = SelectionRegistrarImpl

val SelectionRegistrarImpl.idCounter: AtomicLong
    get() = SelectionRegistrarImpl::class.java.getDeclaredField("incrementId").apply { isAccessible = true }.get(this) as AtomicLong
