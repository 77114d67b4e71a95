/*
 * Delivers one Player.Commands value on either side of a session: to a local controller
 * implementation when run as a controller task, or to a connected controller callback when run as
 * a remote controller task.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;

public final class CommandsControllerTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
  public final Player.Commands commands;

  public CommandsControllerTask(Player.Commands value) {
    this.commands = value;
  }

  @Override
  public final void run(MediaControllerImplBase controller) {
    MediaControllerStub.notifyAvailableCommandsChanged(commands, controller);
  }

  @Override
  public final void run(MediaSession.ControllerCb controller, int i) throws RemoteException {
    MediaSessionImpl.sendAvailableCommandsChanged(commands, controller, i);
  }
}
