/*
 * Carries a pair of ints for three uses: as a Consumer, it moves (kind 1) or removes (any other
 * kind) media items on a PlayerWrapper using the pair. As a listener event, it reports the pair as
 * a surface size.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class IntPairEventTask implements ListenerSet.Event, Consumer {

  // Selects which call the task makes.
  public final int kind;
  public final int first;
  public final int second;

  public IntPairEventTask(int first, int second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void accept(Object object) {
    switch (kind) {
      case 1:
        MediaSessionStub.moveMediaItemsOnPlayer(first, second, (PlayerWrapper) object);
        return;
      default:
        MediaSessionStub.removeMediaItemsOnPlayer(first, second, (PlayerWrapper) object);
        return;
    }
  }

  @Override
  public void invoke(Object object) {
    MediaControllerImplBase.notifySurfaceSizeChanged(first, second, (Player.Listener) object);
  }
}
