/*
 * Suspends until the view model's API client reports it is ready.
 */
package app.remote

suspend fun MediaViewModel.awaitApiReady() {
    apiClient.awaitReady()
}
