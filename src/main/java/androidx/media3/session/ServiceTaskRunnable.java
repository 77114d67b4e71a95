/*
 * Defers one call to one of six static helpers, spread across the controller manager, library
 * stub, notification manager, legacy session stub and SessionToken. The int kind picks the helper,
 * and five untyped Object fields carry its arguments. run casts each field back to the type its
 * helper needs. An instance must therefore be built with each argument in the slot that run reads
 * for its kind, or the cast throws ClassCastException.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.ConditionVariable;

import collect.GroupList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTaskRunnable implements Runnable {

  // Selects which call the task makes.
  public final int kind;
  /**
   * These are the argument slots, and the type each one holds depends on kind. Their declaration
   * order does not match the general constructor's parameter order, so go by the parameter names.
   */
  public final Object data;
  public final Object owner;
  public final Object flag;
  public final Object command;
  public final Object extra;

  /**
   * Kind 0 constructor: the first AtomicBoolean goes to flag, the second to data, and the record
   * to extra, which are the slots runAsyncCommand reads them from in run.
   */
  public ServiceTaskRunnable(
      ConnectedControllersManager manager,
      ConnectedControllersManager.AsyncCommand asyncCommand,
      AtomicBoolean atomicBoolean,
      ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord,
      AtomicBoolean atomicBoolean2) {
    kind = 0;
    owner = manager;
    command = asyncCommand;
    flag = atomicBoolean;
    extra = connectedControllerRecord;
    data = atomicBoolean2;
  }

  /**
   * General constructor whose last argument is kind. Values of 5 and above, and any negative
   * value, all run the SessionToken branch.
   */
  public ServiceTaskRunnable(Object owner, Object command, Object flag, Object data, Object extra, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.command = command;
    this.flag = flag;
    this.data = data;
    this.extra = extra;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ConnectedControllersManager.runAsyncCommand(
            (ConnectedControllersManager) owner,
            (ConnectedControllersManager.AsyncCommand) command,
            (AtomicBoolean) flag,
            (ConnectedControllersManager.ConnectedControllerRecord) extra,
            (AtomicBoolean) data);
        return;
      case 1:
        MediaLibraryServiceLegacyStub.onBitmapLoaded(
            (MediaLibraryServiceLegacyStub) owner,
            (AtomicInteger) command,
            (GroupList) flag,
            (ArrayList) data,
            (com.google.common.util.concurrent.E_2) extra);
        return;
      case 2:
        MediaLibraryServiceLegacyStub.fetchLibraryRoot(
            (MediaLibraryServiceLegacyStub) owner,
            (AtomicReference) command,
            (MediaSession.ControllerInfo) flag,
            (MediaLibraryService.LibraryParams) data,
            (ConditionVariable) extra);
        return;
      case 3:
        MediaNotificationManager.dispatchCustomAction(
            (MediaNotificationManager) owner,
            (MediaSession) command,
            (String) flag,
            (Bundle) data,
            (MediaController) extra);
        return;
      case 4:
        MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.updateQueueWhenLoaded(
            (MediaSessionLegacyStub.ControllerLegacyCbForBroadcast)
                owner,
            (AtomicInteger) command,
            (List) flag,
            (ArrayList) data,
            (Timeline) extra);
        return;
      // Reached by any kind not matched above; owner is cast to Context here, so it must hold one.
      default:
        SessionToken.createFromCompatToken(
            (Context) owner,
            (String) command,
            (MediaSessionCompat$Token) flag,
            (android.support.v4.media.session.p_2) data,
            (com.google.common.util.concurrent.E_2) extra);
        return;
    }
  }
}
