/*
 * Delivers one of three session-level notifications from a legacy controller to a
 * MediaController.Listener, each built from the same ControllerInfo: kind 0 sends the custom
 * layout, kind 1 the session extras, and any other kind the available session commands.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class LegacyControllerListenerTask implements Consumer {

  // Selects which listener notification is sent.
  public final int kind;
  public final MediaControllerImplLegacy legacy;
  public final MediaControllerImplLegacy.ControllerInfo info;

  public LegacyControllerListenerTask(MediaControllerImplLegacy value, MediaControllerImplLegacy.ControllerInfo controllerInfo, int i) {
    this.kind = i;
    this.legacy = value;
    this.info = controllerInfo;
  }

  @Override
  public final void accept(Object consumer) {
    // Values other than 0 and 1, including negatives, fall through to the available session
    // commands branch.
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.notifyCustomLayoutChanged(
            legacy, info, (MediaController.Listener) consumer);
        return;
      case 1:
        MediaControllerImplLegacy.notifySessionExtrasChanged(
            legacy, info, (MediaController.Listener) consumer);
        return;
      default:
        MediaControllerImplLegacy.notifyAvailableSessionCommandsChanged(
            legacy, info, (MediaController.Listener) consumer);
        return;
    }
  }
}
