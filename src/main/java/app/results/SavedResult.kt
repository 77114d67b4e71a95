// androidx.activity.result.ActivityResult (a result kept in the registry's saved bundle).
package app.results

typealias SavedResult = androidx.activity.result.ActivityResult
