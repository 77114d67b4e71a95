// The camera callbacks' name for QrCameraView (they read its camera manager, reader, handler and
// release it).
package app.media.ui2

typealias CameraController = QrCameraView
