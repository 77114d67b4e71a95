package data

import app.media.scan.MediaScanRunner
import com.example.core.storage.MediaScannerService

/** Runs one scan of the device's media for the service; MediaScanRunner does the work. */
suspend fun MediaRepositoryImpl.scanMedia(service: MediaScannerService) = MediaScanRunner(service).run()
