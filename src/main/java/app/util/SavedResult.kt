// androidx.activity.result.ActivityResult under the name SavedResult (resultCode, data).
package app.util

typealias SavedResult = androidx.activity.result.ActivityResult
