// androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem under its R8 name, seen as the
// PinnableContainer it is (the class is private to the library; LazyLayoutAccess reaches it). R8 merged
// the PinnableContainer and PinnedHandle interfaces into this only implementation, so the decompiled
// code holds containers and handles under this one name. D_2(key, pinnedItemList) = its constructor;
// c = its index state, d = its pin count, e = its parent's handle, f = its parent container; a() = pin(),
// b() = release().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package z

import androidx.compose.foundation.lazy.layout.LazyLayoutAccess
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.PinnableContainer

typealias D_2 = PinnableContainer

fun D_2(key: Any?, pinnedItemList: Any): PinnableContainer =
    LazyLayoutAccess.newPinnableItem(key, pinnedItemList as LazyLayoutPinnedItemList)

val PinnableContainer.c: MutableIntState get() = LazyLayoutAccess.intState(this, "index\$delegate")

val PinnableContainer.d: MutableIntState get() = LazyLayoutAccess.intState(this, "pinsCount\$delegate")

val PinnableContainer.e: MutableState<Any?> get() = LazyLayoutAccess.state(this, "parentHandle\$delegate")

val PinnableContainer.f: MutableState<Any?> get() = LazyLayoutAccess.state(this, "_parentPinnableContainer\$delegate")

fun PinnableContainer.a(): PinnableContainer.PinnedHandle = pin()

fun PinnableContainer.b() = (this as PinnableContainer.PinnedHandle).release()
