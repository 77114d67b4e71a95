/*
 * Lets a ListenerSet notify listeners on behalf of one legacy controller. The single-argument
 * invoke reports a media item transition, and the FlagSet overload, used when an iteration of
 * events finishes, hands the collected flags to notifyEvents.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class LegacyControllerEvent implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {

  public LegacyControllerEvent(MediaControllerImplLegacy value) {
    this.legacy = value;
  }

  public final MediaControllerImplLegacy legacy;

  @Override
  public void invoke(Object object, FlagSet flags) {
    MediaControllerImplLegacy.notifyEvents(legacy, (Player.Listener) object, flags);
  }

  @Override
  public void invoke(Object object) {
    MediaControllerImplLegacy.notifyMediaItemTransition(legacy, (Player.Listener) object);
  }
}
