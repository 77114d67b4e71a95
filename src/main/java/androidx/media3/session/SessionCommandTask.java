/*
 * Holds an int and two untyped objects, and serves five callback interfaces, each of which casts
 * the objects to its own types. The callbacks add media items on a remote session, dispatch a
 * custom command to a local controller, and send children-changed or position discontinuity data
 * to a controller callback. They also add a legacy queue item and apply a notification update.
 * Only the controller callback run reads kind, so for the others the interface method called
 * decides which types the fields must hold.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.Player;

import java.util.List;

public final class SessionCommandTask
    implements MediaControllerImplBase.RemoteSessionTask,
        MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaNotification.Provider.Callback,
        MediaSessionLegacyStub.SessionTask {
  // Selects which call the task makes.
  public final int kind;
  public final int index;
  public final Object target;
  public final Object extra;

  /**
   * Matches run(MediaControllerImplBase), with target holding the command and extra the args. kind
   * is set to 1, but that method does not read it.
   */
  public SessionCommandTask(int index, SessionCommand command, Bundle args) {
    this.kind = 1;
    this.index = index;
    this.target = command;
    this.extra = args;
  }

  @Override
  public final void run(IMediaSession session, int sequenceNumber) throws RemoteException {
    MediaControllerImplBase.addMediaItemsAt((MediaControllerImplBase) this.target, this.index, (List) this.extra, session, sequenceNumber);
  }

  /**
   * The two general constructors differ only in whether index or extra comes second, so the
   * argument types alone pick between them.
   */
  public SessionCommandTask(Object target, int index, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
    this.extra = extra;
  }

  @Override
  public final void run(MediaControllerImplBase base) {
    Bundle args = (Bundle) this.extra;
    MediaControllerStub.dispatchCustomCommand(this.index, (SessionCommand) this.target, args, base);
  }

  public SessionCommandTask(Object target, Object extra, int index, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
    this.index = index;
  }

  @Override
  public final void run(MediaSession.ControllerCb cb, int sequenceNumber) throws RemoteException {
    // Kind 2 sends a children-changed notice, with target as the String and extra as
    // LibraryParams. Any other kind treats both fields as Player.PositionInfo and sends a position
    // discontinuity, with index as its int argument.
    switch (this.kind) {
      case 2: {
        MediaLibraryService.LibraryParams params = (MediaLibraryService.LibraryParams) this.extra;
        MediaLibrarySessionImpl.sendChildrenChanged((String) this.target, this.index, params, cb, sequenceNumber);
        return;
      }
      default: {
        MediaSessionImpl.PlayerListener.sendPositionDiscontinuity(
            (Player.PositionInfo) this.target, (Player.PositionInfo) this.extra, this.index, cb, sequenceNumber);
        return;
      }
    }
  }

  @Override
  public final void run(MediaSession.ControllerInfo info) {
    MediaDescriptionCompat description = (MediaDescriptionCompat) this.extra;
    MediaSessionLegacyStub.addQueueItemAt((MediaSessionLegacyStub) this.target, description, this.index, info);
  }

  @Override
  public final void onNotificationChanged(MediaNotification notification) {
    MediaNotificationManager.applyNotificationUpdate((MediaNotificationManager) this.target, this.index, (MediaSession) this.extra, notification);
  }
}
