// Stand-in for Firebase components' deferred providers, under the names the app uses:
// ProviderHandler is told when a deferred provider becomes available.
package providers

class ProviderRef

interface ProviderHandler {
    fun handle(provider: ProviderRef)
}
