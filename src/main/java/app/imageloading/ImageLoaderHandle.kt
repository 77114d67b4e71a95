// Maps coil.ImageLoader under an invented name.
package app.imageloading

typealias ImageLoaderHandle = coil.ImageLoader
