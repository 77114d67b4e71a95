/*
 * Carries one float and uses it three ways, depending on which interface calls it. As a Consumer,
 * it sets playback speed (kind 2) or volume (any other kind) on a PlayerWrapper. As a listener
 * event, it reports a volume change, and as a remote controller task, it sends a volume change to
 * a controller.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class FloatSettingTask
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
  // Selects which call the task makes.
  public final int kind;
  public final float value;

  public FloatSettingTask(float value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final void accept(Object o) {
    switch (this.kind) {
      case 2:
        MediaSessionStub.applyPlaybackSpeed(value, (PlayerWrapper) o);
        return;
      default:
        MediaSessionStub.applyVolume(value, (PlayerWrapper) o);
        return;
    }
  }

  /**
   * kind is not read here, so even a kind 2 instance reports value as a volume change.
   */
  @Override // androidx.media3.common.util.ListenerSet.Event
  public final void invoke(Object obj) {
    MediaControllerImplBase.notifyVolumeChanged(this.value, (Player.Listener) obj);
  }

  @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
  public final void run(MediaSession.ControllerCb controller, int i) {
    MediaSessionImpl.PlayerListener.sendVolumeChanged(this.value, controller, i);
  }
}
