/*
 * Sends one player listener callback built from a legacy controller's ControllerInfo. kind picks
 * which piece of state the callback reports, so this one class serves twelve separate
 * notifications.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class ListenerInvokeEvent implements ListenerSet.Event {
  // Selects which listener notification is sent.
  public final int kind;
  /**
   * This is the source that every notification reads from, whichever kind is chosen.
   */
  public final MediaControllerImplLegacy.ControllerInfo info;

  public ListenerInvokeEvent(MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.kind = kind;
    this.info = info;
  }

  @Override
  public final void invoke(final Object object) {
    // Kinds 0 to 10 map to fixed notifications; for example, kind 5 reports the playback state and
    // kind 10 the device volume. Any other value, including 11 and negatives, reports the
    // available commands.
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.notifyTimelineChanged(info, (Player.Listener) object);
        return;
      case 1:
        MediaControllerImplLegacy.notifyPlaylistMetadataChanged(info, (Player.Listener) object);
        return;
      case 2:
        MediaControllerImplLegacy.notifyRepeatModeChanged(info, (Player.Listener) object);
        return;
      case 3:
        MediaControllerImplLegacy.notifyShuffleModeChanged(info, (Player.Listener) object);
        return;
      case 4:
        MediaControllerImplLegacy.notifyPlaybackParametersChanged(info, (Player.Listener) object);
        return;
      case 5:
        MediaControllerImplLegacy.notifyPlaybackStateChanged(info, (Player.Listener) object);
        return;
      case 6:
        MediaControllerImplLegacy.notifyPlayWhenReadyChanged(info, (Player.Listener) object);
        return;
      case 7:
        MediaControllerImplLegacy.notifyIsPlayingChanged(info, (Player.Listener) object);
        return;
      case 8:
        MediaControllerImplLegacy.notifyAudioAttributesChanged(info, (Player.Listener) object);
        return;
      case 9:
        MediaControllerImplLegacy.notifyDeviceInfoChanged(info, (Player.Listener) object);
        return;
      case 10:
        MediaControllerImplLegacy.notifyDeviceVolumeChanged(info, (Player.Listener) object);
        return;
      default:
        MediaControllerImplLegacy.notifyAvailableCommandsChanged(info, (Player.Listener) object);
        return;
    }
  }
}
