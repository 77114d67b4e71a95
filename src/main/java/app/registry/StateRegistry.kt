// androidx.savedstate.SavedStateRegistry (the registry a DisposableSaveableStateRegistry unregisters
// from): store = the registry itself (savedstate 1.2 keeps no separate implementation object),
// unregisterProvider = unregisterSavedStateProvider.
package app.registry

import androidx.savedstate.SavedStateRegistry

typealias StateRegistry = SavedStateRegistry

val SavedStateRegistry.store: SavedStateRegistry get() = this

fun SavedStateRegistry.unregisterProvider(key: String) = unregisterSavedStateProvider(key)
