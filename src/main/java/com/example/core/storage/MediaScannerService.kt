/*
 * Started, unbound service that runs a media scan. onCreate builds the repository from the four
 * DAOs of the database singleton. Each ACTION_START_SCAN start posts a low-priority ongoing
 * notification, tries to enter the foreground and launches repository.scanMedia on an IO
 * coroutine. The scan runs in serviceScope, so onDestroy cancelling serviceJob stops it.
 */
package com.example.core.storage

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.example.data.local.VyoraDatabase
import data.MediaRepositoryImpl
import data.scanMedia
import com.example.data.local.VyoraDatabase as DatabaseFactory
import data.MediaRepositoryImpl as MediaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MediaScannerService : Service() {

    val tag = "MediaScannerService"

    /**
     * The SupervisorJob keeps one failed scan from cancelling the scope for later scans.
     */
    private val serviceJob = SupervisorJob()

    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    private lateinit var database: VyoraDatabase

    lateinit var repository: MediaRepository

    companion object {
        const val ACTION_START_SCAN = "com.example.action.START_SCAN"
        const val NOTIFICATION_CHANNEL_ID = "vyora_media_scan_channel"
        const val NOTIFICATION_ID = 5001
    }

    override fun onCreate() {
        super.onCreate()
        database = DatabaseFactory.getDatabase(applicationContext)
        repository = MediaRepositoryImpl(
            mediaItemDao = database.mediaItemDao(),
            playlistDao = database.playlistDao(),
            watchHistoryDao = database.watchHistoryDao(),
            pairedDeviceDao = database.pairedDeviceDao()
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_START_SCAN) {
            // The channel must exist before a notification that names it is shown. Creating it
            // again with the same ID is harmless.
            createNotificationChannel()

            val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("Vyora Storage Crawler")
                .setContentText("Scanning downloads and internal directories...")
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .build()

            try {
                // startForeground can throw when the system forbids it. The exception is only
                // logged, so the scan still starts, just without foreground status.
                startForeground(NOTIFICATION_ID, notification)
            } catch (e: Exception) {
                Log.w(tag, "Foreground service setup issue, index proceeds in background", e)
            }

            // Each matching start launches its own coroutine, so repeated starts can run scans
            // side by side.
            serviceScope.launch {
                repository.scanMedia(this@MediaScannerService)
            }
        }
        // Any other action does nothing. With START_NOT_STICKY, the system does not restart the
        // service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceJob.cancel()
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            "Vyora Index Sync",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Background file crawler notification"
        }

        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }
}
