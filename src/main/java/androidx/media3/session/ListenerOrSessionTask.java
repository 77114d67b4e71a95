/*
 * Carries an object and a boolean for two unrelated jobs, and kind means something different in
 * each. In accept, kind 0 sends a flag notice from a legacy controller callback, and any other
 * kind applies a Bundle to a PlayerWrapper. In run, kind 1 sets one MediaItem, and any other kind
 * sets a GroupList of items.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import collect.GroupList;

public final class ListenerOrSessionTask implements Consumer, MediaSessionStub.SessionTask {

  // Selects which call the task makes.
  public final int kind;
  /**
   * The type of source depends on kind and on the method used: a callback or Bundle for accept, a
   * MediaItem or GroupList for run. A mismatch throws ClassCastException.
   */
  public final Object source;
  public final boolean flag;

  public ListenerOrSessionTask(Object source, boolean flag, int kind) {
    this.kind = kind;
    this.source = source;
    this.flag = flag;
  }

  @Override
  public void accept(Object object) {
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.ControllerCompatCallback.notifyFlagChanged(
            (MediaControllerImplLegacy.ControllerCompatCallback) source, flag,
            (MediaController.Listener) object);
        return;
      default:
        MediaSessionStub.applyExtrasToPlayer((Bundle) source, flag, (PlayerWrapper) object);
        return;
    }
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int i) {
    switch (kind) {
      case 1:
        return MediaSessionStub.setMediaItemTask((MediaItem) source, flag, session, controller, i);
      default:
        return MediaSessionStub.setMediaItemsTask((GroupList) source, flag, session, controller, i);
    }
  }
}
