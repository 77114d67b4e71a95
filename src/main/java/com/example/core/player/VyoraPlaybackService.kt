/*
 * Media3 session service around the shared player held by PlayerSettingsKeys. If no player exists
 * at creation, the service stops itself and onGetSession returns null. Removing the task stops the
 * service unless the player is set to play with items queued. Destroying the service releases the
 * session.
 */
package com.example.core.player

import android.content.Intent
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.player.PlayerSettingsKeys

class VyoraPlaybackService : MediaSessionService() {
    var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = PlayerSettingsKeys.player
        if (player == null) {
            stopSelf()
            return
        }

        mediaSession = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession?.player

        if (player == null || !player.playWhenReady || player.mediaItemCount == 0) {
            stopSelf()
        }
    }

    override fun onDestroy() {
        mediaSession?.release()
        mediaSession = null
        super.onDestroy()
    }
}
