package app.notification.compat;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/**
 * Definition of a notification content style that links to
 * a MediaSessionCompat.
 */
public final class MediaSessionStyle extends NotificationCompat.Style {

    public int[] compactActionIndices = null;
    public MediaSessionCompat.Token mediaSessionToken;

    /**
     * Returning null supplies no custom RemoteViews, leaving both the collapsed and the expanded
     * layout to the attached MediaStyle.
     */
    @Override
    public RemoteViews makeContentView(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }

    @Override
    public RemoteViews makeBigContentView(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        Notification.MediaStyle android18StyleBuilder = MediaStyleHelper.createMediaStyle();

        MediaStyleHelper.applyStyle(
                android18StyleBuilder,
                compactActionIndices,
                mediaSessionToken);
        MediaStyleHelper.attachStyle(builder.getBuilder(), android18StyleBuilder);
    }

}
