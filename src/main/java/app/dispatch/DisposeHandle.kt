// The result that compose-runtime's DisposableEffectScope.onDispose returns (an anonymous class
// there): the block it runs on dispose. Written from its callers.
package app.dispatch

interface DisposeHandle {
    val onDispose: () -> Unit
}
