/*
 * Stores an int mode, a long position and an untyped target, and serves three task interfaces.
 * Each one passes mode and position to a different helper: setMediaItemsWithStartIndex, a seek in
 * a remote session, or a seek on a PlayerWrapper.
 */
package androidx.media3.session;

import android.os.RemoteException;

import collect.GroupList;

public final class TimedControllerTask
    implements MediaControllerImplBase.RemoteSessionTask,
        MediaSessionStub.ControllerPlayerTask,
        MediaSessionStub.SessionTask {
  /**
   * No kind selects the call, so the interface method that runs decides how target is cast: as a
   * GroupList, a MediaControllerImplBase or a MediaSessionStub. A target of any other type throws
   * ClassCastException.
   */
  public final Object target;
  public final int mode;
  public final long position;

  public TimedControllerTask(int mode, long position, Object target) {
    this.target = target;
    this.mode = mode;
    this.position = position;
  }

  @Override
  public final Object run(MediaSessionImpl impl, MediaSession.ControllerInfo info, int sequenceNumber) {
    long r0 = this.position;
    return MediaSessionStub.setMediaItemsWithStartIndex((GroupList) this.target, this.mode, r0, impl, info, sequenceNumber);
  }

  @Override
  public final void run(IMediaSession session, int sequenceNumber) throws RemoteException {
    MediaControllerImplBase.seekToInSession(
        (MediaControllerImplBase) this.target, this.mode, this.position, session, sequenceNumber);
  }

  @Override
  public final void run(PlayerWrapper wrapper, MediaSession.ControllerInfo controller) {
    MediaSessionStub.seekToMediaItemOnPlayer((MediaSessionStub) target, mode, position, wrapper, controller);
  }
}
