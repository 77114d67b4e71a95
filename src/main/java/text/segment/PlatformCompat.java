/*
 * Thin static wrappers over Android platform calls: a MediaFormat integer lookup, a text-run
 * cursor query, video performance points, MediaSession creation and the audio capture policy. Each
 * forwards its arguments directly, apart from the fixed defaults noted below.
 */
package text.segment;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.text.TextPaint;

public abstract class PlatformCompat {
	public static int getIntegerOrDefault(MediaFormat mediaFormat, String str) {
		// Returns 0 when the format has no entry for the key.
		return mediaFormat.getInteger(str, 0);
	}

	public static int textRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
		// Context runs from 0 to i, direction is left-to-right (isRtl false), and cursorOpt 0 is
		// CURSOR_AFTER, so the result is the next valid cursor position after offset i2.
		return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
	}

	public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
		// Fixed point of 1280 by 720 at 60 frames per second.
		return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
	}

	public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
		return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
	}

	public static MediaSession createMediaSession(Context context, String str, Bundle bundle) {
		return new MediaSession(context, str, bundle);
	}

	public static void noOp() {
	}

	public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
		builder.setAllowedCapturePolicy(i);
	}
}
