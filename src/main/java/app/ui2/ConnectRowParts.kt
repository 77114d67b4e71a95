// The selection row's label (LazyRowLambda) hands TransferListItems its colour as the raw Long that
// the decompiler left for Color; this overload packs it back into the Color that the class takes.
package app.ui2

import w.rawColor

internal fun TransferListItems(count: Int, color: Long, variant: Int) = TransferListItems(count, rawColor(color), variant)
