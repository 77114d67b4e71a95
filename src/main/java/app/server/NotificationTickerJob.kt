/*
 * Keeps the playback notification's position moving in real time. Each second it adds the measured
 * elapsed time to the stored position, clamps it to the duration and reposts notification 6001. It
 * stops when playback pauses, the kind is IMAGE or DOCUMENT, the duration is unknown, or the end
 * is reached.
 */
package app.server

import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import com.example.core.server.PhoneMediaServerService
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Advances the playback notification's position once per second while media is playing. */
internal suspend fun PhoneMediaServerService.notificationTickerJob() {
    notificationPositionUpdatedAtMs = SystemClock.elapsedRealtime()
    while (currentCoroutineContext().isActive) {
        delay(1000L)
        if (!notificationPlaying || notificationKind in listOf("IMAGE", "DOCUMENT") || notificationDurationMs <= 0L) break
        val now = SystemClock.elapsedRealtime()
        // This uses measured elapsed time, so a late tick of 1300 ms moves the position by 1300
        // ms, not 1000 ms.
        val elapsedSinceLastTick = (now - notificationPositionUpdatedAtMs).coerceAtLeast(0L)
        notificationPositionUpdatedAtMs = now
        notificationPositionMs = (notificationPositionMs + elapsedSinceLastTick).coerceIn(0L, notificationDurationMs)
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.notify(6001, buildNotification(true))
        if (notificationPositionMs >= notificationDurationMs) break
    }
    // This line is reached only after a break or a loop-condition exit; a cancellation thrown from
    // delay skips it.
    playbackNotificationTickerJob = null
}
