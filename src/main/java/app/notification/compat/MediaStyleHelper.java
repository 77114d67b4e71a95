package app.notification.compat;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Helpers that create a platform Notification.MediaStyle and attach it to a
 * notification builder.
 */
public abstract class MediaStyleHelper {

    /**
     * Creates a new MediaStyle instance.
     *
     * @return the MediaStyle instance.
     */
    public static Notification.MediaStyle createMediaStyle() {
        // Returns a fresh instance on every call, so styles are never shared between
        // notifications.
        return new Notification.MediaStyle();
    }

    /**
     * Applies the various style values to the MediaStyle builder.
     *
     * @param style               the builder
     * @param compactViewIndicies indicies to the actions to show on the collapsed
     *                            notification
     * @param mediaSessionToken   the token of the media session associated with
     *                            this MediaStyle notification
     */
    public static Notification.MediaStyle applyStyle(Notification.MediaStyle style, int[] compactViewIndicies,
            MediaSessionCompat.Token mediaSessionToken) {
        // A null index array leaves the compact actions unset, and a null token leaves the media
        // session unset.
        if (compactViewIndicies != null) {
            setCompactActions(style, compactViewIndicies);
        }
        if (mediaSessionToken != null) {
            // MediaSessionCompat.Token holds the platform token as an Object; this cast assumes it
            // is a MediaSession.Token.
            setMediaSession(style, (MediaSession.Token) mediaSessionToken.getToken());
        }
        // Returns the same instance it was given, so calls can be chained.
        return style;
    }

    /**
     * Sets the media session associated with this notification.
     *
     * @param style               the builder
     * @param mediaSessionToken   the media session token
     */
    public static void setMediaSession(Notification.MediaStyle style, MediaSession.Token mediaSessionToken) {
        style.setMediaSession(mediaSessionToken);
    }

    /**
     * Applies the media style to a notification builder.
     */
    public static void attachStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    /**
     * Sets the indicies of the actions to show in the compact view.
     *
     * @param style              the builder
     * @param compactViewIndices the actions that are visible on the compact view.
     */
    public static void setCompactActions(Notification.MediaStyle style, int... compactViewIndices) {
        // Varargs, so an int[] passes straight through; each index refers to an action added to
        // the notification.
        style.setShowActionsInCompactView(compactViewIndices);
    }
}
