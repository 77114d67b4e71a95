/*
 * Packs one deferred call to a static helper of the session, notification or library classes into
 * a Runnable, so the call can be handed to anything that accepts a Runnable and run later. The int
 * kind picks the helper, and the four Object fields carry its arguments with no static type. run
 * casts each field back to the type that helper needs. Whoever builds an instance must put each
 * argument in the field that run reads for that kind, or run throws ClassCastException instead of
 * making the call.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncTaskRunnable implements Runnable {

  // Selects which call the task makes.
  public final int kind;
  /**
   * These are the argument slots, and their type depends on kind. run passes them in an order that
   * changes between kinds: for example, flag comes before data in kind 1, but flag comes before
   * target in the default branch.
   */
  public final Object owner;
  public final Object target;
  public final Object data;
  public final Object flag;

  /**
   * Builds the kind 0 task for resumeCommandQueue. The second AtomicBoolean goes into flag and the
   * record into data, which are the slots run reads them from.
   */
  public AsyncTaskRunnable(
      ConnectedControllersManager manager,
      AtomicBoolean atomicBoolean,
      ConnectedControllersManager.ConnectedControllerRecord record,
      AtomicBoolean atomicBoolean2) {
    kind = 0;
    owner = manager;
    target = atomicBoolean;
    data = record;
    flag = atomicBoolean2;
  }

  /**
   * General constructor for any kind. The third parameter fills flag and the fourth fills data,
   * which is the reverse of the field declaration order, so callers must follow the parameter
   * order and not the field order.
   */
  public AsyncTaskRunnable(
      Object owner,
      Object target,
      Object flag,
      Object data,
      int i) {
    this.kind = i;
    this.owner = owner;
    this.target = target;
    this.flag = flag;
    this.data = data;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ConnectedControllersManager.resumeCommandQueue(
            (ConnectedControllersManager) this.owner,
            (AtomicBoolean) this.target,
            (ConnectedControllersManager.ConnectedControllerRecord) this.data,
            (AtomicBoolean) this.flag);
        return;
      case 1:
        MediaLibraryServiceLegacyStub.handleSearchRequest(
            (MediaLibraryServiceLegacyStub) this.owner,
            (MediaSession.ControllerInfo) this.target,
            (Bundle) this.flag,
            (String) this.data);
        return;
      case 2:
        MediaLibraryServiceLegacyStub.handleItemRequest(
            (MediaLibraryServiceLegacyStub) this.owner,
            (MediaSession.ControllerInfo) this.target,
            (androidx.media.n_2) this.flag,
            (String) this.data);
        return;
      case 3:
        MediaLibrarySessionImpl.handleSubscribeResult(
            (MediaLibrarySessionImpl) this.owner,
            (com.google.common.util.concurrent.y_2) this.target,
            (MediaSession.ControllerInfo) this.flag,
            (String) this.data);
        return;
      case 4:
        MediaNotificationManager.sendCustomActionToController(
            (MediaNotificationManager) this.owner,
            (MediaController) this.target,
            (String) this.flag,
            (Bundle) this.data);
        return;
      case 5:
        MediaNotificationManager.onControllerReady(
            (MediaNotificationManager) this.owner,
            (com.google.common.util.concurrent.y_2) this.target,
            (MediaNotificationManager.MediaControllerListener) this.flag,
            (MediaSession) this.data);
        return;
      case 6:
        MediaSessionServiceLegacyStub.connectOnMainThread(
            (MediaSessionServiceLegacyStub) this.owner,
            (AtomicReference) this.target,
            (MediaSession.ControllerInfo) this.flag,
            (ConditionVariable) this.data);
        return;
      case 7:
        MediaSessionStub.forwardFutureResult(
            (MediaSessionImpl) this.owner,
            (com.google.common.util.concurrent.E_2) this.target,
            (Consumer) this.flag,
            (com.google.common.util.concurrent.y_2) this.data);
        return;
      case 8:
        MediaSessionStub.connectControllerOnHandler(
            (MediaSessionStub) this.owner,
            (MediaSession.ControllerInfo) this.target,
            (MediaSessionImpl) this.flag,
            (IMediaController) this.data);
        return;
      // Any kind not matched above, including negative values, runs the media item player task
      // here. For this call, flag is passed as the controller and target as the task.
      default:
        MediaSessionStub.runMediaItemPlayerTask(
            (MediaSessionImpl) this.owner,
            (MediaSession.ControllerInfo) this.flag,
            (MediaSessionStub.MediaItemPlayerTask) this.target,
            (List) this.data);
        return;
    }
  }
}
