/*
 * Removes a saved search query by passing it to apiClient.deleteSearch.
 */
package app.remote

internal suspend fun MediaViewModel.deleteSearchQuery(query: String) {
    apiClient.deleteSearch(query)
}
