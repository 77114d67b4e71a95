// androidx.lifecycle.HasDefaultViewModelProviderFactory under its R8 name: b() = defaultViewModelCreationExtras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias j_2 = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.b(): CreationExtras = defaultViewModelCreationExtras
