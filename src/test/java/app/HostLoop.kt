package app

import android.graphics.Bitmap
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.time.Duration

/** Runs the main looper (and with it the host clock the player's and server's threads wait on) until [done]; [why] tells what was seen. */
fun runUntil(why: () -> String = { "" }, done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(6_000) {
        if (done()) return
        looper.idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
    assertTrue("condition not reached ${why()}", done())
}

/**
 * Robolectric's native graphics runtime looks up its java.io/java.nio classes (JniConstants) at the
 * first call that needs them, with the JNIEnv that each caller leaves in one unguarded global: two
 * threads making that first call at once (the app's thumbnails decoding on Dispatchers.IO) can run
 * the lookups with the other thread's JNIEnv, and the JVM aborts ("F JniConstants: Class not found:
 * java/nio/...", exit 134). One such call on the main thread before the app starts makes them alone.
 */
fun lookUpNativeGraphicsClasses() {
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
}

/** A mono 8 kHz 16-bit PCM WAV of [seconds] seconds of a 440 Hz tone, as [name] in [dir]. */
fun writeWav(dir: File, name: String, seconds: Int): File {
    val rate = 8_000
    val samples = rate * seconds
    val file = File(dir, name)
    RandomAccessFile(file, "rw").use { out ->
        fun int(v: Int) = out.writeInt(Integer.reverseBytes(v))
        fun short(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
        out.setLength(0)
        out.writeBytes("RIFF"); int(36 + samples * 2); out.writeBytes("WAVE")
        out.writeBytes("fmt "); int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
        out.writeBytes("data"); int(samples * 2)
        for (i in 0 until samples) short((Math.sin(2 * Math.PI * 440 * i / rate) * 8_000).toInt())
    }
    return file
}

/**
 * The host's audio output, playing as a device's does: by the host clock (the one [runUntil] moves)
 * while it plays. Robolectric's AudioTrack counts each sample written as played at once, so the
 * player took a clip of half a minute within a turn or two of the looper, and a wait for it to play
 * could miss it. Named in robolectric.properties, for every test.
 */
@Implements(AudioTrack::class)
class HostAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var played = 0L
    private var since = -1L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val written = super.getPlaybackHeadPosition().toLong()
        val now = SystemClock.uptimeMillis()
        // A flush starts the count again.
        if (written < played) played = written
        // Once stopped, it plays out what was written, as a device's does.
        val state = track.playState
        if (state == AudioTrack.PLAYSTATE_PLAYING || (state == AudioTrack.PLAYSTATE_STOPPED && since >= 0)) {
            if (since >= 0) played = minOf(written, played + (now - since) * track.sampleRate / 1_000)
            since = now
        } else {
            since = -1
        }
        return played.toInt()
    }
}
