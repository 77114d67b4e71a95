// The ids of the selected media items (the library's selection, a Set<String>) under the name the
// playlist's track rows read it by.
package app.remote

typealias SelectionState = Set<String>
