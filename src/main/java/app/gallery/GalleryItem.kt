// The gallery's item under the name ActionLambda2 kind 7 gives it: the library's MediaItem (the same
// media-and-documents selection as SelectionFilterAction and SelectionSync, which name it MediaItem).
package app.gallery

typealias GalleryItem = com.example.domain.model.MediaItem
