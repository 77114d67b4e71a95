/*
 * Sends one surface event from a controller's SurfaceCallback to the remote session, chosen by
 * kind: 0 for attached, 1 for a size update, 2 for detached, and any other value for cleared.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class SurfaceCallbackTask implements MediaControllerImplBase.RemoteSessionTask {

  // Selects which call the task makes.
  public final int kind;
  public final MediaControllerImplBase.SurfaceCallback callback;

  public SurfaceCallbackTask(MediaControllerImplBase.SurfaceCallback callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void run(IMediaSession iSession, int i) throws RemoteException {
    switch (kind) {
      case 0:
        MediaControllerImplBase.SurfaceCallback.sendSurfaceAttached(callback, iSession, i);
        return;
      case 1:
        MediaControllerImplBase.SurfaceCallback.sendSurfaceSizeUpdate(callback, iSession, i);
        return;
      case 2:
        MediaControllerImplBase.SurfaceCallback.sendSurfaceDetached(callback, iSession, i);
        return;
      default:
        MediaControllerImplBase.SurfaceCallback.sendSurfaceCleared(callback, iSession, i);
        return;
    }
  }
}
